/*
 * The contract a load writes to: it stores and returns the request, reports its size through a
 * callback, and receives cleared, started, failed and ready events with the drawable or resource
 * to show.
 */
package view.target;

import android.graphics.drawable.Drawable;

import cache.Transition;

import com.bumptech.glide.manager.h_2;

import request.Request;

public interface Target extends h_2 {
    void setRequest(Request request);

    Request getRequest();

    /**
     * Implementations may answer at once or queue the callback until a size is known.
     */
    void getSize(SizeCallback cb);
    
    /**
     * Drops a queued callback so it will not be notified later.
     */
    void removeCallback(SizeCallback cb);
    
    void onLoadCleared(Drawable placeholder);
    
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);
    
    void onResourceReady(Object resource, Transition transition);
}

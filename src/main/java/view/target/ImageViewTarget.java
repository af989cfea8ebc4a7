/*
 * Displays loaded resources in an ImageView. The request is kept as a view tag. If the view has no
 * usable size yet, size callbacks are queued in a SizeDeterminer until a pre-draw listener fires.
 * The load states show placeholder, error or result drawables. Animatable results are started when
 * shown and stopped or restarted through f and j.
 */
package view.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cache.Transition;
import cache.ViewAdapter;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.ArrayList;

import observer.SizePreDrawListener;

import request.Request;
import request.SizedRequest;

public abstract class ImageViewTarget extends ViewTarget implements ViewAdapter {
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        com.bumptech.glide.util.Preconditions.checkNotNull(view);
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void setRequest(Request request) {
        // The request lives in the view's tag, so a later target built on the same view can find
        // it.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                // Any foreign tag in that slot is treated as misuse rather than ignored.
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    @Override
    public final void getSize(SizeCallback cb) {
        SizeDeterminer determiner = this.sizeDeterminer;
        int width = determiner.getTargetWidth();
        int height = determiner.getTargetHeight();

        // Example: an unmeasured view with MATCH_PARENT reports 0, so the callback is queued. A
        // size of Integer.MIN_VALUE is accepted as ready.
        boolean validLayout =  (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
        if (validLayout) {
            ((SizedRequest) cb).onSizeReady(width, height);
        } else {
            ArrayList callbacks = determiner.callbacks;
            // This stops a repeated getSize from notifying the same callback twice.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // One pre-draw listener per determiner serves all queued callbacks.
            if (determiner.preDrawListener == null) {
                ViewTreeObserver observer = determiner.view.getViewTreeObserver();
                determiner.preDrawListener = new SizePreDrawListener(determiner);
                observer.addOnPreDrawListener(determiner.preDrawListener);
            }
        }
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ViewTreeObserver observer = determiner.view.getViewTreeObserver();
        // A dead ViewTreeObserver throws on removal, so the listener is only removed while it is
        // alive.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(determiner.preDrawListener);
        }
        // The field is cleared either way, so the next getSize registers a fresh listener.
        determiner.preDrawListener = null;
        determiner.callbacks.clear();
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // With no transition, or one that declines, the resource is set directly. If the
        // transition drew the resource itself, only the animation is started here.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void j() {
        // Restarts an animated resource kept from the last display; f stops it.
        if (animatable != null) {
            animatable.start();
        }
    }

    public final void setResourceInternal(Object resource) {
        // Only TypedImageViewTarget instances can call this; any other subclass fails the cast.
        TypedImageViewTarget viewTarget = (TypedImageViewTarget) this;
        int viewType = viewTarget.viewType;
        View targetView = viewTarget.view;
        switch (viewType) {
            // viewType 0 expects a Bitmap and any other value a Drawable; a resource of the wrong
            // type throws ClassCastException.
            case 0:
                ((ImageView) targetView).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) targetView).setImageDrawable((Drawable) resource);
                break;
        }
        // The previous animatable is replaced or cleared, so f and j only act on what is shown
        // now.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void f() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final String describe() {
        return "Target for: " + view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}

/*
 * Target for a fixed width and height, known at construction. Because the size is known up front,
 * size requests are answered at once. No listeners are registered, so the lifecycle hooks are
 * empty. Only the request reference is stored.
 */
package view.target;

import android.graphics.drawable.Drawable;

import request.Request;
import request.SizedRequest;

import text.Strings;

import util.DimensionUtil;

public abstract class AbstractSizedTarget implements Target {
    public final int width;
    public final int height;


    public Request request;

    public AbstractSizedTarget() {
        // Both sides default to Integer.MIN_VALUE, which the validation message calls
        // Target#SIZE_ORIGINAL.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public AbstractSizedTarget(int width, int height) {
        // Values must pass DimensionUtil.isValid; otherwise construction fails and reports both
        // given sizes.
        if (!DimensionUtil.isValid(width, height)) {
            throw new IllegalArgumentException(
                    Strings.concat("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: ", width, " and height: ", height));
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeCallback cb) {
        ((SizedRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
    }

    @Override
    public void onLoadFailed(Drawable error) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void onDestroy() {
    }

}

package b5;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for Glide's RequestOptions under the name the app's code uses; the work is the served
 * RequestOptions'. B holds the shared circle-crop options; u and w mark them locked and auto-cloned.
 */
public class e_2 extends RequestOptions {
    public static e_2 B;
    /**
     * Glide's lock() and autoClone() never set these.
     */
    public boolean u;
    public boolean w;

    /** Crops to a circle. */
    public e_2 b() {
        circleCrop();
        return this;
    }
}

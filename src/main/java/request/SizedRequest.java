/*
 * Contract for requests that start only once their target reports its width and height.
 */
package request;

import view.target.SizeCallback;

/**
 * A request waiting for its target's size; targets call onSizeReady once the size is known.
 */
public interface SizedRequest extends Request, SizeCallback {
    void onSizeReady(int width, int height);
}

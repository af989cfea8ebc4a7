// Stand-in for Glide's DrawableTransitionOptions under the name the code uses.
package drawabletransition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransition extends TransitionOptions<DrawableTransition, Drawable> {
}

/*
 * Animator listener that, when a volume animation ends or is cancelled, clears the owning
 * CastPlayer's volumeAnimator and then runs the matching optional callback; repeat and start
 * events are ignored.
 */
package app.playback;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks implements Animator.AnimatorListener
{
    public final CastPlayer owner;
    public final Function0 onEnd;
    public final Function0 onCancel;

    public AnimationCallbacks(CastPlayer castPlayer, Function0 onEnd, Function0 onCancel)
    {
        owner = castPlayer;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationCancel(Animator animation)
    {
        // Cleared before the callback runs, so a callback that starts a new animation and stores
        // it in volumeAnimator does not have it wiped afterwards.
        owner.volumeAnimator = null;
        Function0 callback = onCancel;
        if(callback != null) {
            callback.invoke();
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animation)
    {
        owner.volumeAnimator = null;
        Function0 callback = onEnd;
        if(callback != null) {
            callback.invoke();
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationRepeat(Animator animation)
    {
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animation)
    {
    }
}

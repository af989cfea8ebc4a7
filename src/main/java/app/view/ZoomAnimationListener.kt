package app.view

import android.animation.ValueAnimator
import android.view.View
import com.code.app.view.custom.AppBarZoomBehavior
import com.google.android.material.appbar.AppBarLayout
import app.view2.t1_2

/**
 * Animator update listener shared by two animations.
 * kind 0 forwards the update to [target]; any other kind scales the zoomed view of an
 * [AppBarZoomBehavior] and moves the bottom of the app bar along with the animation.
 */
class ZoomAnimationListener(
    val view: View,
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as t1_2).j()
            }
            else -> {
                val behavior = target as AppBarZoomBehavior
                val appBar = view as AppBarLayout
                // The animated value is cast to Float and used directly as the scale, so this
                // animator must produce Float values.
                val floatValue = animator.getAnimatedValue() as Float
                behavior.targetView.setScaleX(floatValue)
                behavior.targetView.setScaleY(floatValue)
                val lastBottom = behavior.lastBottom
                val diff = (lastBottom - behavior.originalBottom).toFloat()
                // Moves the bottom linearly from lastBottom to originalBottom, e.g. lastBottom
                // 500, originalBottom 400, fraction 0.5 gives 450.
                appBar.setBottom((lastBottom - (animator.getAnimatedFraction() * diff)).toInt())
            }
        }
    }
}

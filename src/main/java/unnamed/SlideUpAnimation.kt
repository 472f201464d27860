/*
 * Slides a view up from one view-height below its place to its resting position over 400 ms,
 * slowing toward the end.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimation : ViewAnimationProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // Reads measuredHeight, so the view must already be measured; at height 0 it does not
        // move.
        val translateAnim = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        translateAnim.duration = 400
        translateAnim.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(translateAnim)
    }
}

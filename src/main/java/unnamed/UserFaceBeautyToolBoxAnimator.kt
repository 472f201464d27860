/*
 * Moves the face-beauty tool box's views in and out: how far a view travels to leave the screen
 * (its width in landscape, its height in portrait), and where the views wait, off screen, before
 * the immersive animation fades them back in.
 */
package unnamed

import android.view.View

class UserFaceBeautyToolBoxAnimator(private val views: List<View>) {

    companion object {
        @JvmStatic
        fun computeTranslation(animator: UserFaceBeautyToolBoxAnimator, view: View, isLandScape: Boolean): Float =
            (if (isLandScape) view.width else view.height).toFloat()

        @JvmStatic
        fun placeForImmersive(animator: UserFaceBeautyToolBoxAnimator, isLandScape: Boolean) {
            animator.views.forEach {
                val distance = computeTranslation(animator, it, isLandScape)
                if (isLandScape) it.translationX = distance else it.translationY = distance
            }
        }
    }
}

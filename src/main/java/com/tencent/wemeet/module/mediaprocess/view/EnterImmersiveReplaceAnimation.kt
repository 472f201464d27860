/*
 * Fades a view back in when immersive mode starts, over 300 ms, and returns it to zero
 * translation: horizontally in landscape, vertically otherwise. When replacement is requested, the
 * tool box animator is repositioned for immersive mode first and the view is made transparent.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import unnamed.UserFaceBeautyToolBoxAnimator

/** 进入沉浸式模式渐变动画 */
class EnterImmersiveReplaceAnimation(
    private val needReplace: Boolean,
    private val animator: UserFaceBeautyToolBoxAnimator,
    private val isLandScape: Boolean
) : (View, Boolean) -> Unit {
    override fun invoke(view: View, hold: Boolean) {
        // Without replacement, the fade starts from the view's current alpha and offset.
        if (needReplace) {
            UserFaceBeautyToolBoxAnimator.placeForImmersive(animator, isLandScape)
            view.alpha = 0F
        }

        ViewCompat.animate(view).apply {
            alpha(1F)
            setDuration(300)
            setInterpolator(AccelerateInterpolator())

            if (isLandScape) {
                translationX(0F)
            } else {
                translationY(0F)
            }
        }.start()
    }
}

/*
 * Fades a view out over 300 ms while moving it along the axis that matches the orientation. The
 * distance comes from the tool box animator's computation for that view and orientation.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import unnamed.UserFaceBeautyToolBoxAnimator

/** 进入美颜美型工具箱 */
class EnterToolsBoxAnimation(
    private val isLandScape: Boolean,
    private val animator: UserFaceBeautyToolBoxAnimator
) : (View, Boolean) -> Unit {
    override fun invoke(view: View, hold: Boolean) {
        ViewCompat.animate(view).apply {
            alpha(0F)
            setDuration(300)
            setInterpolator(AccelerateInterpolator())
            // Both branches use the same computeTranslation call; only the target property
            // changes, X in landscape and Y in portrait.
            if (isLandScape) {
                translationX(UserFaceBeautyToolBoxAnimator.computeTranslation(animator, view, isLandScape))
            } else {
                translationY(UserFaceBeautyToolBoxAnimator.computeTranslation(animator, view, isLandScape))
            }
        }.start()
    }
}

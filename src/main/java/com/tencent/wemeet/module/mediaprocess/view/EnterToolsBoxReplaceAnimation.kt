/*
 * Slides a view up into its laid-out position while fading it in over 300 ms.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat

/** 进入工具箱 */
class EnterToolsBoxReplaceAnimation(
    private val needReplace: Boolean
) : (View, Boolean) -> Unit {
    override fun invoke(view: View, hold: Boolean) {
        // Replacement first puts the view one full height below its place and makes it
        // transparent. For example, a height of 200 starts at translationY 200 and rises to 0.
        if (needReplace) {
            view.translationY = view.height.toFloat()
            view.alpha = 0F
        }

        ViewCompat.animate(view).apply {
            translationY(0F)
            alpha(1F)
            setDuration(300)
            setInterpolator(AccelerateInterpolator())
        }.start()
    }
}

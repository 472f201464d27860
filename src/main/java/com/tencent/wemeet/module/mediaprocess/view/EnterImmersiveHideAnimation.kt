/*
 * Slides a view down by its own height while fading it out over 300 ms. It then sets the view to
 * GONE so it stops taking layout space. The landscape flag is ignored.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat

/** 进入沉浸式模式的隐藏动画 */
object EnterImmersiveHideAnimation : (View, Boolean) -> Unit {
    override fun invoke(view: View, landscape: Boolean) {
        ViewCompat.animate(view).apply {
            translationY(view.height.toFloat())
            alpha(0F)
            setDuration(300)
            setInterpolator(AccelerateInterpolator())
            withEndAction { hideView(view) }
        }.start()
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }
}

package com.tencent.wemeet.components.reddot

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.module.base.R

/**
 * A red dot (or icon) for one path that the menu rows show beside their text: it shows while it holds a path and
 * goes once the row is tapped (the path counts as seen).
 */
class CommonRedDotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var path = ""
    private var dotBackgroundRes = R.drawable.wm_home_avatar_red_dot

    fun setRedDotPath(path: String) {
        this.path = path
        update()
    }

    fun setRedDotBackgroundResource(res: Int) {
        dotBackgroundRes = res
        update()
    }

    /** The row was tapped: the dot's path is seen and the dot goes. */
    fun handleClick() {
        path = ""
        update()
    }

    override fun performClick(): Boolean {
        handleClick()
        return super.performClick()
    }

    private fun update() {
        if (path.isNotBlank()) setBackgroundResource(dotBackgroundRes) else setBackgroundColor(Color.TRANSPARENT)
    }
}

package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.components.reddot.CommonRedDotView
import com.tencent.wemeet.components.reddot.RedDotView
import com.tencent.wemeet.sdk.uikit.multiply.WmMultiplyChoiceView

/**
 * A profile menu row with a red dot: [redDotView] follows a red-dot path of the view model (vertical rows),
 * [commonRedDotView] shows a dot icon for a path (horizontal rows).
 */
class ProfileMultiplyChoiceRedDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WmMultiplyChoiceView(context, attrs) {

    val redDotView = RedDotView(context).apply { visibility = View.GONE }
    val commonRedDotView = CommonRedDotView(context).apply { visibility = View.GONE }

    init {
        val size = (8 * resources.displayMetrics.density).toInt()
        addView(redDotView, LayoutParams(size, size))
        addView(commonRedDotView, LayoutParams(size, size))
    }

    fun setTitleText(title: CharSequence) = setTitle_2(title)

    fun setArrowDescText(text: CharSequence) = setArrowDescTxt(text)

    fun setRedDotPath(path: String) = redDotView.setRedDotPath(path)

    fun setRedDotIconPath(path: String) = commonRedDotView.setRedDotPath(path)
}

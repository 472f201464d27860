package com.tencent.wework.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import unnamed.ColorIds
import unnamed.CommonListItemData

/**
 * The base of a floating menu's entry views: it makes its content (createView), styles it
 * (applyStyle) and shows an entry (setData). It draws a divider along its bottom when the grid asks
 * for one, inset by the bottom divider paddings, and keeps its width within the width limit.
 */
open class CommonFloatMenuBaseItemView(context: Context) : BaseRelativeLayout(context) {
    var bottomDividerPaddingLeft: Int = 0
    var bottomDividerPaddingRight: Int = 0
    private var supportBottomDivider: Boolean = false
    private var widthLimit: Int = 0
    private var dividerPaint: Paint? = null

    companion object {
        /** The widest an entry of the grid gets. */
        @JvmStatic
        fun maxWidth(): Int = WwUtil.dp2px(64f)
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        val view = createView(inflater)
        applyStyle()
        return view
    }

    open fun createView(inflater: LayoutInflater?): View? = null

    open fun applyStyle() {
        setWillNotDraw(false)
    }

    open fun setData(commonListItemData: CommonListItemData?) {
    }

    fun setSupportBottomDivider(support: Boolean) {
        supportBottomDivider = support
        invalidate()
    }

    /** A width limit of 0 or less lets the entry take what its parent gives. */
    fun setWidthLimit(limit: Int) {
        widthLimit = limit
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = widthMeasureSpec
        if (widthLimit > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > widthLimit)) {
            spec = MeasureSpec.makeMeasureSpec(widthLimit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(spec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (supportBottomDivider) {
            val paint = dividerPaint ?: Paint().apply { color = WwUtil.getColor(ColorIds.divider) }.also { dividerPaint = it }
            canvas.drawRect(bottomDividerPaddingLeft.toFloat(), (height - 1).toFloat(),
                (width - bottomDividerPaddingRight).toFloat(), height.toFloat(), paint)
        }
    }
}

/*
 * Stand-in for the meeting UI kit's settings row (com.tencent.wemeet.sdk layer, not available): a horizontal row of
 * the title, a lab badge, the description and the arrow text with its right drawable; children given in a layout
 * follow them.
 */
package com.tencent.wemeet.sdk.uikit.multiply

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class WmMultiplyChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    private val labView = ImageView(context).apply { visibility = View.GONE }
    private val descView = TextView(context)
    private val arrowDescView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView)
        addView(labView)
        addView(descView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrowDescView)
    }

    fun setTitleBoldText() {
        titleView.typeface = Typeface.DEFAULT_BOLD
    }

    fun setTitle_2(title: CharSequence) {
        titleView.text = title
    }

    fun setArrowDescTxt(text: CharSequence) {
        arrowDescView.text = text
    }

    fun setArrowDescTextColor(color: Int) = arrowDescView.setTextColor(color)

    fun setArrowDescRightDrawable(drawableRes: Int) =
        arrowDescView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

    fun setDescTextRightDrawable(drawableRes: Int, padding: Int) {
        descView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        descView.compoundDrawablePadding = padding
    }

    fun setLabVisibility(visible: Boolean) {
        labView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLab(drawableRes: Int) = labView.setImageResource(drawableRes)
}

/*
 * Turns the menu cell into a plain text entry. After the parent styling, it wraps its width up to
 * two thirds of the screen and uses left-aligned 14sp text of up to 20 lines with no background.
 * It shows only the title.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wework.common.utils.WwUtil
import unnamed.CommonListItemData
import unnamed.ViewUtil

class CommonFloatMenuTextView constructor(context: Context) :
    CommonFloatMenuTextItemView(context) {
    var viewsById2 = mutableMapOf<Int, View>()

    override fun applyStyle() {
        super.applyStyle()

        ViewUtil.setLayoutWidth(this, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // For example, a screen 1080px wide gives a limit of 720px.
        setWidthLimit(WwUtil.getScreenWidth() * 2 / 3)
        minimumHeight = 0
        textView?.setTextSize(14f)
        textView?.gravity = Gravity.LEFT
        textView?.setSingleLine(false)
        textView?.maxLines = 20
        textView?.setBackgroundResource(0)
    }

    /**
     * None of the parent's icon, line-limit or layout-rule handling is applied here.
     */
    override fun setData(commonListItemData: CommonListItemData?) {
        commonListItemData?.let {
            textView?.text = it.getTitle()
        }
    }
}

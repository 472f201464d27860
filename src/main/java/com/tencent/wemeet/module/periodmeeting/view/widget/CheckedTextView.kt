/* A day cell of the custom repeat grid: checked days show white text on the accent colour. */
package com.tencent.wemeet.module.periodmeeting.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.module.periodmeeting.R
import unnamed.ColorResolver

class CheckedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var checked: Boolean = false
        set(value) {
            field = value
            isSelected = value
            setBackgroundColor(if (value) ColorResolver.getColor(context, R.color.wm_b3) else Color.TRANSPARENT)
            setTextColor(if (value) Color.WHITE else Color.BLACK)
        }
}

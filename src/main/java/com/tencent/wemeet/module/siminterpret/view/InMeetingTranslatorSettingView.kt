/*
 * The interpreter settings panel of SimultaneousTranslatorSettingFragment. It tells its sheet when
 * the settings are left (exit callback) and how much taller than the sheet's base height its
 * content has grown (height callback), each time its layout changes.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class InMeetingTranslatorSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var exitCallback: (() -> Unit)? = null
    private var updateHeightCallback: ((Int) -> Unit)? = null
    private var reportedHeight = -1

    init {
        orientation = VERTICAL
    }

    fun setExitCallback(callback: () -> Unit) {
        exitCallback = callback
    }

    fun setUpdateHeightCallback(callback: (Int) -> Unit) {
        updateHeightCallback = callback
    }

    /** Leaves the settings: the sheet closes. */
    fun exit() {
        exitCallback?.invoke()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val extra = (h - minimumHeight).coerceAtLeast(0)
        if (extra != reportedHeight) {
            reportedHeight = extra
            updateHeightCallback?.invoke(extra)
        }
    }
}

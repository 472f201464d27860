/*
 * The join-meeting form that JoinActivity shows. The activity tells it whether the soft keyboard
 * is up; while it is, the form keeps its focused field in sight by scrolling it above the keyboard.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout

class JoinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var isKeyboardVisible = false
        private set

    fun updateKeyboardVisible(visible: Boolean) {
        if (isKeyboardVisible == visible) return
        isKeyboardVisible = visible
        if (visible) findFocus()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
    }
}

/*
 * Stand-in for the meeting engine's chat-mode settings panel of the member list
 * (com.tencent.wemeet.sdk layer, not available; the modes are the engine's view model's): a bar
 * with a back button and a close button; back is told to the callback.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

class UserChatModeSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Callback {
        fun onBack()
    }

    private var callback: Callback? = null
    private val closeButton = Button(context).apply { text = "X" }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(Button(context).apply { text = "<"; setOnClickListener { callback?.onBack() } })
        addView(android.view.View(context), LayoutParams(0, 0, 1f))
        addView(closeButton)
    }

    fun setCallBack(callback: Callback) {
        this.callback = callback
    }

    /** Back inside the panel; it has no inner page, so it leaves back to its host. */
    fun showPreWrap(): Boolean = false

    fun setCloseListener(visibility: Int, listener: OnClickListener?) {
        closeButton.visibility = visibility
        closeButton.setOnClickListener(listener)
    }
}

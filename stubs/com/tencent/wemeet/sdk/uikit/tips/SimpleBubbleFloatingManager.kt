/*
 * Stand-in for the meeting engine's tip bubble (com.tencent.wemeet.sdk.uikit, not available): shows a
 * content view in a popup next to the view it points at, until dismissed (or a tap, with auto dismiss).
 */
package com.tencent.wemeet.sdk.uikit.tips

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class SimpleBubbleFloatingManager(private val activity: Activity) {
    enum class Position { TOP, BOTTOM }

    interface OnDismissListener {
        fun dismiss()
    }

    private var content: View? = null
    private var anchor: View? = null
    private var position = Position.TOP
    private var autoDismiss = true
    private var listener: OnDismissListener? = null
    private var popup: PopupWindow? = null

    fun addContentView(view: View): SimpleBubbleFloatingManager = apply { content = view }
    fun setMainContentView(view: View): SimpleBubbleFloatingManager = this
    fun setClickedView(view: View): SimpleBubbleFloatingManager = apply { anchor = view }
    fun setPosition(position: Position): SimpleBubbleFloatingManager = apply { this.position = position }
    fun setOnDismissListener(listener: OnDismissListener): SimpleBubbleFloatingManager = apply { this.listener = listener }
    fun setAutoDismiss(auto: Boolean): SimpleBubbleFloatingManager = apply { autoDismiss = auto }

    fun showCenterView() {
        val view = content ?: return
        val at = anchor ?: activity.window.decorView
        popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.isOutsideTouchable = autoDismiss
            it.setOnDismissListener { listener?.dismiss() }
            if (at.windowToken != null) it.showAsDropDown(at, 0, if (position == Position.TOP) -at.height * 2 else 0)
        }
    }

    fun updateCenterViewPosition() {
        val at = anchor ?: return
        popup?.takeIf { it.isShowing }?.update(at, 0, if (position == Position.TOP) -at.height * 2 else 0, -1, -1)
    }

    fun showBubble() {
        content?.visibility = View.VISIBLE
    }

    fun hiddenBubble() {
        content?.visibility = View.INVISIBLE
    }

    /** Closes the bubble; with notify false the dismiss listener is not told. */
    fun dismiss(notify: Boolean = true) {
        if (!notify) popup?.setOnDismissListener(null)
        popup?.dismiss()
        popup = null
    }
}

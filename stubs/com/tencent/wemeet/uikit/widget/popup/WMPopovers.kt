/* Stand-in for the meeting engine's popover (com.tencent.wemeet.uikit, not available): a text tip in a popup under the view it points at. */
package com.tencent.wemeet.uikit.widget.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class WMPopovers(private val context: Context) {
    private val text = TextView(context).apply {
        setBackgroundColor(0xFF1C1C1E.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
    private var popup: PopupWindow? = null
    private var onDismiss: (() -> Unit)? = null

    fun setPopupText(value: CharSequence) {
        text.text = value
    }

    fun setDrawable(drawable: Drawable?) {
        text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun show(anchor: View) {
        popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).also {
            it.isOutsideTouchable = true
            it.setOnDismissListener { onDismiss?.invoke() }
            if (anchor.windowToken != null) it.showAsDropDown(anchor)
        }
    }

    fun isShowing(): Boolean = popup?.isShowing == true

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}

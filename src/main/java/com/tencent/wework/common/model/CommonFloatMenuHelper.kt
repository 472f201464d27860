package com.tencent.wework.common.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.wework.common.views.CommonFloatMenuView
import com.tencent.wework.msg.api.MessageID
import unnamed.CommonFloatMenuItem
import unnamed.FloatMenuItemClickListener
import java.lang.ref.WeakReference

/**
 * The floating menu over a chat message or a tip: a row of entries (icon and text) or a text,
 * in a popup above the view it is shown for. The last helper made is the screen's menu
 * (instanceRef); the one showing is currentRef.
 */
class CommonFloatMenuHelper @JvmOverloads constructor(
    private val root: View,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0
) {
    /** Hears about the menu shown for a message (with the two-point selection). */
    interface MenuCallback

    /** Where a text selection lies, for a menu shown over the selected text (the menu's two-point selection). */
    class SelectionAnchor(
        val selectedText: CharSequence?,
        val fullText: CharSequence?,
        val startX: Int,
        val startY: Int,
        val endX: Int,
        val endY: Int,
        val startOffset: Int,
        val endOffset: Int,
        val reversed: Boolean
    ) : MenuCallback

    private val popup = PopupWindow(root.context).apply {
        setBackgroundDrawable(ColorDrawable(TEXT_BACKGROUND))
        isOutsideTouchable = true
        isFocusable = false
    }
    private var content: CharSequence? = null
    private var itemClickListener: FloatMenuItemClickListener? = null
    private var closeListener: View.OnClickListener? = null
    private var messageId: MessageID? = null

    init {
        instance = WeakReference(this)
        popup.setOnDismissListener { closeListener?.onClick(root) }
    }

    fun isShowing(): Boolean = popup.isShowing

    fun setContent(text: CharSequence?) {
        content = text
    }

    fun setOnItemClickListener(listener: FloatMenuItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnMenuItemClickListener(listener: FloatMenuItemClickListener?) = setOnItemClickListener(listener)

    fun setOnCloseListener(listener: View.OnClickListener?) {
        closeListener = listener
    }

    /** The message whose menu shows; null for none. */
    fun getMessageId(): MessageID? = messageId

    fun setMessageId(id: MessageID?) {
        messageId = id
    }

    /** Shows the content text above the anchor. */
    fun show(anchor: View) = show(anchor, content)

    /** A tap on the text tells the item listener (as its item 0) and closes it. */
    fun show(anchor: View, text: CharSequence?) {
        content = text
        popup.setBackgroundDrawable(ColorDrawable(TEXT_BACKGROUND))
        val view = TextView(anchor.context).apply {
            setText(text)
            setTextColor(Color.WHITE)
            setPadding(24, 16, 24, 16)
            setOnClickListener {
                itemClickListener?.onItemClick(0, null)
                dismiss()
            }
        }
        showView(anchor, view)
    }

    /** Shows the entries above the anchor in the floating menu view; a tap tells the item listener and closes the menu. */
    fun show(anchor: View, items: List<CommonFloatMenuItem>, selected: Int, callback: MenuCallback?) {
        val menu = CommonFloatMenuView<CommonFloatMenuItem>(anchor.context)
        menu.callback = object : CommonFloatMenuView.Companion.OnMenuItemClickListener {
            override fun onItemClick(pos: Int, data: CommonFloatMenuView.Companion.MenuItemData?): Boolean {
                itemClickListener?.onItemClick(pos, data as? CommonFloatMenuItem)
                dismiss()
                return true
            }
        }
        menu.setData(items)
        // The menu view paints its own body.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showView(anchor, menu)
    }

    private fun showView(anchor: View, view: View) {
        popup.contentView = view
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        current = WeakReference(this)
        if (anchor.windowToken != null) {
            popup.showAsDropDown(anchor, xOffset, yOffset - anchor.height - view.measuredHeight)
        }
    }

    fun dismiss() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    fun hide() = dismiss()

    companion object {
        private val TEXT_BACKGROUND = Color.parseColor("#E6333333")
        private var instance: WeakReference<CommonFloatMenuHelper> = WeakReference(null)
        private var current: WeakReference<CommonFloatMenuHelper> = WeakReference(null)

        @JvmStatic
        fun getInstanceRef(): WeakReference<CommonFloatMenuHelper> = instance

        @JvmStatic
        fun getCurrentRef(): WeakReference<CommonFloatMenuHelper> = current
    }
}

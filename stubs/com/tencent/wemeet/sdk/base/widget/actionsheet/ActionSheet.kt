/*
 * Stand-in for the meeting engine's action sheets (com.tencent.wemeet.sdk layer, not available): a
 * dialog at the bottom (or centre) of the activity that shows a content view or a list of buttons.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView

interface ActionSheetInterface {
    fun setActionContentView(view: View, fullWidth: Boolean, cancelable: Boolean)
    fun addButton(text: CharSequence, onClick: () -> Unit)
    fun addCancelButton(text: CharSequence)
    fun addCancelButton(textRes: Int)
    /** A button that tells its handler the button view, its index and its text. */
    fun addButton(text: CharSequence, textColor: Int, onClick: (View, Int, CharSequence) -> Unit)
    /** A button of an action type (1: destructive, drawn red; others: normal) with a right icon (0: none). */
    fun addButton(text: CharSequence, textColor: Int, actionType: Int, iconRes: Int, onClick: (View, Int, CharSequence) -> Unit) =
        addButtonWithTextInRightIcon(text, if (actionType == 1 && textColor == 0) 0xFFE54545.toInt() else textColor, iconRes,
            ActionSheetIcon(iconRes), onClick)
    /** The same, with an icon (and its tips) at the right of the text. */
    fun addButtonWithTextInRightIcon(text: CharSequence, textColor: Int, iconRes: Int, icon: ActionSheetIcon,
        onClick: (View, Int, CharSequence) -> Unit)
    /** Told of every tap on a button, after the button's own handler. */
    fun setOnButtonClickListener(listener: (View, Int) -> Unit)
    /** The same, told the sheet, the button's index and its text. */
    fun setOnButtonClickListener(listener: OnButtonClickListener) =
        setOnButtonClickListener { v, index -> listener.onClick(this, index, (v as TextView).text.toString()) }
    fun setOnDialogDismissListener(listener: () -> Unit)
    fun isShowing(): Boolean
    fun showAnimated()
    fun dismissAnimated()

    fun interface OnButtonClickListener {
        fun onClick(sheet: ActionSheetInterface, index: Int, text: String)
    }
}

/** The icon of a share-sheet row. */
class ActionSheetIcon(val iconRes: Int, val title: CharSequence = "") {
    var tipsColor = 0

    /** An icon with tips text in the given colour. */
    constructor(iconRes: Int, tips: String?, tipsColor: Int) : this(iconRes, tips ?: "") {
        this.tipsColor = tipsColor
    }
}

private class DialogActionSheet(context: Context, center: Boolean) : ActionSheetInterface {
    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(if (center) Gravity.CENTER else Gravity.BOTTOM)
    }
    private val buttons = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var content: View? = null

    override fun setActionContentView(view: View, fullWidth: Boolean, cancelable: Boolean) {
        content = view
        dialog.setCancelable(cancelable)
        dialog.setContentView(view)
        if (fullWidth) dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun addButton(text: CharSequence, onClick: () -> Unit) {
        buttons.addView(Button(buttons.context).apply {
            this.text = text
            setOnClickListener { onClick(); dismissAnimated() }
        })
    }

    override fun addCancelButton(text: CharSequence) = addButton(text) {}

    override fun addCancelButton(textRes: Int) = addCancelButton(buttons.context.getString(textRes))

    private var onButtonClick: ((View, Int) -> Unit)? = null

    override fun addButton(text: CharSequence, textColor: Int, onClick: (View, Int, CharSequence) -> Unit) =
        addButtonWithTextInRightIcon(text, textColor, 0, ActionSheetIcon(0), onClick)

    override fun addButtonWithTextInRightIcon(text: CharSequence, textColor: Int, iconRes: Int, icon: ActionSheetIcon,
        onClick: (View, Int, CharSequence) -> Unit) {
        val index = buttons.childCount
        buttons.addView(Button(buttons.context).apply {
            this.text = if (icon.title.isEmpty()) text else "$text  ${icon.title}"
            if (textColor != 0) setTextColor(textColor)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icon.iconRes, 0)
            setOnClickListener { v ->
                onClick(v, index, text)
                onButtonClick?.invoke(v, index)
            }
        })
    }

    override fun setOnButtonClickListener(listener: (View, Int) -> Unit) {
        onButtonClick = listener
    }

    override fun setOnDialogDismissListener(listener: () -> Unit) {
        dialog.setOnDismissListener { listener() }
    }

    override fun isShowing() = dialog.isShowing

    override fun showAnimated() {
        if (content == null) dialog.setContentView(buttons)
        dialog.show()
    }

    override fun dismissAnimated() = dialog.dismiss()
}

object ActionSheetHolder {
    private fun activityOf(context: Context): Activity? {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    private val unmanaged = java.util.WeakHashMap<Activity, ActionSheetInterface>()

    /** A bottom sheet for the view's screen, or null when the view has no activity. */
    @JvmStatic
    fun get(view: MVVMView<*>): ActionSheetInterface? =
        activityOf((view as View).context)?.let { DialogActionSheet(it, false) }

    /** A centred sheet for the view's screen. */
    @JvmStatic
    fun getCenter(view: MVVMView<*>, bottomButtons: Boolean): ActionSheetInterface? =
        activityOf((view as View).context)?.let { DialogActionSheet(it, true) }

    /** The one sheet of an activity that no view owns. */
    @JvmStatic
    fun getUnmanaged(activity: Activity): ActionSheetInterface? =
        unmanaged.getOrPut(activity) { DialogActionSheet(activity, false) }
}

/*
 * Stand-in for the meeting UI kit's alert dialog (com.tencent.wemeet.uikit, not available): a
 * title and message with a main and a second action and an alert (closing) action, each in its
 * colour, shown as a platform alert; a tapped action closes it and runs its handler with the button.
 */
package com.tencent.wemeet.uikit.widget.alert

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class WMAlertDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    class Builder(private val context: Context) {
        private var content: String? = null
        private var mainText: String? = null
        private var mainAction: ((View) -> Unit)? = null
        private var secondText: String? = null
        private var secondColor: Int? = null
        private var secondAction: ((View) -> Unit)? = null
        private var title: String? = null
        private var mainColor: Int? = null
        private var alertText: String? = null
        private var alertColor: Int? = null

        fun setTitle(title: String, color: Int) = apply { this.title = title }

        fun setContent(content: String) = apply { this.content = content }

        fun setContent(content: String, color: Int) = setContent(content)

        fun setMainAction(text: String, color: Int, action: (View) -> Unit) = setMainAction(text, action).apply { mainColor = color }

        fun setAlertAction(text: String, color: Int) = apply {
            alertText = text
            alertColor = color
        }

        fun setMainAction(text: String, action: (View) -> Unit) = apply {
            mainText = text
            mainAction = action
        }

        fun setSecondAction(text: String, color: Int, action: (View) -> Unit) = apply {
            secondText = text
            secondColor = color
            secondAction = action
        }

        fun build(): WMAlertDialog {
            val builder = AlertDialog.Builder(context).setTitle(title).setMessage(content)
            alertText?.let { builder.setNeutralButton(it, null) }
            mainText?.let { text ->
                builder.setPositiveButton(text) { d, which -> (d as AlertDialog).getButton(which)?.let { mainAction?.invoke(it) } }
            }
            secondText?.let { text ->
                builder.setNegativeButton(text) { d, which -> (d as AlertDialog).getButton(which)?.let { secondAction?.invoke(it) } }
            }
            val dialog = builder.create()
            dialog.setOnShowListener {
                mainColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
                secondColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
                alertColor?.let { dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(it) }
            }
            return WMAlertDialog(dialog)
        }
    }
}

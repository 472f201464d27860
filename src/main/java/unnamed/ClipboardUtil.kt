/*
 * Puts plain text on the system clipboard through the app context, and shows a confirm/cancel
 * AlertDialog. Both button listeners dismiss the dialog, and the confirm listener then runs the
 * caller's callback.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object ClipboardUtil {
    /** Copies the text to the clipboard (null: nothing). */
    fun copy(text: String?) {
        if (text != null) {
            copyToClipboard(com.tencent.wework.common.utils.WwUtil.appContext, text)
        }
    }

    fun copyToClipboard(context: Context?, text: String) {
        // A null context yields null for the non-null cast, which then throws.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }

    class ConfirmClickListener(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(d: DialogInterface, w: Int) {
            // The dialog is dismissed first, so the callback runs after closing has begun.
            d.dismiss()
            onConfirm()
        }
    }

    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(d: DialogInterface, w: Int) {
            d.dismiss()
        }
    }

    fun showConfirmDialog(
        context: Context, title: String,
        content: String, onConfirmClick: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(content)
        builder.setPositiveButton("确定",
            ConfirmClickListener(onConfirmClick)
        )
        builder.setNegativeButton("取消", DismissClickListener)
        builder.create().show()
    }
}

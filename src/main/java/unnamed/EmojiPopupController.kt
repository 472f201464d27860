package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tencent.wemeet.module.chat.view.EmojiListView

/** The quick emoji reply bubble: the emoji list, shown in the parent's window just above its anchor. */
class EmojiPopupController(context: Context, private val parent: View) {

    private val listView = EmojiListView(context)

    private val popup = PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setOnEmojiClickListener(listener: EmojiListView.OnEmojiClickListener) {
        listView.setOnEmojiClickListener(listener)
    }

    fun show(anchor: View) {
        if (popup.isShowing || parent.windowToken == null) return
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - listView.measuredHeight)
    }

    fun dismiss() {
        popup.dismiss()
    }
}

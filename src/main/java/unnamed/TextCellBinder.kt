package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.views.PhotoImageView

/** Puts a row's text and image styles on its views; a null style hides the view. */
object TextCellBinder {
    @JvmStatic
    fun bind(view: TextView?, style: TextCellStyle?, cell: ListCell<*>?) {
        view ?: return
        if (style == null) {
            view.visibility = View.GONE
            return
        }
        view.text = style.text
        if (style.textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize.toFloat())
        if (style.textColor != 0) view.setTextColor(style.textColor)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = (style.marginTop * view.resources.displayMetrics.density).toInt()
        view.visibility = style.visibility
    }

    @JvmStatic
    fun bind(view: PhotoImageView?, style: ImageCellStyle?, cell: ListCell<*>?) {
        view ?: return
        if (style == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        if (style.defaultIconId != 0) view.setImageResource(style.defaultIconId)
        if (!style.url.isNullOrEmpty()) view.setContact(style.url)
    }
}

/*
 * One text of a data-list row: the text with its size (sp), colour, text appearance, gravity and
 * line limit and ellipsis, and the view's layout (ItemData). TextItemData, TextCellContent and
 * TextSpec are the same data under the names other callers give it.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.tencent.wework.common.list.datalist.data.ItemData

open class TextCellDataParams(
    var text: CharSequence,
    var textSize: Int = 0,
    var textColor: Int? = null,
    var textStyle: Int = 0,
    var gravity: Int? = null,
    var maxLines: Int? = null,
    margin: Rect? = null,
    padding: Rect? = null,
    bgColor: Int? = null,
    clickListener: View.OnClickListener? = null,
    var textEllipsize: TextUtils.TruncateAt? = null,
) : ItemData<TextView>(padding = padding, margin = margin, bgColor = bgColor, onClickListener = clickListener) {
    private var background: Drawable? = null

    fun setBackgroundDrawable(newBgDrawable: Drawable?) {
        background = newBgDrawable
    }

    fun setOnClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        view?.setOnClickListener(clickListener)
    }

    override fun bindView(target: TextView) {
        if (textStyle != 0) target.setTextAppearance(textStyle)
        if (textSize > 0) target.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        textColor?.let { target.setTextColor(it) }
        gravity?.let { target.gravity = it }
        maxLines?.let { target.maxLines = it }
        textEllipsize?.let { target.ellipsize = it }
        background?.let { target.background = it }
        target.text = text
        super.bindView(target)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(text: CharSequence, textColor: Int? = null): TextCellDataParams = TextCellDataParams(text, textColor = textColor)
    }
}

typealias TextItemData = TextCellDataParams

typealias TextCellContent = TextCellDataParams

typealias TextSpec = TextCellDataParams

/** Adds a set-up block that runs on the text's view each time the text is put on it. */
fun TextCellDataParams.onTextView(block: TextView.() -> Unit) = addBinder(block)

/** Runs the change, then puts the text again on the view that shows it. */
fun TextCellDataParams.update(block: TextCellDataParams.() -> Unit) {
    block()
    rebind()
}

package unnamed

import android.graphics.Rect
import android.view.View

/** A row text: the text, its size in sp (0: the view's own), colour (0: the view's own), visibility and top margin in dp. */
class TextCellStyle @JvmOverloads constructor(
    val text: CharSequence? = null,
    val textSize: Int = 0,
    val textColor: Int = 0,
    val visibility: Int = View.VISIBLE,
    val marginTop: Int = 0
)

/** A row image: loaded from the url, with the drawable resource shown until then or without one. */
class ImageCellStyle @JvmOverloads constructor(val url: String? = null, val defaultIconId: Int = 0)

/** The padding of a row: the same left and right inset, in pixels. */
class PaddingStyle private constructor(private val horizontal: Int) {
    fun toRect(): Rect = Rect(horizontal, 0, horizontal, 0)

    companion object {
        @JvmStatic
        fun of(horizontal: Int): PaddingStyle = PaddingStyle(horizontal)
    }
}

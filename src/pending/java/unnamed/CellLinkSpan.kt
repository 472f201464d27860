/*
 * Clickable span that draws pressedColor while pressed and the link colour otherwise, with no
 * underline or shadow. A click passes its cellData to CellClickHandler, and PressableSpan sets the
 * pressed flag.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tencent.wework.common.utils.WwUtil

class CellLinkSpan(val cellData: CellData, private val pressedColor: Int) : ClickableSpan(), SpanTouchHandler.PressableSpan {

    private var pressed = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (pressed) pressedColor else WwUtil.getColorRes(AppColors.linkText)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

    override fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }

    override fun onClick(widget: View) {
        CellClickHandler.onCellClick(cellData)
    }

}

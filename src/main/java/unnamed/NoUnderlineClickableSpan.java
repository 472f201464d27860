/*
 * Because updateDrawState skips super, the range keeps the paint's existing colour instead of the
 * link colour, and underline is forced off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 不显示下划线、点击时不做任何处理的 ClickableSpan。
 */
public class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint paramTextPaint) {
        paramTextPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View paramView) {

    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.tencent.wework.common.utils.WwUtil;

/** An icon to put inside a text: as tall and wide as the text's font, or at the drawable's own size over a placeholder. */
public class IconSpanUtil {
    private IconSpanUtil() {
    }

    public static CharSequence getIconSpan(int drawableRes, int size) {
        SpannableString text = new SpannableString(" ");
        Drawable drawable = WwUtil.getDrawable(drawableRes);
        if (drawable != null) {
            text.setSpan(new SizedDrawableSpan(drawable, size, size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The placeholder text drawn as the drawable (a resource), at the drawable's own size. */
    public static CharSequence createImageSpan(int drawableRes, CharSequence placeholder) {
        Drawable drawable = WwUtil.getDrawable(drawableRes);
        SpannableString text = new SpannableString(placeholder == null || placeholder.length() == 0 ? " " : placeholder);
        if (drawable != null) {
            text.setSpan(new SizedDrawableSpan(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image span that draws its drawable at the given width and height, aligned to the baseline. */
public class SizedDrawableSpan extends ImageSpan {
    public SizedDrawableSpan(Drawable drawable, int width, int height) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
        drawable.setBounds(0, 0, width, height);
    }
}

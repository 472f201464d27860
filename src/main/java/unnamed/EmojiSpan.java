package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** The picture of one emoji code in a text. */
public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}

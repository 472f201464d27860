package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** A mention (@name) in a message being written, drawn as one picture of its text so it is edited as a whole. */
public class AtMessageSpan extends ImageSpan {
    public AtMessageSpan(int verticalAlignment, Drawable drawable) {
        super(drawable, verticalAlignment);
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}

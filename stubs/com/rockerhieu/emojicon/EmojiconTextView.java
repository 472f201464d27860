/*
 * Stand-in for the emojicon library's EmojiconTextView (com.rockerhieu.emojicon), which the registry
 * here doesn't serve: a text view that shows its text, emoji included, as the platform draws them. The app's
 * views take it as its ConfigurableTextView, and set how large its picture spans are drawn to the text.
 */
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.views.ConfigurableTextView;

public class EmojiconTextView extends ConfigurableTextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How large picture spans (emoji) are drawn, to the text's size: this stand-in draws no emoji spans. */
    public void setDrawableSpanScalRate(float rate) {
    }
}

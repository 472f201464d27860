package unnamed;

import android.text.SpannableStringBuilder;

/** The text an @-message is built into, with its mention spans; it hears of each mention span built into it. */
public class SpanBuilder extends SpannableStringBuilder implements SpanCallback {
    public SpanBuilder() {
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }
}

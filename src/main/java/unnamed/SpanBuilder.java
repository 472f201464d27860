package unnamed;

import android.text.SpannableStringBuilder;

/** The text an @-message is built into, with its mention spans. */
public class SpanBuilder extends SpannableStringBuilder {
    public SpanBuilder() {
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }
}

package unnamed;

/** A text view that draws emoji pictures in its text, scaled against its text size. */
public interface EmojiTextView {
    float getDrawableSpanScalRate();
}

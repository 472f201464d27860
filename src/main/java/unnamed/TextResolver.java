package unnamed;

/** The text a list row shows for a model's title: the title itself, or nothing when it has none. */
public final class TextResolver {
    private TextResolver() {
    }

    public static CharSequence resolve(CharSequence text) {
        return text == null ? "" : text;
    }
}

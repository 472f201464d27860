package unnamed;

public final class DrawableResIds {

    public static final int placeholderDrawableId;

    static {
        // Fixed resource id; it must match the packaged resources.
        placeholderDrawableId = 2131236479;
    }
}

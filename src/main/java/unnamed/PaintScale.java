package unnamed;

/**
 * The paint pad's scale factors: how the stroke width and the view are scaled against the picture
 * drawn on (1 when the pad shows the picture at its own size).
 */
public final class PaintScale {
    public static float strokeScale = 1f;
    public static float viewScale = 1f;

    private PaintScale() {
    }
}

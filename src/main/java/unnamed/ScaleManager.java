package unnamed;

/** The user's font scale, as the font size setting gives it. */
public final class ScaleManager {
    private static final ScaleManager INSTANCE = new ScaleManager();

    private ScaleManager() {
    }

    public static ScaleManager getInstance() {
        return INSTANCE;
    }

    public float getFontScale() {
        return FontSizeManager.getInstance().getScale();
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


/** Keeps the font level the user chose (1, the smallest, to 5) and the text scale that level gives. */
public class FontSizeManager {
    static final String PREFS = "font_size_setting";
    static final String KEY_LEVEL = "font_level";
    public static final int DEFAULT_LEVEL = 2;
    static final float[] SCALES = {0.875F, 1.0F, 1.125F, 1.25F, 1.375F};

    private static volatile FontSizeManager instance;

    public static FontSizeManager getInstance() {
        if (instance == null) {
            synchronized (FontSizeManager.class) {
                if (instance == null) {
                    instance = new FontSizeManager();
                }
            }
        }
        return instance;
    }

    SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getFontLevel() {
        int level = prefs().getInt(KEY_LEVEL, DEFAULT_LEVEL);
        return level < 1 || level > SCALES.length ? DEFAULT_LEVEL : level;
    }

    public void setFontLevel(int level) {
        prefs().edit().putInt(KEY_LEVEL, level).apply();
    }

    public float getScale() {
        return SCALES[getFontLevel() - 1];
    }

    /** A text size scaled to a font level; a positive min or max bounds the result. */
    public static float getScaledTextSize(int level, float size, float min, float max) {
        float scaled = size * SCALES[(level < 1 || level > SCALES.length ? DEFAULT_LEVEL : level) - 1];
        if (min > 0 && scaled < min) {
            scaled = min;
        }
        if (max > 0 && scaled > max) {
            scaled = max;
        }
        return scaled;
    }
}

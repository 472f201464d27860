package unnamed;

import android.graphics.Color;

/** Colours from text, with another opacity, and whether one is light (dark text goes on it). */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour a "#RRGGBB" or "#AARRGGBB" text names; black when the text names none. */
    public static int parseColor(String color) {
        return parseColor(color, Color.BLACK);
    }

    /** The colour the text names; fallback when it names none. */
    public static int parseColor(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The colour with its opacity scaled by alpha (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00FFFFFF) | (a << 24);
    }

    public static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}

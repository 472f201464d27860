package unnamed;

/**
 * The web pages' font size: five items from small (1) to the largest (5), each a text zoom in
 * percent, kept as that zoom under "web_view_font_config" in the common config.
 */
public final class FontSizeConfig {
    public static final String CONFIG_KEY = "web_view_font_config";
    /** The standard item, at 100%. */
    public static final int DEFAULT_ITEM = 2;
    private static final int[] TEXT_ZOOMS = {80, 100, 120, 140, 160};
    private static final FontSizeConfig INSTANCE = new FontSizeConfig();

    private FontSizeConfig() {
    }

    public static FontSizeConfig getInstance() {
        return INSTANCE;
    }

    /** The text zoom of an item; 0 for an item out of 1..5. */
    public static int getTextZoom(int item) {
        return item >= 1 && item <= TEXT_ZOOMS.length ? TEXT_ZOOMS[item - 1] : 0;
    }

    public static String toConfigValue(int textZoom) {
        return String.valueOf(textZoom);
    }

    /** The item whose zoom is kept; the standard one when none or an unknown one is kept. */
    public int getFontItem() {
        String value = ConfigStore.getInstance().getCommonConfig().getString(CONFIG_KEY, "");
        for (int i = 0; i < TEXT_ZOOMS.length; i++) {
            if (String.valueOf(TEXT_ZOOMS[i]).equals(value)) {
                return i + 1;
            }
        }
        return DEFAULT_ITEM;
    }
}

package unnamed;

/** Colours of links in message text: the link itself and its background while pressed. */
public final class ThemeColors {
    public static final int LINK_COLOR = 0xFF576B95;
    public static final int BG_COLOR = 0xFFD6D9E0;

    private ThemeColors() {
    }
}

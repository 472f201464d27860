package unnamed;

/** The colours of links in message texts: the text, and the background while a link is pressed. */
public final class LinkColors {
    private LinkColors() {
    }

    public static final int linkColor = 0xFF1A73E8;
    public static final int normalColor = linkColor;
    public static final int pressedColor = 0x331A73E8;
    public static final int background = pressedColor;
}

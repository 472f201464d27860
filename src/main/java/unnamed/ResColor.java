package unnamed;

/** The color resources the chat-app friend search names, each pointing at the resource of that name. */
public final class ResColor {
    public static final int search_text = cn.crec.wxwork.R.color.search_text;

    private ResColor() {
    }
}

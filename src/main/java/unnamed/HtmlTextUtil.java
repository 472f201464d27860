package unnamed;

import android.text.TextUtils;

/** Text as an html link that a message text view shows as tappable. */
public final class HtmlTextUtil {
    private HtmlTextUtil() {
    }

    public static String toHtmlLink(String text) {
        return "<a href=\"" + TextUtils.htmlEncode(text) + "\">" + TextUtils.htmlEncode(text) + "</a>";
    }
}

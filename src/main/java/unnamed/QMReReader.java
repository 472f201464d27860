package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * Reads a quoted mail's HTML back as styled text for the reply editor: each img tag becomes an
 * ImageSpan whose source is the image's URL, so the editor can fetch the picture afterwards.
 */
public class QMReReader {
    private final String html;

    public QMReReader(String html) {
        this.html = html == null ? "" : html;
    }

    public Spanned toSpanned() {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}

package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Turns a mail's HTML into text for the body editor. A picture becomes the tag "image:SRC;" in the text, which the
 * compose screen turns into the editor's picture.
 */
public class HtmlToSpannedConverter {
    private final String mHtml;

    public HtmlToSpannedConverter(String html) {
        mHtml = html == null ? "" : html;
    }

    public Spanned convert() {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mHtml, Html.FROM_HTML_MODE_LEGACY));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = images.length - 1; i >= 0; i--) {
            int start = text.getSpanStart(images[i]);
            int end = text.getSpanEnd(images[i]);
            text.removeSpan(images[i]);
            text.replace(start, end, "image:" + images[i].getSource() + ";");
        }
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return (Spanned) text.subSequence(0, end);
    }
}

package unnamed;

import android.text.Spannable;
import com.tencent.wework.common.views.ConfigurableTextView;

/** Shows a text in a view with its expression (emoji) codes turned into emoji at the view's text size. */
public final class ExpressionTextFormatter {
    private ExpressionTextFormatter() {
    }

    public static void format(Spannable text, ConfigurableTextView view) {
        if (view == null) {
            return;
        }
        view.setText(EmojiManager.getInstance().emojify(text, (int) view.getTextSize()));
    }
}

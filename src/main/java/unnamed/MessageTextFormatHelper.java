package unnamed;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageItemTextView;

/**
 * Puts a chat message's text into its row's text view (text and quote rows): the text itself, the
 * searched key marked while marking is on, and the source a markdown reply was drawn from.
 */
public class MessageTextFormatHelper {

    /** The row whose text this puts: its message, conversation and text view (under either name). */
    public interface Host {
        MessageItem getMessageItem();

        ConversationItem getConversationItem();

        default MessageItemTextView getMessageContentTV() {
            return getTextView();
        }

        default MessageItemTextView getTextView() {
            return getMessageContentTV();
        }
    }

    private final Host host;
    private boolean highLightEnabled;
    private String highlightText = "";
    private CharSequence sourceText = "";

    public MessageTextFormatHelper(Host host) {
        this.host = host;
    }

    /** Whether the searched key is marked in the text. */
    public void setHighLightEnabled(boolean enabled) {
        highLightEnabled = enabled;
    }

    /** The key to mark in the text ("" marks none). */
    public void setHighlightText(String text) {
        highlightText = text == null ? "" : text;
        MessageItemTextView textView = host.getMessageContentTV();
        if (textView != null && (highLightEnabled || highlightText.isEmpty())) {
            textView.setHighLightKey(highlightText);
        }
    }

    /** Shows the message's text in the view (conversationType: the row's kind of conversation). */
    public void setFormattedText(CharSequence content, String conversationType) {
        sourceText = content == null ? "" : content;
        MessageItemTextView textView = host.getMessageContentTV();
        if (textView != null) {
            // an item whose links come as markup (mask 256) shows them as links, not as markup
            MessageItem item = host.getMessageItem();
            textView.setText(item != null && (item.getAutoLinkMask() & 256) != 0 ? TextFormatter.HtmlFormatter.format(sourceText) : sourceText);
        }
    }

    /** Shows the text and marks the key in it. */
    public void bindText(CharSequence content, String highlight) {
        setFormattedText(content, "");
        setHighlightText(highlight);
    }

    /** The source of a text already drawn from markdown into the view. */
    public void setSourceText(CharSequence text) {
        sourceText = text == null ? "" : text;
    }

    public void bindMarkdownText(CharSequence text) {
        setSourceText(text);
    }
}

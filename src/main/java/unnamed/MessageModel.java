package unnamed;

import com.tencent.wework.foundation.model.Message;

/**
 * A message as a notice row shows it: its text and, when the text carries a link, the link's kind
 * (0: none) and text, shown after the content and opened on a tap.
 */
public class MessageModel {
    public static final int LINK_NONE = 0;
    public static final int LINK_URL = 1;

    public final Message message;
    public final CharSequence content;
    public final int linkType;
    public final String linkText;

    public MessageModel(Message message, CharSequence content, int linkType, String linkText) {
        this.message = message;
        this.content = content;
        this.linkType = linkType;
        this.linkText = linkText;
    }
}

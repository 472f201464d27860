package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;

/** Message content checks: rich text (type 2) holds parts. */
public final class MessageContentHelper {
    public static final int CONTENT_TYPE_RICH_TEXT = 2;

    private MessageContentHelper() {
    }

    public static boolean isRichTextContent(WwMessage.Message info) {
        return info != null && info.contentType == CONTENT_TYPE_RICH_TEXT;
    }
}

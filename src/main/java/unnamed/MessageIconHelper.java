package unnamed;

import android.util.Pair;

import com.tencent.wework.msg.model.MessageItem;

/** The icon a message shows in the pinned-message bar. */
public final class MessageIconHelper {
    private MessageIconHelper() {
    }

    /**
     * The icon of the message's kind (0: none, the icon is hidden) and whether it is a glyph to be
     * tinted with the theme's thumb icon colour (true) or a picture in its own colours (false).
     */
    public static Pair<Integer, Boolean> getTopMessageImageResource(MessageItem<?> item) {
        if (item == null) {
            return Pair.create(0, false);
        }
        if (MessageTypeHelper.instance.isTopMessage(item)) {
            return Pair.create(DrawableRes.Eb, true);
        }
        if (item.isFileMessage()) {
            return Pair.create(item.getFileTypeImageId(), false);
        }
        if (item.isTcntOrMailDocMessage()) {
            return Pair.create(DrawableRes.icon_file_tcnt_doc, false);
        }
        return Pair.create(0, false);
    }
}

package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.storage.EmojiInfoFactory;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** The emoji records of emotion messages. */
public class EmojiService {
    private static final EmojiService sInstance = new EmojiService();

    public static EmojiService getInstance() {
        return sInstance;
    }

    public EmojiInfo getEmojiInfo(WwRichmessage.EmotionMessage message) {
        return EmojiInfoFactory.fromEmotionMessage(message, message != null && message.type == EmojiInfo.TYPE_GIF);
    }

    /** The record of the emoji at the URL, as a picked emoji is sent: null without a URL. */
    public EmojiInfo findEmojiInfo(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        EmojiInfo info = new EmojiInfo();
        info.setEmoUrl(url);
        return info;
    }
}

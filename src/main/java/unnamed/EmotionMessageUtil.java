package unnamed;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** The emotion message that sends an emoji: the other way round from EmojiInfoFactory. */
public final class EmotionMessageUtil {
    private EmotionMessageUtil() {
    }

    public static WwRichmessage.EmotionMessage buildEmotionMessage(EmojiInfo info) {
        WwRichmessage.EmotionMessage msg = new WwRichmessage.EmotionMessage();
        if (info == null) {
            return msg;
        }
        msg.type = info.getType();
        msg.url = StringUtil.toBytes(info.getEmoUrl());
        msg.staticUrl = StringUtil.toBytes(info.getCoverUrl());
        msg.md5 = StringUtil.toBytes(info.getMd5());
        msg.fileId = StringUtil.toBytes(info.getFileId());
        msg.aesKey = StringUtil.toBytes(info.getAeskey());
        msg.size = info.getSize();
        msg.width = info.getImageWidth();
        msg.height = info.getImageHeight();
        msg.groupId = info.getGroup();
        msg.fileState = info.file_state;
        return msg;
    }
}

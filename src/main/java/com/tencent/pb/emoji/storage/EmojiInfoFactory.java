package com.tencent.pb.emoji.storage;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** Makes the emoji record of an emotion message. */
public final class EmojiInfoFactory {
    private EmojiInfoFactory() {
    }

    public static EmojiInfo fromEmotionMessage(WwRichmessage.EmotionMessage msg, boolean fromGif) {
        EmojiInfo info = new EmojiInfo();
        if (msg == null) {
            return info;
        }
        info.setType(fromGif ? EmojiInfo.TYPE_GIF : msg.type);
        info.setEmoUrl(StringUtil.fromBytes(msg.url));
        info.setCoverUrl(StringUtil.fromBytes(msg.staticUrl));
        info.setMd5(StringUtil.fromBytes(msg.md5));
        info.setFileId(StringUtil.fromBytes(msg.fileId));
        info.setAeskey(StringUtil.fromBytes(msg.aesKey));
        info.setSize(msg.size);
        info.setImageWidth(msg.width);
        info.setImageHeight(msg.height);
        info.setGroup((int) msg.groupId);
        info.file_state = msg.fileState;
        return info;
    }
}

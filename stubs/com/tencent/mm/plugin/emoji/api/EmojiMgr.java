/*
 * Stand-in for the chat app's emoji manager (a host that can't be had): an emoji's record by its
 * MD5, and the stored bytes of its file (empty when it isn't here).
 */
package com.tencent.mm.plugin.emoji.api;

import com.tencent.mm.storage.emotion.EmojiInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class EmojiMgr {

    public EmojiInfo getEmojiInfoFromMD5(String md5) {
        return new EmojiInfo(md5);
    }

    public byte[] decodeEmojiData(EmojiInfo emojiInfo) {
        try {
            return Files.readAllBytes(new File(emojiInfo.getIconPathByMD5()).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}

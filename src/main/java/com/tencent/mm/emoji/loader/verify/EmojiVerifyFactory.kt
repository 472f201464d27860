/*
 * Checks a fetched emoji: its file is whole when the file's MD5 is the emoji's.
 */
package com.tencent.mm.emoji.loader.verify

import com.tencent.mm.storage.emotion.EmojiInfo
import java.io.File
import java.security.MessageDigest

object EmojiVerifyFactory {

    fun verify(emojiInfo: EmojiInfo): Boolean {
        val file = File(emojiInfo.iconPathByMD5)
        if (!file.isFile) {
            return false
        }
        val digest = MessageDigest.getInstance("MD5").digest(file.readBytes())
        val md5 = digest.joinToString("") { "%02x".format(it) }
        return md5.equals(emojiInfo.md5, ignoreCase = true)
    }
}

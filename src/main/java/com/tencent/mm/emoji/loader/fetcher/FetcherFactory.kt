/*
 * Fetches an emoji's file that isn't here yet: the CDN download (EmojiCdnDownloader) runs, and the
 * callback hears whether the file now stands at the emoji's path.
 */
package com.tencent.mm.emoji.loader.fetcher

import com.tencent.mm.emoji.loader.EmojiCdnDownloader
import com.tencent.mm.storage.emotion.EmojiInfo
import com.tencent.mm.vfs.VFSFileOp

object FetcherFactory {

    fun fetch(emojiInfo: EmojiInfo, callback: (Boolean) -> Unit) {
        EmojiCdnDownloader(emojiInfo).run()
        callback(VFSFileOp.fileExists(emojiInfo.iconPathByMD5))
    }
}

/*
 * Downloads one emoji's file through the CDN transport service. run picks a single source URL by
 * precedence: the third-party URL, then the extern URL, then the encrypted URL, then the plain CDN
 * URL. The local target path is the emoji's MD5-based icon path plus a suffix naming that source.
 * The task gets the URL, the path, a media id built from the MD5 and the matching key, and goes to
 * the receive service, which reports back through the shared cdnCallback. When no URL field is
 * set, nothing is queued and only the empty url and path are logged.
 */
package com.tencent.mm.emoji.loader

import com.tencent.mm.cdn.keep_ProgressInfo
import com.tencent.mm.cdn.keep_SceneResult
import com.tencent.mm.cdn.keep_TaskInfo
import com.tencent.mm.modelcdntran.SubCoreCdnTransport
import com.tencent.mm.sdk.platformtools.Log
import com.tencent.mm.sdk.platformtools.Util
import com.tencent.mm.storage.emotion.EmojiInfo

import java.io.ByteArrayOutputStream

class EmojiCdnDownloader(private val emojiInfo: EmojiInfo) : Runnable {
        val TAG = "MicroMsg.EmojiCdnDownloader";

        val OPENIM_SUFFIX = "_openim"
        val EXTERN_SUFFIX = "_extern"
        val ENCRYPT_SUFFIX = "_encrypt"
        val CDN_MEDIA_PREFIX = "downemoji_"

        /**
         * Base local path for the download; every source except the plain CDN URL appends its own
         * suffix, so files from different sources never share a path.
         */
        private val basicPath = emojiInfo.iconPathByMD5

        override fun run() {
            Log.d(TAG, "start download emoji " + emojiInfo.md5)
            //emoji download
            var url = ""
            var path = ""
            val info = keep_TaskInfo()
            // Only the first non-empty URL field is used; for example, with both field_tpurl and
            // field_cdnUrl set, the file goes to basicPath + "_openim" and field_tpauthkey is the
            // auth key.
            if (!Util.isNullOrNil(emojiInfo.field_tpurl)) {
                url = emojiInfo.field_tpurl
                path = basicPath + OPENIM_SUFFIX
                info.field_authKey = emojiInfo.field_tpauthkey
                info.field_fileType = 19
            } else if (!Util.isNullOrNil(emojiInfo.field_externUrl)) {
                url = emojiInfo.field_externUrl
                path = basicPath + EXTERN_SUFFIX
                info.field_aesKey = emojiInfo.field_aeskey
            } else if (!Util.isNullOrNil(emojiInfo.field_encrypturl)) {
                url = emojiInfo.field_encrypturl
                path = basicPath + ENCRYPT_SUFFIX
                info.field_aesKey = emojiInfo.field_aeskey
            } else if (!Util.isNullOrNil(emojiInfo.field_cdnUrl)) {
                url = emojiInfo.field_cdnUrl
                path = basicPath
                info.field_aesKey = emojiInfo.field_aeskey
            }

            //use cdn service
            if (!Util.isNullOrNil(url)) {
                // The media id joins the prefix and the MD5, so an md5 of abc gives downemoji_abc.
                info.field_mediaId = CDN_MEDIA_PREFIX + emojiInfo.md5
                info.field_fullpath = path
                info.download_url = url
                info.taskCallback = cdnCallback
                SubCoreCdnTransport.getService().addRecvTask(info)
            }


            Log.i(TAG, "url:$url path:$path")
        }

        private val cdnCallback = object : keep_TaskInfo.TaskCallback {
            override fun callback(
                    mediaId: String?,
                    startRet: Int,
                    progressInfo: keep_ProgressInfo?,
                    sceneResult: keep_SceneResult?,
                    onlyCheckExist: Boolean
            ): Int {
                Log.d(TAG, "callback $startRet $progressInfo $sceneResult")
                // Success needs a start result of 0 and a scene result whose return code is 0;
                // every other outcome is only logged, and 0 is returned either way.
                if (startRet == 0
                        && sceneResult != null
                        && sceneResult.field_retCode == 0) {
                    //下载成功
                    Log.i(TAG, "download ${emojiInfo.md5} finish")
                }
                return 0
            }

            override fun decodePrepareResponse(mediaId: String?, inbuf: ByteArray?): ByteArray {
                return ByteArray(0)
            }

            override fun getCdnAuthInfo(mediaId: String?, buff: ByteArrayOutputStream?) {
            }

        }

}

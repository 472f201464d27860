/*
 * Resolves "fileid" image uris synchronously for Markwon. handle parses the id, sk key, size and
 * md5 from the raw uri, picks a local path and blocks for the outcome. downLoadByFileIdSync wraps
 * the callback-based downloadFile in a coroutine. It yields either a decodable stream of the local
 * file or the default error drawable. Existing local files are reused without downloading.
 */
package com.tencent.wework.stream.image.fileid

import android.net.Uri

import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwFile

import io.noties.markwon.image.ImageItem

import java.io.BufferedInputStream
import java.io.FileInputStream

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import unnamed.Base64Helper
import unnamed.BaseSchemeHandler
import unnamed.FileTransferManager
import unnamed.ImageDefaults
import unnamed.Logger2
import unnamed.UriBuilder

class FileIdSchemeSyncHandler : BaseSchemeHandler() {

    companion object {
        @JvmStatic
        fun newInstance(): FileIdSchemeSyncHandler = FileIdSchemeSyncHandler()
    }

    override fun supportedSchemes(): Collection<String> {
        Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeSyncHandler supportedSchemes ", "fileid")
        return listOf("fileid")
    }

    // Blocks until the image behind the fileid uri is downloaded or an error image is chosen
    override fun handle(raw: String, uri: Uri): ImageItem? {
        Logger2.logD("SchemeHandler", "FileIdSchemeSyncHandler handle ", uri.scheme)
        var imageItem: ImageItem? = null
        // runBlocking holds the calling thread while the async block runs on the main dispatcher;
        // await hands its ImageItem back so it is assigned before handle returns.
        runBlocking(Dispatchers.Main) {
            imageItem = async {
                val uriBuilder = UriBuilder.parse(raw)
                val fileId = uriBuilder.fileId
                val aesKey = uriBuilder.getValue("sk")
                // A non-numeric size makes toLong throw NumberFormatException, which propagates
                // out of handle.
                val size = uriBuilder.getValue("size").toLong()
                val md5 = uriBuilder.getValue("md5")
                // The local name is the file id plus ".jpg", so id abc maps to abc.jpg in the path
                // chosen by getDecryptedDownloadFilePath.
                val filepath = FileTransferManager.getDecryptedDownloadFilePath(fileId, "$fileId.jpg")
                Logger2.logD("SchemeHandler", "[markdown fileid pic] handle  enter", filepath, fileId)
                downLoadByFileIdSync(fileId, aesKey, size, md5, filepath)
            }.await()
        }
        Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeSyncHandler returns ")
        return imageItem
    }

    /**
     * The coroutine is resumed from downloadFile's callback; success needs both a successful
     * Result and a true value, so an empty id or a nonzero retCode yields the error drawable.
     */
    suspend fun downLoadByFileIdSync(
        fileId: String,
        aesKey: String,
        size: Long,
        md5: String,
        filePath: String
    ) = suspendCoroutine<ImageItem?> { cont ->
        downloadFile(fileId, aesKey, size, md5, filePath) { result ->
            if (result.isSuccess && result.getOrDefault(false)) {
                cont.resume(ImageItem.withDecodingNeeded("image", BufferedInputStream(FileInputStream(filePath))))
            } else {
                cont.resume(ImageItem.withResult(WwUtil.getDrawable2(ImageDefaults.errorDrawableId)))
            }
        }
    }

    /**
     * Reports through callback rather than a return value: false right away for an empty id, true
     * right away if filePath already exists, otherwise the download's result later.
     */
    fun downloadFile(
        fileId: String,
        aesKey: String,
        size: Long,
        md5Value: String,
        filePath: String,
        callback: (Result<Boolean>) -> Unit
    ) {
        if (StringUtil.isEmptyStr(fileId)) {
            Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeHandler fileid empty")
            callback.invoke(Result.success(false))
        } else if (FileUtil.fileExists(filePath)) {
            Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeHandler isFileExist  true", filePath, fileId)
            callback.invoke(Result.success(true))
        } else {
            val cb = object : FileTransferManager.FileTransferCallback {
                override fun onFileProgress(fileid: String?, progress: Long, total: Long) {
                    Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeHandler onProgressChanged  onCallBack", progress, total)
                }

                override fun onFileResult(fileid: String?, retCode: Int, ret: WwFile.WWDLPDownloadFileResult?) {
                    Logger2.logD("SchemeHandler", "[markdown fileid pic] FileIdSchemeHandler onDownloadCompleted  onCallBack", retCode, filePath)
                    // A retCode of 0 counts as success; any other code is reported as false, never
                    // as a failed Result.
                    callback.invoke(Result.success(retCode == 0))
                }
            }

            // The sk value is base64 decoded into raw key bytes before the download starts.
            FileTransferManager.getInstance().startFileDownloadSkipDlp(
                    fileId,
                    3,
                    size,
                    filePath,
                    Base64Helper.decodeBytes(aesKey),
                    null,
                    null,
                    null,
                    "",
                    md5Value,
                    cb,
            )
        }
    }
}

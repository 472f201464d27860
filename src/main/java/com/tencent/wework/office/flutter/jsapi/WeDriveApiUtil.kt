/*
 * Downloads a file into the enterprise cloud disk, or saves a document item there, and wraps the
 * callback-based work as suspend functions that return an ApiResponse. fileDownload fetches the
 * URL with OkHttp on the IO dispatcher inside the object's shared scope and writes it under the
 * root Download directory. It can then decrypt the file, and it either forwards the file to the
 * cloud disk or returns the local path. saveDocItemToEnterpriseDisk builds a link message from the
 * doc item, wraps it as a message item and forwards that. Each outcome reaches the caller through
 * safeResume on the suspended continuation, and failures in this code are reported with code -1.
 */
package com.tencent.wework.office.flutter.jsapi

import com.tencent.wework.common.encript.FileEncryptor
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.FileUtilLocal
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.doccommon.utils.SSLOkHttpUtils
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.Tcntdoc
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.wework.qydisk.api.IQyDiskFile
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.wedoc.R
import com.tencent.weworklocal.foundation.callback.ICommonLinkMessageCallback
import com.tencent.weworklocal.foundation.model.Message

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import okhttp3.Request

import unnamed.AiRobotManager
import unnamed.AsyncLauncher
import unnamed.CloudDiskService
import unnamed.DocOpenManager
import unnamed.FileServiceProvider
import unnamed.Logger3
import unnamed.ApiResponse
import unnamed.StreamUtils
import unnamed.VoiceMsgCrypto

object WeDriveApiUtil {

    private const val TAG = "TenOfficeFlutter.WeDriveApiUtil"

    /**
     * The work runs in this object-wide scope and not in the caller's coroutine. Because
     * suspendCoroutine is not cancellable, cancelling the caller neither stops a download nor ends
     * its wait.
     */
    private val scope =
        MainScope() + CoroutineName("WeDriveApiUtil")

    /**
     * On success the data is the cloud-disk FileItem when saveToWedrive is true, and the local
     * file path string when it is false.
     */
    suspend fun fileDownload(fileUrl: String, fileName: String, saveToWedrive: Boolean = true): ApiResponse<Any> =
        suspendCoroutine {
            Logger3.debug(TAG, "fileUrl: ", fileUrl)
            // An empty URL resumes at once with -1 and launches nothing.
            if (fileUrl.length > 0) {
                // The stream and output start as placeholders so the finally block can close them
                // even if the request fails before they are replaced.
                var bis = BufferedInputStream(null)
                var fos: FileOutputStream? = null
                // The path ends with a slash, so path + fileName below names the same file as
                // File(path, fileName).
                val path = FileUtil.getRootDir() + "/Download/"
                scope.launch(Dispatchers.IO) {
                    try {
                        val response = SSLOkHttpUtils.getOkHttpClient()
                            .newCall(Request.Builder().url(fileUrl).build()).execute()
                        Logger3.info(TAG, "code: ${response.code}, success: ${response.isSuccessful}")
                        if (response.isSuccessful) {
                            val responseBody = response.body
                            val bodyStream = responseBody?.byteStream()
                            if (!FileUtilLocal.isFileExist(path)) {
                                FileUtil.createDir(path)
                            }
                            Logger3.debug(TAG, "filePath", path)
                            bis = BufferedInputStream(bodyStream)
                            Logger3.debug(TAG, "Name: ", fileName)
                            val file = File(path, fileName)
                            // Canonical paths resolve ".." segments. A name such as "../a.txt"
                            // lands in the parent of Download and fails the prefix test. The
                            // appended separator keeps a sibling directory such as "Download2"
                            // from passing.
                            if (!file.canonicalPath.startsWith(File(path).canonicalPath + File.separator)) {
                                Logger3.info(TAG, "fileDownload, invalid file name")
                                AsyncLauncher.launch(scope) {
                                    it.safeResume(ApiResponse(-1, "invalid file name"))
                                }
                                // This return still runs the finally block, which closes the body
                                // stream.
                                return@launch
                            }
                            fos = FileOutputStream(file)
                            // The copy finishes on the IO thread before the post-processing is
                            // launched, so that step sees the complete file.
                            StreamUtils.copyStream(bis, fos)
                            AsyncLauncher.launch(scope) {
                                var filePath = path + fileName
                                // When decryption is needed, the downloaded file is kept and a
                                // decrypted copy in the decrypt directory becomes filePath, which
                                // is the path later forwarded or returned.
                                if (WwUtil.needDecryptFile()) {
                                    val key = VoiceMsgCrypto.getDecryptKey(fileUrl)
                                    val encryptType = VoiceMsgCrypto.getEncryptType(fileUrl)
                                    val downloadFilePath: String = FileServiceProvider.get().getDownloadFilePath(path + fileName, fileName)
                                    filePath = FileEncryptor.getFileDecryptPath(downloadFilePath, FileUtil.getDecryptDir(), "voicemsg")
                                    FileUtil.prepareFile(filePath)
                                    // A failed decryption resumes with "decrypt error" and returns
                                    // before anything is forwarded.
                                    if (!VoiceMsgCrypto.decryptFile(path + fileName, filePath, key, 1048576L, encryptType)) {
                                        it.safeResume(ApiResponse(-1, "decrypt error"))
                                        return@launch
                                    }
                                }
                                if (saveToWedrive) {
                                    // The Boolean return is synchronous. The callback resumes
                                    // later with the cloud disk's own error code, message and file
                                    // item.
                                    val result = CloudDiskService.get().forwardToCloudDisk(filePath, "", object : IQyDiskFile.FileItemResultCallback {
                                        override fun onResult(errCode: Int, errMsg: String, fileItem: QyDiskProto.FileItem?) {
                                            it.safeResume(ApiResponse(errCode, errMsg, fileItem))
                                        }
                                    })
                                    Logger3.info(TAG, "fileDownload, result: $result")
                                    // A false return resumes with "save error". Both this path and
                                    // the callback go through safeResume.
                                    if (!result) {
                                        it.safeResume(ApiResponse(-1, "save error"))
                                    }
                                }else{
                                    it.safeResume(ApiResponse(0, "ok", filePath))
                                }
                            }
                        } else {
                            // The body is never read on an HTTP failure, so the response is closed
                            // here and the status code is carried into the error message.
                            response.close()
                            AsyncLauncher.launch(scope) {
                                it.safeResume(ApiResponse(-1, "download http error: ${response.code}"))
                            }
                        }
                    } catch (e: Exception) {
                        // Network, directory and copy exceptions on the IO block are all reported
                        // as "download exception". The exception itself is only logged.
                        Logger3.error(TAG, "downloadFileByOkHttp", e)
                        AsyncLauncher.launch(scope) {
                            it.safeResume(ApiResponse(-1, "download exception"))
                        }
                    } finally {
                        StreamUtils.closeInput(bis)
                        StreamUtils.closeOutput(fos)
                    }
                }
            } else {
                Logger3.debug(TAG, "UrlIsNull")
                it.safeResume(ApiResponse(-1, "url is empty"))
            }
        }

    /**
     * The continuation resumes from callbacks: first from the link-message build, then from the
     * cloud-disk forward.
     */
    suspend fun saveDocItemToEnterpriseDisk(docItem: Tcntdoc.QQDocItem) = suspendCoroutine<ApiResponse<QyDiskProto.FileItem>> {
        DocOpenManager.get().buildLinkMessage(docItem, object : ICommonLinkMessageCallback {
            override fun onResult(res: Int, msg: LinkMessageProto.LinkMessage?) {
                // A non-zero result or a missing link message ends with the generic localized
                // failure string.
                if (res != 0 || msg == null) {
                    it.safeResume(ApiResponse(-1, WwUtil.getString(R.string.common_failed)))
                    return
                }
                val chatMessage: Message = AiRobotManager.get().buildMessage(13, msg)
                val buildTemp: IMsgItem = AiRobotManager.get().buildTemp(chatMessage)
                // The link message is turned into a chat Message and then into an IMsgItem,
                // because the forward call takes a message item.
                val result = CloudDiskService.get().forwardDocMsgToCloudDisk(buildTemp, object : IQyDiskFile.FileItemResultCallback {
                    override fun onResult(errCode: Int, errMsg: String, fileItem: QyDiskProto.FileItem?) {
                        it.safeResume(ApiResponse(errCode, errMsg, fileItem))
                    }
                })
                Logger3.info(TAG, "saveQQDocItemToEnterpriseDisk, result: $result")
                // A false return resumes with the same generic failure string used for a failed
                // link-message build.
                if (!result) {
                    it.safeResume(ApiResponse(-1, WwUtil.getString(R.string.common_failed)))
                }
            }
        })
    }

}

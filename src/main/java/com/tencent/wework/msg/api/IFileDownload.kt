package com.tencent.wework.msg.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tencent.wework.common.controller.PreviewFileParems
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback
import com.tencent.wework.foundation.model.pb.Corpinfo
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.weworklocal.foundation.model.Mail
import rx.Observable
import rx.functions.Action1
import unnamed.CloudObjectEntry
import unnamed.DownloadCallback2
import unnamed.FileTransferManager
import com.tencent.wecomponent.annotation.ImplApi

/**
 * The file download service: download paths and states of chat, mail and cloud disk files, the
 * downloads themselves and the preview screens that open them. MK.service hands out its implementation.
 */
@ImplApi(name = "com.tencent.wework.msg.temp.FileDownloadApiImpl")
interface IFileDownload {
    fun getLocalAndSaasDownloadFilePath(fileMsg: WwRichmessage.FileMessage?, fileId: String): String?

    fun isImageTypeCanPreview(fileExtName: String): Boolean

    fun getDownloadFilePath(fileId: String?, fileName: String?, needEscape: Boolean): String?

    fun openPreview_FileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, fileMessage: WwRichmessage.FileMessage?, senderDevType: Int, isSecretFile: Boolean, isSaas: Boolean, isImmediately: Boolean, requestCode: Int)

    fun openPreview_FileDownloadPreviewActivity(context: Activity?, msg: IMsgItem, senderDevType: Int, isSecretFile: Boolean, isSaas: Boolean, isImmediately: Boolean, requestCode: Int, skipDlp: Boolean)

    fun downloadAndEncriptFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?)

    fun getDownloadFilePath(fileid: String?, filename: String?, filesize: Long): String

    fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?, isEncrypt: Boolean): Int

    fun downloadFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?)

    fun joinFileSizeAndExtName(filename: String?, filesize: Long): String

    fun suspendDownload_FileDownloadEngine(fileId: String?, url: String?, fileType: Int)

    fun getFileDownloadHttpKey(): String

    fun deleteImageMedia(path: String?)

    fun getDownloadFileProgress_FileDownloadEngine(fileId: String?, fileName: String?, fileTotalSize: Long): Float

    fun getTempDownloadFilePath(fileName: String?): String?

    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, openWaterMask: Boolean, hidePreviewMenuList: Array<String>?, showPreviewMenuList: Array<String>?, isSecretFile: Boolean, skipDlp: Boolean?)

    fun openPreviewImmediately_FileDownloadPreviewActivity(context: Activity?, fileId: String?, fileName: String?, fileSize: Long, param: PreviewFileParems.Param?): Observable<Boolean>?

    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: String?, fromType: Int, contentType: Int, extraData: Intent?)

    fun getLocalDecryptDownloadPath(fileId: String?, fileName: String?, fileSize: Long, needDecrypt: Boolean): Observable<String>

    fun start_FileDownloadPreviewActivity(context: Activity?, mail: Mail?, attachmentIndex: Int)

    fun getMailAttachmentPath(mail: Mail?, attachmentIndex: Int): String?

    fun getDownloadFilePath(fileName: String?): String

    fun generateDownloadFilePath(fileId: String?, fileName: String?, fileSize: Long): String

    fun getTempDownloadFilePath2(fileName: String?): String

    fun generateDownloadFilePath(fileId: String?, fileName: String?, needDecrypt: Boolean): String

    fun addFileToDiskCache(objectid: String?, fileDisplayName: String?, localPath: String?)

    fun deleleDownloadFileByFileIds(fileIds: Array<ByteArray>?): Boolean

    fun getFileExtFromMimeType(mimeType: String?): String?

    fun previewFileWithThirdApp(filePath: String?)

    fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: String?): Int

    fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?): Int

    fun getFileTypeByContentType(contentType: Int): Int

    fun loadImageWihIMsgItem(msgItem: IMsgItem, callBack: DownloadCallback2?)

    fun getDownloadAuthHeader(url: String?, corpConfig: Corpinfo.CorpConfig?): MutableMap<String, String>

    fun addDownloadAuthHeader(url: String?, corpConfig: Corpinfo.CorpConfig?, headers: MutableMap<String, String>?): MutableMap<String, String>

    fun isFileDownloadCompleted(fileId: String?, fileName: String?, fileSize: Long): Boolean

    fun getDownloadFilePath(fileId: String?, fileName: String?): String

    fun downloadFileForMail(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: String?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?)

    fun downloadFileForVoip(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: String?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?)

    fun copyFileToFileCache(filePath: String?): String?

    fun copyFileToTempFileCache(filePath: String?): String

    fun previewUnknownFile(activity: Activity?, filePath: String?, messageId: Long, messageSubId: Int, conversatonId: Long): Boolean

    fun previewKnownFile(activity: Activity?, filePath: String?): Boolean

    fun openPreviewForJs(context: Context?, fileId: String?, fileName: String?, aesKey: ByteArray?, fileSize: Long)

    fun getDownloadFilePathAsync(fileId: String?, fileName: String?, needDecript: Boolean, callback: Action1<String>?)

    fun obtainCloudDiskFileDownloadIntent(activity: Activity, fileId: String?, fileTitle: String?, fileSize: Long, fileEncryptSize: Long, objectId: String?, commentCount: Int, fileTypeImageResource: Int, fromPageType: Int, actionType: Int, autoPreview: Boolean, hideDesc: Boolean, encryKey: ByteArray?): Intent

    fun obtainCloudDiskImageFileIntent(activity: Activity?, fileId: String?, imagePath: String?, objectId: String?, fileSize: Long, lauchType: Int, fromType: Int, actionType: Int, hideDescTips: Boolean): Intent

    fun previewKnownFileForResult(activity: Activity?, requestCode: Int, param: PreviewFileParems.Param): Boolean

    fun previewKnownFile(activity: Activity?, openWaterMask: Boolean, isSecretFile: Boolean, fromType: Int, hidePreviewMenuList: Array<String>?, url: String?): Boolean

    fun previewKnownFile(activity: Activity?, param: PreviewFileParems.Param?): Boolean

    fun downloadFile(fileId: String?, fileName: String?, downloadDir: String?, url: String, initCookies: String?, referer: String?, fileSize: Long, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, check_code: String?, md5: ByteArray?, retryCount: Int, completeCallback: IFtnDownloadCallback?, progressCallback: FileTransferManager.DownloadPathCallback?)

    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, openWaterMask: Boolean, hidePreviewMenuList: Array<String>?, showPreviewMenuList: Array<String>?, isSecretFile: Boolean)

    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, contentType: Int, isSaasMessage: Boolean, extraData: Intent?)

    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, md5: ByteArray?, fromType: Int, contentType: Int, isSaasMessage: Boolean, extraData: Intent?)

    fun start_MessageListWechatFileDownloadPreviewActivity(context: Activity?, messageItem: IMsgItem?, fromType: Int)

    fun switchToPreviewResource(fileTypeImageResource: Int): Int

    fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean)

    fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean, checkCode: String?, senderVid: Long)

    fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean, checkCode: String?, senderVid: Long, isSaasMessage: Boolean, skipDlp: Boolean)

    fun startFileDownloadPreviewActivity(context: Activity?, mail: Mail?, attachmentIndex: Int)

    fun getFileState(fileStoreId: String?, objectId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?): Int

    fun startFileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, md5: ByteArray?)

    fun startFileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, senderDevType: Int)

    fun downloadFile(fileId: String?, fileName: String?, url: String, initCookies: String?, referer: String?, fileSize: Long, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, check_code: String?, md5: ByteArray?, completeCallback: IFtnDownloadCallback?, progressCallback: FileTransferManager.DownloadPathCallback?)

    fun downloadSaasFile_FileDownloadEngine(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?)

    fun obtainCloudDiskFileDownloadIntent(activity: Activity, fileId: String?, fileTitle: String?, fileSize: Long, fileEncryptSize: Long, objectId: String?, commentCount: Int, fileTypeImageResource: Int, fromPageType: Int, actionType: Int, autoPreview: Boolean, hideDesc: Boolean, encryKey: ByteArray?, originalFileIdForPermissionManagement: String?): Intent

    fun obtainCloudDiskFileDownloadIntent(activity: FragmentActivity?, stringFromUTF8ByteString: String?, fileDisplayName: String?, size: Long, encryptSize: Long, objectid: String?, commentCount: Int, fileIcon: Int, data: CloudObjectEntry?): Intent

    fun downloadAndEncryptFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, skipDlp: Boolean, pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?)

    fun startFileDownloadPreviewActivityForLocal(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, contentType: Int, extraData: Intent?)
}

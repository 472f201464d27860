/*
 * Implements IFileDownload as a thin layer that forwards each call to FileDownloadEngine,
 * FileDownloadPreviewActivity or another helper, adjusting the arguments on the way. The
 * adjustments are converting key strings to bytes (UTF-8 or Base64), fixing flags such as skipDlp,
 * pulling file fields out of a message item, and building Intents with extras for the preview
 * screens. The cloud-disk intent builders also write to the CollectionManager singleton. When
 * nothing is selected, they seed a temporary selected item, so calling them has side effects
 * beyond returning an Intent. Image loading goes through FileCacheManager2 and Glide, and a
 * private listener reports the outcome to a DownloadCallback2.
 */
package com.tencent.wework.msg.temp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wework.common.controller.FileDownloadEngine
import com.tencent.wework.common.controller.PreviewFileParems
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback
import com.tencent.wework.foundation.model.pb.Corpinfo
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.api.IFileDownload
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity
import com.tencent.wework.msg.controller.MessageListWechatFileDownloadPreviewActivity
import com.tencent.wework.msg.controller.ShowImageController
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.WechatFileMessageItem
import com.tencent.wework.msg.model.MessageManager
import com.tencent.weworklocal.foundation.model.Mail

import kotlin.text.Charsets

import rx.Observable
import rx.functions.Action1

import unnamed.CorpManager
import unnamed.Logger2
import unnamed.MessageTextUtil
import unnamed.CloudObjectEntry
import unnamed.ImageRequest
import unnamed.FileTransferManager
import unnamed.AppBrandConfig
import unnamed.PackageUtil
import unnamed.DownloadCallback2
import unnamed.FileCacheManager2
import unnamed.Base64Helper
import unnamed.CollectionEntity
import unnamed.CorpInfoManager
import unnamed.CollectionManager
import unnamed.BitmapConverter

/**
 * Holds no fields, so each call depends only on its arguments and on the singletons it reaches,
 * such as FileDownloadEngine.getInstance(), CollectionManager, CorpManager and CorpInfoManager.
 */
class FileDownloadApiImpl : IFileDownload {
    override fun getLocalAndSaasDownloadFilePath(fileMsg: WwRichmessage.FileMessage?, fileId: String): String? {
        return FileDownloadEngine.getLocalOrSaasFilePath(fileMsg, fileId)
    }

    /**
     * Answers from the extension string alone, so no file has to exist on disk; the extension is
     * forwarded unchanged.
     */
    override fun isImageTypeCanPreview(fileExtName: String): Boolean {
        return FileDownloadEngine.isImageExt(fileExtName)
    }

    /**
     * Calls the same engine method as generateDownloadFilePath(fileId, fileName, needDecrypt);
     * both pass their boolean straight through, under different parameter names.
     */
    override fun getDownloadFilePath(fileId: String?, fileName: String?, needEscape: Boolean): String? =
            FileDownloadEngine.getDownloadFilePath(fileId, fileName, needEscape)

    /**
     * Forwards every argument in the same order and appends false as the final skipDlp argument,
     * so this entry never sets skipDlp; the IMsgItem overload is the one that lets the caller
     * choose it.
     */
    override fun openPreview_FileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, fileMessage: WwRichmessage.FileMessage?, senderDevType: Int, isSecretFile: Boolean, isSaas: Boolean, isImmediately: Boolean, requestCode: Int) {
        FileDownloadPreviewActivity.openPreviewInternal(context, conversationId, messageId, messageRemoteId, messageSubId,
                fileTypeImageResource, fileName, fileSize, fileEncryptSize, fileId, fromType, aesKey, msgType, encryptKey, randomKey,
                sessionId, fileMessage, senderDevType, isSecretFile, isSaas, isImmediately, requestCode, false)
    }

    /**
     * Unpacks the message item into the long argument list that openPreviewInternal takes, so
     * callers holding an IMsgItem need not extract ids and keys themselves; the from-type argument
     * is fixed here rather than taken from the caller.
     */
    override fun openPreview_FileDownloadPreviewActivity(context: Activity?, msg: IMsgItem, senderDevType: Int, isSecretFile: Boolean, isSaas: Boolean, isImmediately: Boolean, requestCode: Int, skipDlp: Boolean) {
        val item = MessageItem.safeCast(msg)
        val fileTypeImageId = item.fileTypeImageId
        val fileContent = item.fileContent
        // The file name travels as bytes inside the file content; with no file content the name
        // stays null, and the icon fallback below is then looked up with a null name.
        val fileName = if (fileContent != null) PackageUtil.bytesToString(fileContent.fileName) else null
        val fileSize = item.fileSize
        val fileId = item.fileId
        val aesKey = item.getmAesKey()
        val contentType = item.contentType
        // Fall back to the icon derived from the file name when the message carries none
        val fileTypeResource = if (fileTypeImageId == 0) AppBrandConfig.getInstance().getFileTypeImageResource(fileName) else fileTypeImageId
        // subId is widened to Long to match the internal signature; the encrypt, random and
        // session keys come straight from the item, and fileContent is passed on as the file
        // message.
        FileDownloadPreviewActivity.openPreviewInternal(context, item.conversationId, item.id, item.remoteId,
                item.subId.toLong(), fileTypeResource, fileName, fileSize, item.fileEncryptSize, fileId, 13, aesKey, contentType,
                item.fileEncryptKey, item.fileRandomKey, item.fileSessionId, fileContent, senderDevType,
                isSecretFile, isSaas, isImmediately, requestCode, skipDlp)
    }

    /**
     * Unlike downloadAndEncryptFile, this spelling sends empty strings for checkcode and md5 and
     * false for skipDlp, so it suits callers that have none of those values.
     */
    override fun downloadAndEncriptFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long,
                                        aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?,
                                        pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?) {
        FileDownloadEngine.getInstance().downloadVoiceFile(fileid, fileName, fileType, encryptSize, aeskey, encrypt_key, random_key, session_id, "", "", false, pbMessage, callback)
    }

    /**
     * Delegates to getFilePathBySize; generateDownloadFilePath with the same three arguments calls
     * getDownloadFilePathBySize instead, so the two are separate engine paths.
     */
    override fun getDownloadFilePath(fileid: String?, filename: String?, filesize: Long): String {
        return FileDownloadEngine.getFilePathBySize(fileid, filename, filesize)
    }

    /**
     * The same id is passed for both of the engine's first two parameters, whereas the overload
     * taking fileStoreId and objectId fills them separately; the sixth argument is always null
     * here and the encrypt flag is the caller's.
     */
    override fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?, isEncrypt: Boolean): Int {
        return FileDownloadEngine.getInstance().getFileDownloadState(fileId, fileId, fileName, fileTotalSize, aesKey, null, isEncrypt)
    }

    /**
     * Passes false in the slot after md5, where downloadFileForMail and downloadFileForVoip pass
     * true, and keeps the caller's protobuf message for the engine.
     */
    override fun downloadFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?) {
        FileDownloadEngine.getInstance().downloadFileLegacy(fileid, fileName, fileType, encryptSize, aeskey, encrypt_key, random_key, session_id, checkcode, md5, false, pbMessage, callback)
    }

    /**
     * Builds the identifier from name and size only; no file id takes part.
     */
    override fun joinFileSizeAndExtName(filename: String?, filesize: Long): String {
        return FileDownloadEngine.buildFileIdWithSize(filename, filesize)
    }

    /**
     * Always passes false as the last argument to suspendDownload, so this entry offers no way to
     * set it.
     */
    override fun suspendDownload_FileDownloadEngine(fileId: String?, url: String?, fileType: Int) {
        FileDownloadEngine.getInstance().suspendDownload(fileId, url, fileType, false)
    }

    /**
     * Returns the same fixed string on every call; nothing in this class reads or writes a value
     * under it.
     */
    override fun getFileDownloadHttpKey() = "FileDownSid"

    override fun deleteImageMedia(path: String?) {
        FileDownloadEngine.deleteImageMedia(path)
    }

    /**
     * The trailing false is fixed here; the progress value is whatever the engine returns.
     */
    override fun getDownloadFileProgress_FileDownloadEngine(fileId: String?, fileName: String?, fileTotalSize: Long): Float {
        return FileDownloadEngine.getInstance().getDownloadProgress(fileId, fileName, fileTotalSize, false)
    }

    override fun getTempDownloadFilePath(fileName: String?): String? {
        return FileDownloadEngine.getTempFilePath(fileName)
    }

    /**
     * Bridges the interface's nullable skipDlp to the non-overridden overload; the !! makes a null
     * skipDlp throw NullPointerException before any preview starts, so callers must pass true or
     * false.
     */
    override fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, openWaterMask: Boolean, hidePreviewMenuList: Array<String>?, showPreviewMenuList: Array<String>?, isSecretFile: Boolean, skipDlp: Boolean?) {
        startFileDownloadPreviewActivity(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, fromType, openWaterMask, hidePreviewMenuList, showPreviewMenuList, isSecretFile, skipDlp!!)
    }

    override fun openPreviewImmediately_FileDownloadPreviewActivity(context: Activity?, fileId: String?, fileName: String?, fileSize: Long, param: PreviewFileParems.Param?): Observable<Boolean>? {
        return FileDownloadPreviewActivity.prepareFilePreview(context, fileId, fileName, fileSize, param)
    }

    /**
     * This overload takes the AES key as a String and hands it on as a String, while the
     * byte-array overloads reach other entry points of FileDownloadPreviewActivity.
     */
    override fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: String?, fromType: Int, contentType: Int, extraData: Intent?) {
        FileDownloadPreviewActivity.openPreviewSimpleWithIntent(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, fromType, contentType, extraData)
    }

    /**
     * The path arrives through the returned Observable rather than as a direct return value.
     */
    override fun getLocalDecryptDownloadPath(fileId: String?, fileName: String?, fileSize: Long, needDecrypt: Boolean): Observable<String> {
        return FileDownloadPreviewActivity.resolveDecryptedPath(fileId, fileName, fileSize, needDecrypt)
    }

    /**
     * startFileDownloadPreviewActivity with a mail and index reaches the same openMailAttachment
     * call, so the two names behave alike.
     */
    override fun start_FileDownloadPreviewActivity(context: Activity?, mail: Mail?, attachmentIndex: Int) {
        FileDownloadPreviewActivity.openMailAttachment(context, mail, attachmentIndex)
    }

    override fun getMailAttachmentPath(mail: Mail?, attachmentIndex: Int): String? {
        return FileDownloadEngine.getMailAttachmentPath(mail, attachmentIndex)
    }

    /**
     * Name-only variant: neither id nor size takes part in the path.
     */
    override fun getDownloadFilePath(fileName: String?): String {
        return FileDownloadEngine.getDownloadFilePathByName(fileName)
    }

    override fun generateDownloadFilePath(fileId: String?, fileName: String?, fileSize: Long): String {
        return FileDownloadEngine.getDownloadFilePathBySize(fileId, fileName, fileSize)
    }

    /**
     * Calls getUniqueTempPath and is declared non-null, whereas getTempDownloadFilePath calls
     * getTempFilePath and may return null.
     */
    override fun getTempDownloadFilePath2(fileName: String?): String {
        return FileDownloadEngine.getUniqueTempPath(fileName)
    }

    override fun generateDownloadFilePath(fileId: String?, fileName: String?, needDecrypt: Boolean): String {
        return FileDownloadEngine.getDownloadFilePath(fileId, fileName, needDecrypt)
    }

    /**
     * Returns nothing, so the caller gets no signal of when or whether the file was added.
     */
    override fun addFileToDiskCache(objectid: String?, fileDisplayName: String?, localPath: String?) {
        FileDownloadEngine.saveFileAsync(objectid, fileDisplayName, localPath)
    }

    /**
     * Ids are raw byte arrays; the Boolean is whatever the engine reports for the whole batch.
     */
    override fun deleleDownloadFileByFileIds(fileIds: Array<ByteArray>?): Boolean {
        return FileDownloadEngine.getInstance().deleteDownloadFilesByIds(fileIds)
    }

    override fun getFileExtFromMimeType(mimeType: String?): String? {
        return FileDownloadEngine.getExtensionFromMime(mimeType)
    }

    override fun previewFileWithThirdApp(filePath: String?) {
        FileDownloadEngine.shareUnknownFile(filePath)
    }

    /**
     * The key string is encoded to UTF-8 bytes, not Base64-decoded as in the mail and VoIP
     * downloads; for example a 32-character ASCII key becomes 32 bytes. A null key stays null.
     */
    override fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: String?): Int {
        val engine = FileDownloadEngine.getInstance()
        val bytes = aesKey?.toByteArray(Charsets.UTF_8)
        return engine.getDownloadState(fileId, fileId, fileName, fileTotalSize, bytes)
    }

    /**
     * Byte-array twin of the String overload; both pass fileId twice and reach getDownloadState,
     * not getFileDownloadState.
     */
    override fun getFileState(fileId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?): Int {
        return FileDownloadEngine.getInstance().getDownloadState(fileId, fileId, fileName, fileTotalSize, aesKey)
    }

    override fun getFileTypeByContentType(contentType: Int): Int {
        return FileTransferManager.getFileTypeByContentType(contentType)
    }

    /**
     * Copies the item's file id, encrypted size, keys, md5, image size type and SaaS flag into an
     * ImageRequest, so the cache layer receives everything the item carries for the download.
     */
    override fun loadImageWihIMsgItem(msgItem: IMsgItem, callBack: DownloadCallback2?) {
        val imageRequest = ImageRequest.Builder().setFileId(msgItem.fileId)
                .setFileEncryptSize(msgItem.fileEncryptSize).setAesKey(msgItem.getmAesKey()).setEncryptKey(msgItem.fileEncryptKey)
                .setRandomKey(msgItem.fileRandomKey).setSessionId(msgItem.fileSessionId).setMd5(msgItem.md5).setImageSizeType(msgItem.imageSizeType).setSaas(msgItem.isSaas())
                .build()
        (FileCacheManager2.getInstance().loadImage(WwUtil.appContext, imageRequest, -1).onlyRetrieveFromCache(false) as RequestBuilder<Bitmap>)
                .listener(BitmapLoadListener(callBack, msgItem)).submit()
    }

    /**
     * Returns headers for the url from the engine; addDownloadAuthHeader also takes the caller's
     * map.
     */
    override fun getDownloadAuthHeader(url: String?, corpConfig: Corpinfo.CorpConfig?): MutableMap<String, String> {
        return FileDownloadEngine.getDownloadSignHeaders(url, corpConfig)
    }

    override fun addDownloadAuthHeader(url: String?, corpConfig: Corpinfo.CorpConfig?, headers: MutableMap<String, String>?): MutableMap<String, String> {
        return FileDownloadEngine.addDownloadSignHeader(url, corpConfig, headers)
    }

    override fun isFileDownloadCompleted(fileId: String?, fileName: String?, fileSize: Long): Boolean {
        return FileDownloadEngine.isDownloadedFileComplete(fileId, fileName, fileSize)
    }

    /**
     * Two-argument variant, reaching getFilePath with no size or flag.
     */
    override fun getDownloadFilePath(fileId: String?, fileName: String?): String {
        return FileDownloadEngine.getFilePath(fileId, fileName)
    }

    override fun downloadFileForMail(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: String?, encrypt_key: ByteArray?,
                                     random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?) {
        // The mail AES key arrives as Base64 text and is decoded with Base64.DEFAULT before the
        // call; malformed Base64 makes android.util.Base64.decode throw IllegalArgumentException,
        // and a null key is passed as null. The protobuf message is always null and the flag after
        // md5 is true.
        FileDownloadEngine.getInstance().downloadFileLegacy(fileid, fileName, fileType, encryptSize, if (aeskey != null) android.util.Base64.decode(aeskey, android.util.Base64.DEFAULT) else null, encrypt_key, random_key, session_id, checkcode, md5, true, null, callback)
    }

    override fun downloadFileForVoip(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: String?, encrypt_key: ByteArray?,
                                     random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?) {
        // Same body as downloadFileForMail, with Base64 key decoding, a null message and a true
        // flag; the two differ only in name.
        FileDownloadEngine.getInstance().downloadFileLegacy(fileid, fileName, fileType, encryptSize, if (aeskey != null) android.util.Base64.decode(aeskey, android.util.Base64.DEFAULT) else null, encrypt_key, random_key, session_id, checkcode, md5, true, null, callback)
    }

    /**
     * Returns a nullable path from copyFileIfData, whereas copyFileToTempFileCache returns a
     * non-null path from copyToTempPathIfData.
     */
    override fun copyFileToFileCache(filePath: String?): String? {
        return FileDownloadEngine.copyFileIfData(filePath)
    }

    override fun copyFileToTempFileCache(filePath: String?): String {
        return FileDownloadEngine.copyToTempPathIfData(filePath)
    }

    override fun previewUnknownFile(activity: Activity?, filePath: String?, messageId: Long, messageSubId: Int, conversatonId: Long): Boolean {
        // Forwards the message and conversation ids with the path; the trailing false is fixed
        // here.
        return FileDownloadEngine.previewUnknownFile2(activity, filePath, messageId, messageSubId, conversatonId, false)
    }

    override fun previewKnownFile(activity: Activity?, filePath: String?): Boolean {
        return FileDownloadEngine.previewLocalFile(activity, filePath)
    }

    override fun openPreviewForJs(context: Context?, fileId: String?, fileName: String?, aesKey: ByteArray?, fileSize: Long) {
        FileDownloadPreviewActivity.launchSharedFilePreview(context, fileId, fileName, aesKey, fileSize)
    }

    /**
     * The result arrives through the Action1 callback; the trailing true is fixed here.
     */
    override fun getDownloadFilePathAsync(fileId: String?, fileName: String?, needDecript: Boolean, callback: Action1<String>?) {
        FileDownloadEngine.getDownloadFilePathAsync(fileId, fileName, needDecript, callback, true)
    }

    /**
     * Returns an Intent for FileDownloadPreviewActivity without starting it. Building it also
     * seeds CollectionManager state and caches the object's file name, so the call has effects
     * even if the intent is never used.
     */
    override fun obtainCloudDiskFileDownloadIntent(activity: Activity, fileId: String?, fileTitle: String?, fileSize: Long, fileEncryptSize: Long, objectId: String?, commentCount: Int, fileTypeImageResource: Int, fromPageType: Int, actionType: Int, autoPreview: Boolean, hideDesc: Boolean, encryKey: ByteArray?): Intent {
        // Without a selected item, build a temporary file message so the preview has one
        if (CollectionManager.getInstance().selectedImageItem == null) {
            val message = WwRichmessage.FileMessage()
            // wwFileid is filled only for ids the transfer manager recognizes; fileId is always
            // filled.
            if (FileTransferManager.isWwFileId(fileId)) {
                message.wwFileid = fileId?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            }
            // A null id, title or key becomes an empty byte array rather than null, so these
            // message fields are never left null.
            message.fileId = fileId?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            message.fileName = fileTitle?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            message.size = fileSize
            message.aesKey = encryKey ?: ByteArray(0)
            // Content type 20 matches the extra_key_msg_type value put on the intent below.
            val item = MessageItem.buildTemp(MessageManager.buildMessageWithContent(20, message))
            // The temporary item becomes the shared selection, so a later call finds it selected
            // and skips this block; an item that is already selected is left as it is.
            CollectionManager.getInstance().setSelectedImageItem(item)
            // The collection entity is built from the same item with 0 as its second argument and
            // stored next to it.
            val collectionEntity: CollectionEntity = CollectionManager.getInstance().initCollectionEntity(item, 0)
            CollectionManager.getInstance().setSelectedMessageEntity(collectionEntity)
        }
        // Records the title under the object id in the engine before the intent is built.
        FileDownloadEngine.cacheObjectFileName(objectId, fileTitle)
        val intent = Intent(activity, FileDownloadPreviewActivity::class.java)
        intent.putExtra("extra_key_file_id", fileId)
        intent.putExtra("extra_key_file_name", fileTitle)
        intent.putExtra("extra_key_file_size", fileSize)
        intent.putExtra("extra_key_file_aeskey", encryKey)
        intent.putExtra("extra_key_encrypt_file_size", fileEncryptSize)
        intent.putExtra("extra_key_object_id", objectId)
        intent.putExtra("extra_key_comment_count", commentCount)
        intent.putExtra("extra_key_msg_type", 20)
        intent.putExtra("image_message_from_type", fromPageType)
        // Stored inverted: autoPreview true writes false under the disallow key.
        intent.putExtra("extra_key_disallow_auto_preview", !autoPreview)
        // The icon resource is converted with toFileTypeResource, the same mapping that
        // switchToPreviewResource exposes.
        intent.putExtra("extra_key_file_type_resource", FileDownloadPreviewActivity.toFileTypeResource(fileTypeImageResource))
        intent.putExtra("extra_key_file_action_type", actionType)
        intent.putExtra("hide_cloud_disk_file_desc_tips", hideDesc)
        // The watermark flag comes from the corp settings, not from any argument.
        intent.putExtra("open_water_mask", CorpInfoManager.getInstance().isFileWatermarkEnabled())
        // Hide the WeChat share entry for these corps
        if (CorpManager.getInstance().corpId == 1970324944104258L || CorpManager.getInstance().corpId == 1970326820986536L) {
            // For any other corp id the hide-menu extra is not put at all.
            intent.putExtra("extra_hide_preview_menu_list", arrayOf("previewMenuItem:share:wechat"))
        }
        return intent
    }

    /**
     * Builds an Intent for ShowImageController rather than the file preview screen, and unlike the
     * file intent it touches no CollectionManager state.
     */
    override fun obtainCloudDiskImageFileIntent(activity: Activity?, fileId: String?, imagePath: String?, objectId: String?, fileSize: Long, lauchType: Int, fromType: Int, actionType: Int, hideDescTips: Boolean): Intent {
        val intent = Intent(activity, ShowImageController::class.java)
        intent.putExtra("image_id", fileId)
        intent.putExtra("image_message_local_url", imagePath)
        intent.putExtra("object_id", objectId)
        intent.putExtra("launch_action_type", lauchType)
        intent.putExtra("image_message_from_type", fromType)
        intent.putExtra("image_message_action_type", actionType)
        intent.putExtra("has_top_bar", false)
        intent.putExtra("hide_cloud_disk_file_desc_tips", hideDescTips)
        // The long-press menu is shown exactly when the description tips are not hidden.
        intent.putExtra("extra_show_long_click_menu", !hideDescTips)
        // Here the share entry is hidden based on a corp setting, whereas the cloud-disk file
        // intent checks fixed corp ids.
        if (!CorpInfoManager.getInstance().isSecureAllowShareToWx()) {
            intent.putExtra("extra_hide_preview_menu_list", arrayOf("previewMenuItem:share:wechat"))
        }
        return intent
    }

    /**
     * Unlike the other previewKnownFile overloads, param.skipDlp is left as the caller set it.
     */
    override fun previewKnownFileForResult(activity: Activity?, requestCode: Int, param: PreviewFileParems.Param): Boolean {
        return FileDownloadEngine.previewKnownFileForResult(activity, requestCode, param)
    }

    override fun previewKnownFile(activity: Activity?, openWaterMask: Boolean, isSecretFile: Boolean, fromType: Int, hidePreviewMenuList: Array<String>?, url: String?): Boolean {
        // Wraps the flags in a fresh Param; the url serves as both filePath and originalPath, and
        // skipDlp is forced to true.
        val param = PreviewFileParems.Param()
        param.openWaterMask = openWaterMask
        param.isSecretFile = isSecretFile
        param.fromType = fromType
        param.hidePreviewMenuList = hidePreviewMenuList
        param.filePath = url
        param.originalPath = url
        param.skipDlp = true
        return FileDownloadEngine.previewKnownFile(activity, param)
    }

    override fun previewKnownFile(activity: Activity?, param: PreviewFileParems.Param?): Boolean {
        // A null param is replaced by a default one; a non-null param is the caller's own object,
        // so setting skipDlp changes it for the caller too.
        val fileParam = param ?: PreviewFileParems.Param()
        fileParam.skipDlp = true
        return FileDownloadEngine.previewKnownFile(activity, fileParam)
    }

    override fun downloadFile(fileId: String?, fileName: String?, downloadDir: String?, url: String, initCookies: String?, referer: String?,
                              fileSize: Long, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?,
                              check_code: String?, md5: ByteArray?, retryCount: Int, completeCallback: IFtnDownloadCallback?,
                              progressCallback: FileTransferManager.DownloadPathCallback?) {
        // The url, cookies and referer go to downloadFtnFile together with the keys, and
        // completion and progress are reported through two separate callbacks.
        FileDownloadEngine.getInstance().downloadFtnFile(fileId, fileName, url, initCookies, referer, fileSize,
                encrypt_key, random_key, session_id, check_code, md5, completeCallback, progressCallback)
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long,
                                                  fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, openWaterMask: Boolean,
                                                  hidePreviewMenuList: Array<String>?, showPreviewMenuList: Array<String>?, isSecretFile: Boolean) {
        // Delegates with skipDlp false.
        startFileDownloadPreviewActivity(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, fromType, openWaterMask, hidePreviewMenuList, showPreviewMenuList, isSecretFile, false)
    }

    /**
     * Not part of the interface; the nullable-skipDlp override and the default-false overload both
     * funnel into it, and it calls previewRemoteFile.
     */
    fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, openWaterMask: Boolean, hidePreviewMenuList: Array<String>?, showPreviewMenuList: Array<String>?, isSecretFile: Boolean, skipDlp: Boolean) {
        FileDownloadPreviewActivity.previewRemoteFile(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, fromType, openWaterMask, hidePreviewMenuList, showPreviewMenuList, isSecretFile, skipDlp)
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long,
                                                  fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, contentType: Int,
                                                  isSaasMessage: Boolean, extraData: Intent?) {
        // Passes null for md5; the overload below passes the caller's md5 to the same
        // openPreviewWithSaasFlag.
        FileDownloadPreviewActivity.openPreviewWithSaasFlag(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, null, fromType, contentType, extraData, isSaasMessage)
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, md5: ByteArray?, fromType: Int, contentType: Int, isSaasMessage: Boolean, extraData: Intent?) {
        FileDownloadPreviewActivity.openPreviewWithSaasFlag(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, md5, fromType, contentType, extraData, isSaasMessage)
    }

    override fun start_MessageListWechatFileDownloadPreviewActivity(context: Activity?, messageItem: IMsgItem?, fromType: Int) {
        // Acts only on WechatFileMessageItem instances; a null or other item makes the call a
        // no-op.
        if (messageItem != null && messageItem is WechatFileMessageItem) {
            val item = messageItem as WechatFileMessageItem
            // The file url and auth key go into an extra Intent and are also passed as arguments,
            // so the activity receives them both ways.
            val extra = Intent()
            extra.putExtra("extra_key_file_url", item.fileUrl)
            extra.putExtra("extra_key_auth_key", item.authKey)
            // The display name is the text of the message content, and the key bytes are turned
            // into a string with StringUtil.fromBytes.
            MessageListWechatFileDownloadPreviewActivity.start(
                    context,
                    item.conversationId,
                    item.id,
                    item.remoteId,
                    item.subId.toLong(),
                    item.fileTypeImageId,
                    MessageTextUtil.toText(item.content),
                    item.fileSize,
                    item.fileUrl,
                    2,
                    StringUtil.fromBytes(item.getmAesKey()),
                    item.contentType,
                    item.authKey,
                    item.md5,
                    item.isFileSecret(),
                    extra
            )
        }

    }

    override fun switchToPreviewResource(fileTypeImageResource: Int): Int {
        return FileDownloadPreviewActivity.toFileTypeResource(fileTypeImageResource)
    }

    override fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean) {
        // Unwraps the IMsgItem with safeCast before handing it to openPreviewFromMessage.
        FileDownloadPreviewActivity.openPreviewFromMessage(context, requestCode, fromType, MessageItem.safeCast(message), noPreviewImmediately, disallowAutoPreview, allowDelete)
    }

    override fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean, checkCode: String?, senderVid: Long) {
        // The SaaS flag is read from the message and is false when the message is null, and
        // skipDlp is false; the longer overload takes both from the caller.
        FileDownloadPreviewActivity.previewMessageFileExtended(context, requestCode, fromType, MessageItem.safeCast(message), noPreviewImmediately, disallowAutoPreview, allowDelete, checkCode, senderVid, message != null && message.isSaas(), false)
    }

    override fun startActivityForResult_FileDownloadPreviewActivity(context: Activity?, requestCode: Int, fromType: Int, message: IMsgItem?, noPreviewImmediately: Boolean, disallowAutoPreview: Boolean, allowDelete: Boolean, checkCode: String?, senderVid: Long, isSaasMessage: Boolean, skipDlp: Boolean) {
        FileDownloadPreviewActivity.previewMessageFileExtended(context, requestCode, fromType, MessageItem.safeCast(message), noPreviewImmediately, disallowAutoPreview, allowDelete, checkCode, senderVid, isSaasMessage, skipDlp)
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, mail: Mail?, attachmentIndex: Int) {
        FileDownloadPreviewActivity.openMailAttachment(context, mail, attachmentIndex)
    }

    override fun getFileState(fileStoreId: String?, objectId: String?, fileName: String?, fileTotalSize: Long, aesKey: ByteArray?): Int {
        // Passes the store id and object id separately and always sets the encrypt flag to true.
        return FileDownloadEngine.getInstance().getFileDownloadState(fileStoreId, objectId, fileName, fileTotalSize, aesKey, null, true)
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, md5: ByteArray?) {
        // Looks the message up by conversation, message and sub id only to set the SaaS flag,
        // which is false when no stored item is found; the url is passed as an empty string and
        // the referer as null.
        val item = MessageManager.getInstance().getMessageItem(conversationId, messageId, messageSubId)
        FileDownloadPreviewActivity.openPreviewWithSaasFlag(context, fileName, fileId, fileSize, fileEncryptSize, "", null, aesKey, md5, fromType, msgType, null, item != null && item.isSaas())
    }

    override fun startFileDownloadPreviewActivity(context: Activity?, conversationId: Long, messageId: Long, messageRemoteId: Long, messageSubId: Long, fileTypeImageResource: Int, fileName: String?, fileSize: Long, fileEncryptSize: Long, fileId: String?, fromType: Int, aesKey: ByteArray?, msgType: Int, encryptKey: ByteArray?, randomKey: ByteArray?, sessionId: ByteArray?, senderDevType: Int) {
        FileDownloadPreviewActivity.openPreviewForMessage(context, conversationId, messageId, messageRemoteId, messageSubId, fileTypeImageResource, fileName, fileSize, fileEncryptSize, fileId, fromType, aesKey, msgType, encryptKey, randomKey, sessionId, senderDevType)
    }

    // Only logs: this parameter list is meant for the SaaS download engine
    override fun downloadFile(fileId: String?, fileName: String?, url: String, initCookies: String?, referer: String?, fileSize: Long, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, check_code: String?, md5: ByteArray?, completeCallback: IFtnDownloadCallback?, progressCallback: FileTransferManager.DownloadPathCallback?) {
        Logger2.error("FileDownloadApiImpl", "\u8fd9\u4e2a\u53c2\u6570\u5217\u8868\u5e94\u8be5\u4f7f\u7528\u5bf9\u5e94\u7684saas\u7684filedownloadengine")
    }

    override fun downloadSaasFile_FileDownloadEngine(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?,
                                                     checkcode: String?, md5: String?, callback: FileTransferManager.FileTransferCallback?) {
        // Goes to downloadFileToPath with a null protobuf message, unlike downloadFile, which
        // forwards the caller's message.
        FileDownloadEngine.getInstance().downloadFileToPath(fileid, fileName, fileType, encryptSize, aeskey, encrypt_key, random_key, session_id, checkcode, md5, null, callback)
    }

    /**
     * Same steps as the other cloud-disk overload, plus one extra that carries
     * originalFileIdForPermissionManagement.
     */
    override fun obtainCloudDiskFileDownloadIntent(activity: Activity, fileId: String?, fileTitle: String?, fileSize: Long, fileEncryptSize: Long, objectId: String?, commentCount: Int, fileTypeImageResource: Int, fromPageType: Int, actionType: Int, autoPreview: Boolean, hideDesc: Boolean, encryKey: ByteArray?, originalFileIdForPermissionManagement: String?): Intent {
        // Without a selected item, build a temporary file message so the preview has one
        if (CollectionManager.getInstance().selectedImageItem == null) {
            val message = WwRichmessage.FileMessage()
            if (FileTransferManager.isWwFileId(fileId)) {
                message.wwFileid = fileId?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            }
            message.fileId = fileId?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            message.fileName = fileTitle?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            message.size = fileSize
            message.aesKey = encryKey ?: ByteArray(0)
            val item = MessageItem.buildTemp(MessageManager.buildMessageWithContent(20, message))
            CollectionManager.getInstance().setSelectedImageItem(item)
            val collectionEntity: CollectionEntity = CollectionManager.getInstance().initCollectionEntity(item, 0)
            CollectionManager.getInstance().setSelectedMessageEntity(collectionEntity)
        }
        FileDownloadEngine.cacheObjectFileName(objectId, fileTitle)
        val intent = Intent(activity, FileDownloadPreviewActivity::class.java)
        intent.putExtra("extra_key_file_id", fileId)
        intent.putExtra("extra_key_file_name", fileTitle)
        intent.putExtra("extra_key_file_size", fileSize)
        intent.putExtra("extra_key_file_aeskey", encryKey)
        intent.putExtra("extra_key_encrypt_file_size", fileEncryptSize)
        intent.putExtra("extra_key_object_id", objectId)
        intent.putExtra("extra_key_comment_count", commentCount)
        intent.putExtra("extra_key_msg_type", 20)
        intent.putExtra("image_message_from_type", fromPageType)
        intent.putExtra("extra_key_disallow_auto_preview", !autoPreview)
        intent.putExtra("extra_key_file_type_resource", FileDownloadPreviewActivity.toFileTypeResource(fileTypeImageResource))
        intent.putExtra("extra_key_file_action_type", actionType)
        // The only extra that differs from the shorter overload; a null id is still put under this
        // key.
        intent.putExtra("extra_key_file_id_for_permission", originalFileIdForPermissionManagement)
        intent.putExtra("hide_cloud_disk_file_desc_tips", hideDesc)
        intent.putExtra("open_water_mask", CorpInfoManager.getInstance().isFileWatermarkEnabled())
        // Hide the WeChat share entry for these corps
        if (CorpManager.getInstance().corpId == 1970324944104258L || CorpManager.getInstance().corpId == 1970326820986536L) {
            intent.putExtra("extra_hide_preview_menu_list", arrayOf("previewMenuItem:share:wechat"))
        }
        return intent
    }

    override fun obtainCloudDiskFileDownloadIntent(activity: FragmentActivity?, stringFromUTF8ByteString: String?, fileDisplayName: String?, size: Long, encryptSize: Long, objectid: String?, commentCount: Int, fileIcon: Int, data: CloudObjectEntry?): Intent {
        return FileDownloadPreviewActivity.buildPreviewIntent(activity, stringFromUTF8ByteString, fileDisplayName, size, encryptSize, objectid, commentCount, fileIcon, data)
    }

    override fun downloadAndEncryptFile(fileid: String?, fileName: String?, fileType: Int, encryptSize: Long, aeskey: ByteArray?, encrypt_key: ByteArray?, random_key: ByteArray?, session_id: ByteArray?, checkcode: String?, md5: String?, skipDlp: Boolean, pbMessage: WwMessage.Message?, callback: FileTransferManager.FileTransferCallback?) {
        // Counterpart of downloadAndEncriptFile that forwards checkcode, md5 and skipDlp from the
        // caller instead of fixing them.
        FileDownloadEngine.getInstance().downloadVoiceFile(fileid, fileName, fileType, encryptSize, aeskey, encrypt_key, random_key, session_id, checkcode, md5, skipDlp, pbMessage, callback)
    }

    override fun startFileDownloadPreviewActivityForLocal(context: Activity?, fileName: String?, fileId: String?, fileSize: Long, fileEncryptSize: Long, fileUrl: String?, referer: String?, aesKey: ByteArray?, fromType: Int, contentType: Int, extraData: Intent?) {
        FileDownloadPreviewActivity.previewFileFromUrl(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer, aesKey, fromType, contentType, extraData)
    }

    // Reports the loaded bitmap (or a failure) to the caller's callback
    private class BitmapLoadListener(private val callBack: DownloadCallback2?, private val msgItem: IMsgItem) : RequestListener<Bitmap> {
        /**
         * Status 0 with the converted bitmap signals success; returning false lets Glide go on to
         * notify the target as usual.
         */
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            callBack?.onCallBack(msgItem.fileId, 0, BitmapConverter.convert(resource))
            return false
        }

        /**
         * Failure reports status -1 and no image, keyed by the same file id so the caller can
         * match it; the exception itself is not passed on.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            callBack?.onCallBack(msgItem.fileId, -1, null)
            return false
        }
    }
}

/*
 * Decides whether messages and files may be viewed, downloaded, forwarded or added to mail under
 * DLP rules, and reshapes emoji, forward and file data into the forms those checks take. Most
 * checks follow one path: a pb message or a CheckDLPFileParam goes to CheckDlpService
 * asynchronously, checkFileMessageVisitByOneAction turns the reply bytes into a DlpVisitResult,
 * and handleDownloadPermissionResult turns that into a toast, a dialog or a FinishCallback
 * boolean. The emoji helpers produce temporary file items, and the list variant waits for every
 * conversion before it rewrites the caller's list. No state is kept between calls beyond the
 * service and manager singletons.
 */
package com.tencent.wework.msg.utils

import android.content.Context
import android.graphics.Point
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.google.protobuf.nano.MessageNano
import com.tencent.luggage.util.isNotNull
import com.tencent.pb.emoji.ui.EmojiGifView
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.WwFile
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.model.ImageMessageItem
import com.tencent.wework.msg.model.KTMessageManager
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.msg.model.WeDiskFileMessageItem
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.IDlpCheckMessageVisitCallback
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils
import com.tencent.weworklocal.foundation.utils.DlpVisitResult
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.EmotionDownloadManager
import unnamed.FileTransferManager
import unnamed.CorpModeHelper
import unnamed.FileFeatureService
import unnamed.ImageLoaderManager
import unnamed.ImageRequest
import unnamed.Logger2
import com.tencent.wework.common.utils.FileUtil
import unnamed.StringIds
import unnamed.ToastUtil

/**
 *  功能描述 dlp工具类
 */
object DlpUtils {

    /**
     * 判断文件消息类型的item是不是gif
     */
    @JvmStatic
    fun isGifFileMessageItem(messageItem: MessageItem<*>?): Boolean {
        // A null item or any other item type gives false; for the two file item types, only the
        // file name decides.
        return when(messageItem) {
            is ImageMessageItem -> (messageItem.messageEntity as WwRichmessage.FileMessage).isGifFile()
            is WeDiskFileMessageItem -> (messageItem.messageEntity as WwRichmessage.FileMessage).isGifFile()
            else -> false
        }
    }

    fun WwRichmessage.FileMessage.isGifFile(): Boolean {
        // The name bytes are decoded and only the suffix is compared, ignoring case, so "a.GIF" is
        // true and "a.gif.png" is false; the file content is never inspected.
        return StringUtil.bytesToString(fileName).endsWith(".gif", ignoreCase = true)
    }

    /**
     * 自定义表情转成文件时使用的文件名
     */
    @JvmStatic
    fun getCustomEmojiFileName(): ByteArray {
        // A new array is built on each call, and the name ends in ".gif", so file messages that
        // carry it pass isGifFile.
        return StringUtil.toBytes("\u81ea\u5b9a\u4e49\u8868\u60c5.gif")
    }

    /**
     * 是否支持在线文件
     */
    @JvmStatic
    fun isFileOnlineSupported(): Boolean {
        // Needs the feature flag plus either a local profile or a private deployment; when false,
        // convertEmotionToImage hands items back unconverted.
        return FileFeatureService.getInstance().isSupportFileOnline() && (CorpModeHelper.isLocalProfileExist() || WwUtil.isPrivateDeployment())
    }

    @JvmStatic
    fun convertForwardMessage(message: Message) {
        // The check runs on a new Message built from this message's info, and the returned info is
        // then written back into the caller's object, so the caller's message changes in place. A
        // throw from the service call is only logged, and the message keeps its old info.
        try {
            Logger2.info("DlpUtils", "convertForwardMessage", message)
            val result = CheckDlpService.getService().CheckConvertMultiHistoryFileMessageToText(Message.newMessage(message.getInfo()))
            message.setInfo(result.getInfo())
        } catch (e: Throwable) {
            Logger2.warn("DlpUtils", "convertForwardMessage error", e)
        }
    }

    /**
     * 将消息转成pb消息
     */
    @JvmStatic
    fun toPbMessages(itemList: List<MessageItem<*>?>?): List<WwMessage.Message> {
        // A null list gives an empty list; null items and items without a message or info are
        // dropped, so output indices need not match input indices.
        itemList ?: return emptyList()
        return itemList.map { it?.getMessage()?.getInfo() }.filterNotNull()
    }

    /**
     * 把统一转发消息转成pb格式
     */
    @JvmStatic
    fun forwardToPbMessage(forwardMessage: ForwardMessageProto.ForwardMessage?): WwMessage.Message {
        // Never returns null: null input gives a default Message with no content and the default
        // content type.
        val pbMessage = WwMessage.Message()
        forwardMessage ?: return pbMessage
        // The content type picks which extension is serialized into content; a missing extension
        // leaves content at its default, but contentType is still copied below.
        if (MessageItem.isVideoMessage(forwardMessage.contenttype)) {
            val videoMessage = forwardMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE)
            if (videoMessage != null) {
               pbMessage.content = MessageNano.toByteArray(videoMessage)
            } else {
                Logger2.warn("DlpUtils", "video message is null")
            }
        } else {
            val fileMessage = forwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE)
            if (fileMessage != null) {
                pbMessage.content = MessageNano.toByteArray(fileMessage)
            } else {
                Logger2.warn("DlpUtils", "file message is null")
            }
        }
        pbMessage.contentType = forwardMessage.contenttype
        return pbMessage
    }


    /**
     * 检查收到的saas发来的消息是否有权限看
     */
    fun checkReceivedSaasMessageDlp(messageItem: MessageItem<*>, callback: (canSee: Boolean) -> Unit) {
        // Only SaaS items that have pb info go to the service, and there canSee is true only for
        // errorCode 0; everything else gets true synchronously.
        if (messageItem.isSaas) {
            messageItem.message?.getInfo()?.let { msg ->
                CheckDlpService.getService().CheckReceivedSaasMessageDlpTrans(msg) { errorCode, _, _ ->
                    callback(errorCode == 0)
                }
                // Leaves before the fallback below, so the asynchronous answer is the only
                // callback for checked items.
                return
            }
        }
        callback(true)
    }

    /**
     *  表情item转成图片item，没有fileId时从网络url下载成图片
     */
    @JvmStatic
    fun convertEmotionToImage(messageItem: MessageItem<*>?, callback: (convertedItem: MessageItem<*>?) -> Unit) {
        // The callback may run synchronously (no emoji, unsupported, sourceType 1, or the fileId
        // path) or later from the download completion.
        if (messageItem == null || messageItem.emotionMsg == null) {
            callback(messageItem)
            return
        }
        val emotionMsg = messageItem.emotionMsg
        if (!isFileOnlineSupported()|| emotionMsg.sourceType == 1) {
            // 不支持在线文件或sourceType为1时，不需要转化
            callback(messageItem)
            return
        }
        // A non-SaaS emoji that already has a fileId is rewrapped with no network call, by copying
        // its file fields into a new FileMessage.
        if (!messageItem.isSaas() && emotionMsg.fileId.isNotEmpty()) {
            val fileMsg = WwRichmessage.FileMessage()
            fileMsg.fileName = getCustomEmojiFileName()
            fileMsg.fileId = emotionMsg.fileId
            fileMsg.size = emotionMsg.size.toLong()
            fileMsg.md5 = emotionMsg.md5
            fileMsg.aesKey = emotionMsg.aesKey
            fileMsg.width = emotionMsg.width
            fileMsg.height = emotionMsg.height
            // A new temp item is returned with extraState2 set; the original item is not modified.
            callback(MessageItem.buildTemp(14, fileMsg).apply { extraState2 = true })
        } else { // saas消息或没有fileid，直接下载图片
            // The emoji url bytes, as a string, are the download key; the completion measures the
            // downloaded image and builds a local file message from its path and size.
            val tmpRandomFileName = StringUtil.bytesToString(emotionMsg.url)
            EmotionDownloadManager.getInstance().download(tmpRandomFileName, null, null) { _, fullPicPath ->
                val imageSize = ImageUtil.getImageSize(fullPicPath)
                val tmpMsg = MessageManager.buildFileMessage(fullPicPath, imageSize.x, imageSize.y, 0, false)
                tmpMsg.fileName = getCustomEmojiFileName()
                callback(MessageItem.buildTemp(14, tmpMsg).apply { extraState2 = true })
            }
        }
    }

    /**
     * 把列表中的表情item逐个转成图片item，全部完成后替换原列表内容
     */
    @JvmStatic
    fun convertEmotionListToImageList(messageItems: MutableList<MessageItem<*>>, callback: Runnable?) {
        // An empty list completes at once, because no conversion callback would ever bring remain
        // to zero.
        if (messageItems.isEmpty()) {
            callback?.run()
            return
        }
        // Results are stored by index, so the final order follows the input order whatever order
        // the conversions finish in.
        val result = arrayOfNulls<MessageItem<*>>(messageItems.size)
        // remain is read and decremented only under the lock on result, so exactly one callback
        // sees it reach 0. Completion depends on every conversion calling back.
        var remain = messageItems.size
        messageItems.forEachIndexed { index, it ->
            convertEmotionToImage(it) { newItem ->
                val done = synchronized(result) {
                    result[index] = newItem
                    remain--
                    remain == 0
                }
                // Only that last callback replaces the contents of the caller's list and runs
                // callback, once.
                if (done) {
                    messageItems.clear()
                    // Null results are dropped, so for 3 items with one null result the list ends
                    // with 2 items.
                    messageItems.addAll(result.filterNotNull())
                    callback?.run()
                }
            }
        }
    }

    /**
     * 下载图片文件，失败时回调空字符串
     */
    @JvmStatic
    fun downloadImageFile(context: Context, imageMessageItem: MessageItem<*>, callback: (path: String) -> Unit) {
        // The item's random key is set as both the random key and the decrypt key, and the SaaS
        // flag defaults to false when the item has no message.
        val options  = ImageRequest.Builder()
            .setFileId(imageMessageItem.fileId)
            .setFileSize(imageMessageItem.fileSize)
            .setAesKey(imageMessageItem.getmAesKey())
            .setRandomKey(imageMessageItem.fileRandomKey)
            .setDecryptKey(imageMessageItem.fileRandomKey)
            .setSessionId(imageMessageItem.fileSessionId)
            .setMd5(imageMessageItem.md5)
            .setImageType(0)
            .setSaas(imageMessageItem.message?.isSaasMessage ?: false)
        // Both outcomes reach the callback on the main thread. Returning true from each handler
        // marks the event as consumed by this listener.
        ImageLoaderManager.getInstance().loadFileByFileId(context, options.build(), object : MainThreadRequestListener<File>() {
            override fun onResourceReadyAtMainThread(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                val path = resource.absolutePath
                callback.invoke(path)
                return true
            }

            override fun onLoadFailedAtMainThread(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                callback.invoke("")
                return true
            }
        }).submit()
    }


    /**
     * 收集文件不能下载的原因
     * @param fileResult 文件检查结果
     */
    @JvmStatic
    fun collectDownloadForbidReasons(fileResult: WwFile.WWDLPDownloadFileResult?): List<String> {
        // Only detail entries with dlpPermission 3 or 120 contribute, and null entries or reasons
        // are skipped. If they yield nothing, the top-level forbidReasonList is used. Example:
        // details {3: ["a"]} and {2: ["b"]} give ["a"]; with only {2: ["b"]}, the top-level list
        // is used.
        val result = mutableListOf<String>()
        if (fileResult != null) {
            fileResult.detailReasonList?.forEach { dlpInnerResult ->
                if (dlpInnerResult?.dlpPermission == 3 || dlpInnerResult?.dlpPermission == 120) {
                    dlpInnerResult?.forbidReasonList?.forEach { name ->
                        name?.apply { result.add(StringUtil.utf8String(name)) }
                    }
                }
            }
        }
        if (result.isEmpty()) {
            addForbidReasons(fileResult, result)
        }
        return result
    }


    /**
     * 收集dlpPermission为2或112的禁止原因
     * @param fileResult 文件检查结果
     */
    @JvmStatic
    fun collectDownloadForbidReasonsOfType2(fileResult: WwFile.WWDLPDownloadFileResult?): List<String> {
        // Same scheme as collectDownloadForbidReasons but for permissions 2 or 112, with the same
        // fallback to the top-level reasons when none match.
        val result = mutableListOf<String>()
        if (fileResult != null) {
            fileResult.detailReasonList?.forEach { dlpInnerResult ->
                if (dlpInnerResult?.dlpPermission == 2 || dlpInnerResult?.dlpPermission == 112) {
                    dlpInnerResult?.forbidReasonList?.forEach { name ->
                        name?.apply { result.add(StringUtil.utf8String(name)) }
                    }
                }
            }
        }
        if (result.isEmpty()) {
            addForbidReasons(fileResult, result)
        }
        return result
    }

    /**
     * 获取文件检查结果里的禁止原因
     */
    @JvmStatic
    fun getForbidReasonList(
        dlpFileResult: WwFile.WWDLPDownloadFileResult?
    ): List<String> {
        // A null result or a null reason list gives an empty list; each entry is decoded as UTF-8.
        return dlpFileResult?.forbidReasonList?.map { StringUtil.utf8String(it) } ?: listOf()
    }

    /**
     * 生成非IM文件的dlp检查参数
     */
    @JvmStatic
    fun parseCheckDLPFileParam(msgType: Int, fileId: String?, fileName: String?, fileSize: Int, md5: ByteArray?, fileType: Int): CheckDlp.CheckDLPFileParam {
        // Two shapes come out of this. Disk files and wp file ids get only wwFileid, and every
        // other file gets fileId plus a FileDesc. A wwFileid-only param passes isValidDlpFileParam
        // only when the id is a wp file id, because fileItems stays unset.
        val param = CheckDlp.CheckDLPFileParam()
        if (!MessageItem.isQyDiskFile(msgType) && !FileTransferManager.isWpFileId(fileId)) {
            Logger2.info("DlpUtils", "parseCheckDLPFileParam, is normal file")
            param.fileId = StringUtil.utf8Bytes(fileId)
            val desc = CheckDlp.FileDesc()
            desc.fileName = StringUtil.utf8Bytes(fileName)
            desc.fileSize = fileSize
            // A null md5 leaves the descriptor's default md5 in place.
            if (md5 != null) {
                desc.fileMd5 = md5
            }
            desc.fileType = fileType
            param.fileItems = desc
        } else {
            param.wwFileid = StringUtil.utf8Bytes(fileId)
            Logger2.warn("DlpUtils", "parseCheckDLPFileParam, isQyDiskFile, contentType=$msgType")
        }
        // chatScene is set to 3 for both shapes.
        param.chatScene = 3
        Logger2.info("DlpUtils", "parseCheckDLPFileParam CheckFileVisitNotIM, contentType=$msgType, parm=${param.toDebugString()}")
        return param
    }

    @JvmStatic
    fun setGifEmoji(context: Context, messageItem: MessageItem<*>?, gifView: EmojiGifView?, pictureView: PhotoImageView?, scaledImageSize: Point?, noNeedGifCallback: Runnable?) {
        // The picture view is shown first in every case. Each branch that reaches an outcome then
        // runs noNeedGifCallback.
        pictureView?.visibility = View.VISIBLE
        if (isGifFileMessageItem(messageItem) && gifView != null) {
            messageItem?.let {
                // Gif files first pass the SaaS visibility check, then download, then play; the
                // picture view loads the same path only after setEmotion reports completion.
                checkReceivedSaasMessageDlp(it) { canSee ->
                    if (canSee) {
                        downloadImageFile(context, it) { path ->
                            gifView.setEmotion(
                                path, scaledImageSize?.x ?: 0, scaledImageSize?.y ?: 0
                            ) { _, _ ->
                                gifView.visibility = View.VISIBLE
                                noNeedGifCallback?.run()
                                pictureView?.loadEmoji(path, scaledImageSize)
                            }
                        }
                    } else {
                        gifView.visibility = View.GONE
                        noNeedGifCallback?.run()
                    }
                }
            }
        } else {
            gifView?.visibility = View.GONE
            noNeedGifCallback?.run()
        }
    }

    /**
     * 检查历史文件消息能否下载
     */
    @JvmStatic
    fun checkHistoryFileMessageDownload(context: Context?, outContact: Boolean, checkType: Int, messages: List<WwMessage.Message?>, finishCallback: FinishCallback?) {
        // A null context returns without calling finishCallback, so callers waiting on it get no
        // answer. Null messages are dropped before the service call.
        context ?: return
        CheckDlpService.getService().CheckHistoryFileMessageDownload(outContact, checkType, messages.filterNotNull().toTypedArray()) { errorCode, data ->
            Logger2.info("DlpUtils", "checkHistoryFileMessageDownload", errorCode)
            val callback = IDlpCheckMessageVisitCallback { result, resultCode, resultBytes ->
                handleDownloadPermissionResult(result, resultCode, resultBytes, context, finishCallback)
            }
            // The raw reply goes through the same parsing and result handling as single-file
            // checks.
            checkFileMessageVisitByOneAction(callback, errorCode, data)
        }
    }


    /**
     * @param parm 不是im文件的检查参数
     * @param ctx context
     * @param finishCallback 回调
     */
    fun checkNotImDownloadPermission(parm: CheckDlp.CheckDLPFileParam, ctx: Context?, finishCallback: FinishCallback?) {
        // The same action value 3L is used by checkPbMessageDownloadPermission and by the forward
        // check, so their results are read the same way.
        val requestAction = 3L
        checkFileVisitNotIM(parm, requestAction) { result, errorCode, resultBytes ->
            handleDownloadPermissionResult(result, errorCode, resultBytes, ctx, finishCallback)
        }
    }

    /**
     * @param outContact 场景，外部联系人还是内部联系人
     * @param pbMessage 文件消息
     * @param ctx 上下文，没传就没法弹框
     * @param finishCallback 可以为null
     */
    @JvmStatic
    fun checkPbMessageDownloadPermission(
        outContact: Boolean,
        pbMessage: WwMessage.Message?,
        ctx: Context?,
        finishCallback: FinishCallback?
    ) {
        // Result handling is shared with the other download checks, so a null ctx gives a toast
        // instead of a dialog.
        checkFileMessageVisitPb(outContact, pbMessage, 3L) { result, errorCode, resultBytes ->
            handleDownloadPermissionResult(result, errorCode, resultBytes, ctx, finishCallback)
        }
    }

    /**
     * 是否检查IM的权限，需要传具体场景(group, isOutContact)
     */
    @JvmStatic
    @JvmOverloads
    fun checkDlpMessagePermission(ctx: Context?, outContact: Boolean? = null, message: Message?, notNeedIgnoreDlpFile: Boolean = false, finishCallback: FinishCallback?) {
        // A null message counts as allowed. With notNeedIgnoreDlpFile true, every message is
        // checked. With the default false, messages whose content type isMessage DLP skip the
        // check with true. outContact falls back to isSaasMessage when null.
        var isEnsure = !notNeedIgnoreDlpFile // 不要忽略拆分的dlp文件
        message ?: run {
            finishCallback?.onResult(true)
            return
        }
        if (!isEnsure) {
            checkPbMessageDownloadPermission(outContact ?: message.isSaasMessage(), message.getInfo(), ctx, finishCallback)
        } else if (!MessageItem.isDlpMessage(message.getInfo()?.contentType ?: 0)) {
            checkPbMessageDownloadPermission(outContact ?: message.isSaasMessage(), message.getInfo(), ctx, finishCallback)
        } else {
            finishCallback?.onResult(true)
        }
    }

    /**
     * @param ctx 上下文，没传就没法弹框
     * @param finishCallback 可以为null
     */
    @JvmStatic
    fun checkDlpDownloadPermission(
        ctx: Context?,
        outContact: Boolean,
        pbMessage: WwMessage.Message?,
        finishCallback: FinishCallback?,
        notImParm: CheckDlp.CheckDLPFileParam?,
        isSkipDlp: Boolean,
        fileId: String?,
        filePath: String?
    ) {
        // The order is deliberate: skip flag, then pb message, then a valid non-IM param, then an
        // existing local path, then a URL id, and false otherwise. An invalid notImParm falls
        // through to the path test. The last three cases are also reported with logVal 1, 2 and 3.
        if (isSkipDlp) { // 不需要dlp检查
            Logger2.info("DlpUtils", "checkDlpDownloadPermission skipDlp")
            finishCallback?.onResult(true)
        } else if (pbMessage.isNotNull()) { // 如果是IM的文件消息
            Logger2.info("DlpUtils", "checkDlpDownloadPermission has pbMessage")
            checkPbMessageDownloadPermission(outContact, pbMessage, ctx, finishCallback)
        } else if (notImParm.isNotNull() && isValidDlpFileParam(notImParm!!)) { // 普通文件
            Logger2.info("DlpUtils", "checkDlpDownloadPermission, has notImParm:$notImParm")
            checkNotImDownloadPermission(notImParm, ctx, finishCallback)
        } else if (FileUtil.isFileExist(filePath)) { // 有正确的路径，既然能访问，就不检查
            Logger2.info("DlpUtils", "checkDlpDownloadPermission, has filePath, skip")
            finishCallback?.onResult(true)
            reportDlpCheckUnusualCase(fileId, filePath, notImParm, 1)
        } else if (StringUtil.isUrl(fileId)) { // 有网络链接，就不判断了
            Logger2.info("DlpUtils", "checkDlpDownloadPermission, has url, skip")
            finishCallback?.onResult(true)
            reportDlpCheckUnusualCase(fileId, filePath, notImParm, 2)
        } else { // 入参啥都没有，不能检查，只能返回false了
            Logger2.info("DlpUtils", "checkDlpDownloadPermission, default, return check false}")
            finishCallback?.onResult(false)
            reportDlpCheckUnusualCase(fileId, filePath, notImParm, 3)
        }
    }

    /**
     * 检查IM的dlp权限
     * @param pbMessage 消息中间层的原始pb文件
     * @param outContact 消息是否来自外部联系人
     */
    fun checkFileMessageVisitPb(
        outContact: Boolean,
        pbMessage: WwMessage.Message?,
        actionType: Long,
        callback: IDlpCheckMessageVisitCallback
    ) {
        val service = CheckDlpService.getService()
        // A single-action array is sent, so the parsed reply describes that one action only.
        service.CheckFileMessageVisitPb(outContact, "", pbMessage, longArrayOf(actionType)) { errorCode, data ->
            checkFileMessageVisitByOneAction(callback, errorCode, data)
        }
    }

    /**
     * 检查非IM文件的dlp权限
     */
    fun checkFileVisitNotIM(parm: CheckDlp.CheckDLPFileParam, actionType: Long, callback: IDlpCheckMessageVisitCallback) {
        CheckDlpService.getService().CheckFileVisitNotIM(parm, longArrayOf(actionType)) { errorCode, data ->
            checkFileMessageVisitByOneAction(callback, errorCode, data)
        }
    }

    /**
     * 解析dlp检查结果，有权限时回调默认的成功结果
     */
    fun checkFileMessageVisitByOneAction(callback: IDlpCheckMessageVisitCallback, errorCode: Int, data: ByteArray) {
        // errorCode 0 with canOperate true and applyState null or 0 passes. The caller then
        // receives a fixed success result (true, null reasons, 0, null apply) rather than the
        // parsed one.
        if (errorCode == 0) { // 如果成功则判断能不能进行操作，不能进行操作就弹框，否则pass
            DlpHandleUtils.parseCheckFileMessageVisitResult(data).let { result ->
                if (result.canOperate && (result.qyFileApply?.applyState ?: 0) == 0) { // 有权限
                    Logger2.info("DlpUtils", "CheckFileMessageVisitByOneAction pass")
                    val defaultSuccessResult = DlpVisitResult(true, null, 0, null)
                    callback.onResult(defaultSuccessResult, errorCode, data)
                } else {
                    Logger2.info("DlpUtils", "CheckFileMessageVisitByOneAction need show dialog")
                    // Failure sends the data parsed again. Example: canOperate true with
                    // applyState 4 lands here, and handleDownloadPermissionResult then treats it
                    // as expired rather than allowed.
                    callback.onResult(DlpHandleUtils.parseCheckFileMessageVisitResult(data), errorCode, data)
                }
            }
        } else {
            Logger2.info("DlpUtils", "CheckFileMessageVisitByOneAction other error", errorCode)
            // A nonzero errorCode gives a null result, which the result handlers treat as a failed
            // check.
            callback.onResult(null, errorCode, data)
        }
    }

    /**
     * 在主线程检查消息的dlp权限，挂起直到返回结果
     * @param outContact 消息是否来自外部联系人
     */
    suspend fun suspendCheckFileMessageVisitByOneAction(
        scope: CoroutineScope,
        outContact: Boolean,
        message: Message?,
        actionType: Long
    ): Triple<DlpVisitResult?, Int, ByteArray> {
        // Bridges the callback API to a suspend call: the check is launched on the main dispatcher
        // in scope, and the caller resumes with the callback's three values.
        return suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
                checkFileMessageVisitPb(
                    outContact,
                    message?.getInfo(),
                    actionType
                ) { result, errorCode, data ->
                    continuation.resume(Triple(result, errorCode, data))
                }
            }
        }
    }

    /**
    * 添加到邮件时检查消息的dlp权限
    * @param messageList 消息列表
    * @return  CoroutineScope, 如果需要打断检查，cancel整个scope就没问题
     */
    @JvmStatic
    fun checkDlpDownloadPermissionForAddToEmail(messageList: List<Message?>, callback: (errorList: List<String>) -> Unit): CoroutineScope? {
        // An empty list answers at once and returns null, so callers must handle a null scope.
        // With a non-empty list, cancelling the returned scope stops the checks and the callback
        // is not invoked.
        if (messageList.isEmpty()) {
            callback.invoke(listOf())
            return null
        }
        val scope = MainScope()
        scope.launch(Dispatchers.Main) {
            // All checks are started with async before any await, so they run concurrently; null
            // messages are dropped.
            val promises = messageList.filterNotNull().map {
                this@launch.async {
                    // 挨个去检查
                    if (it.isDraftOrResend() || MessageItem.isFileMessage(it.getInfo()?.contentType ?: 0)) {
                        suspendCheckFileMessageVisitByOneAction(scope, false, it, ActionCode.SHARE_MAIL)
                    } else {
                        Triple(null, 0, null)
                    }
                }
            }
            val errMsg = mutableListOf<String>()
            // Results are awaited in list order, so the error list follows message order, not
            // completion order.
            promises.forEach {
                val (dlpResult, errorCode) = it.await()
                val applyState = dlpResult?.qyFileApply?.applyState
                Logger2.info("DlpUtils", "checkDlpDownloadPermissionForAddToEmail applyState", applyState, "canOperate", dlpResult?.canOperate, "reason", dlpResult?.reason)
                // Nonzero error codes add nothing. Example: applyState 1, then canOperate false
                // with reasons ["r1","r2"], then an error gives [generic, "r1", "r2"].
                if (errorCode == 0) {
                    when {
                        // 分支一：包含受保护文件
                        applyState != null && applyState != 0-> errMsg.add(WwUtil.getString(StringIds.dlpNoDownloadPermission))
                        // 分支二：包含受阻止文件
                        dlpResult != null && !dlpResult.canOperate && !WwUtil.isEmpty(dlpResult.reason) -> {
                            errMsg.addAll(dlpResult.reason!!)
                        }
                    }
                }
            }
            callback.invoke(errMsg)
        }
        return scope
    }


    // 检查转发消息的dlp
    @JvmStatic
    fun checkDlpDownloadPermissionForForward(outContact: Boolean, message: Message?, conversation: Conversation?, callback: ((canForward: Boolean) -> Unit)) {
        // The condition is true when the message or its info is null (the let yields null) or when
        // the content is not DLP, so only DLP messages reach the service.
        if (message?.getInfo()?.let { !MessageItem.isDlpMessage(it.contentType) } != false) { // null or not dlp
            callback(true)
            return
        }
        checkFileMessageVisitPb(outContact, message?.getInfo(), 3L) { result: DlpVisitResult?, errorCode: Int, bytes: ByteArray? ->
            val applyState = result?.qyFileApply?.applyState
            Logger2.info("DlpUtils", "checkDlpDownloadPermissionForForward applyState", applyState, "canOperate", result?.canOperate, "reason", result?.reason)
            // On the pass path the result is the fixed success value, whose null apply gives a
            // null applyState, so it reaches the else branch and callback(true).
            if (errorCode == 0) {
                when {
                    // 包含受保护文件
                    applyState != null && applyState != 0 -> {
                        conversation?.apply {
                            KTMessageManager.addDlpFailedLocalMessage(this, arrayListOf(WwUtil.getString(StringIds.dlpForwardNoPermission)))
                        }
                        callback(false)
                    }
                    // 包含受阻止文件
                    result?.canOperate == false -> {
                        val errMsg = result?.reason
                        if (conversation != null && errMsg != null && errMsg.isNotEmpty()) {
                            KTMessageManager.addDlpFailedLocalMessage(conversation, errMsg)
                        }
                        // Forwarding is refused even when no reason text is available or there is
                        // no conversation to post into.
                        callback(false)
                    }
                    else -> {
                        callback(true)
                    }
                }
            } else {
                // 网络原因导致状态未知
                val errMsg = result?.reason
                if (conversation != null && errMsg != null && errMsg.isNotEmpty()) {
                    KTMessageManager.addDlpFailedLocalMessage(conversation, errMsg)
                }
                callback(false)
            }
        }
    }

    /**
     * A fun interface, so both Kotlin and Java callers can pass lambdas; true means the operation
     * is allowed.
     */
    fun interface FinishCallback {
        fun onResult(success: Boolean)
    }


    /**
     * 参数转成日志字符串
     */
    fun CheckDlp.CheckDLPFileParam.toDebugString(): String {
        // Byte fields are decoded for the log and for reportDlpCheckUnusualCase; fileType is not
        // included.
        val wwFileidStr = StringUtil.utf8String(wwFileid)
        val fileIdStr = StringUtil.utf8String(fileId)
        val fileItemsStr = when (val fi = fileItems) {
            null -> "null"
            else -> "[fileName=${StringUtil.utf8String(fi.fileName)}, fileSize=${fi.fileSize}, fileMd5=${StringUtil.utf8String(fi.fileMd5)}]"
        }
        return "CheckDLPFileParam={wwFileid=$wwFileidStr, fileId=$fileIdStr, fileItems=$fileItemsStr, chatScene=$chatScene}"
    }

    /**
      * 是否是有效的CFileParm
     */
    fun isValidDlpFileParam(parm: CheckDlp.CheckDLPFileParam): Boolean {
        // A non-empty wwFileid that is a wp file id is valid whatever fileItems holds.
        if (parm.wwFileid.isNotEmpty() && FileTransferManager.isWpFileId(StringUtil.utf8String(parm.wwFileid))) {
            // 普通文件先判断wpFileId
            return true
        }
        // Otherwise fileItems needs a nonzero type, a non-empty name and a positive size. Example:
        // type 1, name "a.txt" and size 0 is invalid.
        return if (parm.fileItems.isNotNull()) (parm.fileItems.fileType != 0 && WwUtil.lengthOf(parm.fileItems.fileName) > 0) && parm.fileItems.fileSize > 0
        else false
    }

    /**
     * 处理下载权限检查结果
     */
    fun handleDownloadPermissionResult(
        result: DlpVisitResult?, errorCode: Int, data: ByteArray,
        ctx: Context?,
        finishCallback: FinishCallback?
    ) {
        // applyState 4 is tested before canOperate, so even an operable result with that state
        // shows the expired-or-deleted toast and gives false.
        if (result?.qyFileApply?.applyState == 4) {
            Logger2.warn("DlpUtils", "onCheckDlpDownloadPermissionCallback, file expired or deleted")
            ToastUtil.show(StringIds.fileExpiredOrDeleted)
            finishCallback?.onResult(false)
        } else if (result?.canOperate == true) {
            finishCallback?.onResult(true)
        } else if (result?.canOperate == false) {
            // With a context, false is reported only after the dialog button is pressed. Without
            // one, a toast replaces the dialog. Each branch calls finishCallback at most once.
            if (ctx != null) {
                val msg = WwUtil.getString(StringIds.dlpNoPermissionTitle)
                DLPNoPermissionDialog.show(ctx, msg, result.reason) { dialog, _ -> // 没权限，不能下载啦
                    dialog.dismiss()
                    finishCallback?.onResult(false)
                }
            } else {
                Logger2.warn("DlpUtils", "onCheckDlpDownloadPermissionCallback ctx == null, do not show dialog")
                ToastUtil.show(StringIds.dlpCheckFailed)
                finishCallback?.onResult(false)
            }
        } else { // 拿不到结果，表示检查出错
            Logger2.error("DlpUtils", "onCheckDlpDownloadPermissionCallback error", errorCode)
            ToastUtil.show(StringIds.dlpCheckFailed)
            finishCallback?.onResult(false)
        }
    }

    /**
     * 收集 reason
     */
    fun addForbidReasons(fileResult: WwFile.WWDLPDownloadFileResult?, reasons: MutableList<String>) {
        // Appends to the given list rather than replacing it, skipping null entries.
        fileResult?.forbidReasonList?.forEach { name ->
            name?.apply { reasons.add(StringUtil.utf8String(name)) }
        }
    }

    fun reportDlpCheckUnusualCase(fileId: String?, filePath: String?, notImParm: CheckDlp.CheckDLPFileParam?, logVal: Long) {
        // Stays empty if reading the stack throws, and the report still goes out.
        var callChain = ""
        try {
            // The first 4 frames are dropped, the next 5 callers are kept as file#method:line, and
            // the joined chain is cut to 500 characters.
            callChain = Thread.currentThread().stackTrace.drop(4).take(5).joinToString(" -> ") {
                    trace -> "${trace.fileName}#${trace.methodName}:${trace.lineNumber}"
            }.take(500)
        } catch (e: Exception) {
        }
        val skid = "callerChain:$callChain,fileId:$fileId,path:$filePath,notImParm:${notImParm?.toDebugString()}"
        Logger2.info("DlpUtils", "reportDlpCheckUnusualCase, logVal:$logVal, skid:$skid")
        // The log gets the full skid, but the report keeps only its first 100 characters, which
        // starts with the call chain.
        SS.report(0L, "dlp_check_unusual_case", logVal, skid.take(100), "")
    }

}

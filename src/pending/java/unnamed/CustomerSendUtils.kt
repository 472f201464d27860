/*
 * Converts between the attachment items of the customer send screen and proto-backed Message
 * objects, in both directions. toAttachList turns received message items into attachment items,
 * and parseAttach does the same for one typed draft message. toMessageList serializes items back
 * into Messages by writing a nano-proto payload and a numeric content type. Image items whose file
 * is not cached locally are handed to a background download through scheduleFileResolve,
 * resolveLocalFile and onFileDownloaded. That download writes the local path into the same
 * FileItem, so the item's path can change after toAttachList returns.
 */
package unnamed

import android.graphics.Point

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.decodeText
import com.tencent.wework.customerservice.api.CustomerServiceCreateGroupSendMsgActivity_AppDataItem
import com.tencent.wework.customerservice.api.CustomerServiceCreateGroupSendMsgActivity_Msg
import com.tencent.wework.customerservice.views.CustomerItems
import com.tencent.wework.customerservice.views.CustomerItems.AppItem
import com.tencent.wework.customerservice.views.CustomerItems.DocItem
import com.tencent.wework.customerservice.views.CustomerItems.FileInfoItem
import com.tencent.wework.customerservice.views.CustomerItems.FileItem
import com.tencent.wework.customerservice.views.CustomerItems.LinkItem
import com.tencent.wework.customerservice.views.CustomerItems.VideoItem
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage
import com.tencent.wework.foundation.model.pb.WwFile
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage.VideoMessage
import com.tencent.wework.msg.api.IFileMessageItem
import com.tencent.wework.msg.api.IImageMessageItem
import com.tencent.wework.msg.api.ILinkMessageItem
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.wework.msg.api.IVideoMessageItem

public object CustomerSendUtils {
    const val TAG: String = "CustomerSendUtils"

    /**
     * Passes the arguments to resolveLocalFile in a different order and defers that call through
     * ThreadUtil.runAsync. The caller returns before any download starts, and the FileItem passed
     * in is changed later from that background work.
     */
    fun scheduleFileResolve(
        contentType: Int,
        fileMsg: WwRichmessage.FileMessage?,
        imageType: Int,
        filePath: FileItem?
    ) {
        ThreadUtil.runAsync(Runnable {
            resolveLocalFile(
                fileMsg,
                contentType,
                imageType,
                filePath
            )
        })
    }

    /**
     * Fills the item's path from a download of the file described by message. It does nothing when
     * message is null.
     */
    fun resolveLocalFile(
        message: WwRichmessage.FileMessage?,
        contentType: Int,
        imageType: Int,
        filePath: FileItem?
    ) {
        if (message == null) {
            return
        }
        // The encrypted size is preferred, and a zero encryptSize falls back to the plain size.
        // For example, encryptSize 0 and size 4096 requests 4096 bytes.
        var size = message.encryptSize
        if (size == 0L) {
            size = message.size
        }

        val temp = AiRobotManager.getInstance().buildTemp(contentType, message)

        // The returned path and the callback are two routes to the same result. When downloadFile
        // already returns the path of an existing file, it is written below at once; otherwise the
        // path arrives through onFileDownloaded.
        val localPath: String? = FileDownloader.getInstance().downloadFile(
            decodeText(message.fileId),
            size,
            message.aesKey,
            imageType,
            message.encryptKey,
            message.randomKey,
            message.sessionId,
            message.md5,
            temp?.message?.info,
            false
        ) { key, path, errCode, result ->
            onFileDownloaded(
                filePath,
                key,
                path,
                errCode,
                result
            )
        }

        // An empty path, or one that does not point to an existing file, leaves filePath
        // unchanged.
        if (!TextUtil.isEmpty(localPath) && FileUtil.isFileExist(localPath)) {
            filePath?.path = localPath
        }
    }

    /**
     * Download callback that logs the outcome and stores the path on the item only when errCode is
     * 0. Any other code, or a null item, leaves the item's path as it was.
     */
    fun onFileDownloaded(
        filePath: FileItem?,
        key: String?,
        path: String?,
        errCode: Int,
        result: WwFile.WWDLPDownloadFileResult?
    ) {
        Logger2.info(
            TAG,
            "tryToDownloadImageAsync ",
            errCode,
            key,
            path
        )

        if (errCode == 0 && filePath != null) {
            filePath.path = path
        }
    }


    /**
     * Builds one Message per item in input order, each wrapping a WwMessage.Message. Its content
     * is the serialized proto, and its contentType tells the receiver how to read that content.
     * Items of types not handled below are skipped, so the result can be shorter than the input,
     * and an empty list gives an empty list.
     */
    fun toMessageList(attachList: List<CustomerItem>): MutableList<Message> {
        val messageList: MutableList<Message> = ArrayList<Message>()
        for (it in attachList) {
            if (it is LinkItem) {
                val linkItem: LinkMessage? = it.linkMessage
                var linkMessage = linkItem
                // A LinkItem from toAttachList keeps its original LinkMessage. One built from text
                // fields alone, as parseAttach does, gets a proto rebuilt from its url, title,
                // description and image.
                if (linkMessage == null) {
                    linkMessage = AiRobotManager.getInstance().buildLinkMessage(
                        it.linkUrl,
                        it.title,
                        it.description,
                        it.imageUrl,
                        it.imageData
                    )
                }

                // If no proto can be built, the link is dropped instead of being sent as an empty
                // message.
                if (linkMessage == null) {
                    continue
                }
                val msg = WwMessage.Message()
                val message = Message.NewMessage()
                msg.contentType =
                    AiRobotManager.getInstance().getMsgContentType(linkMessage)
                msg.content = MessageNano.toByteArray(linkMessage)

                message.setInfo(msg)
                messageList.add(message)
            } else if (it is FileItem) {
                val attach: FileItem = it

                // Measured from the file at path, and used as width and height unless the item
                // carries positive values of its own.
                val sizeInfo: Point = ImageUtil.getImageSize(attach.path)

                val messageInfo = FileMessage()
                // Any throw here is swallowed, leaving the later fields at their defaults. For
                // example, a failure in getFileName leaves fileName and size unset, though a
                // positive attach.size below still fills size.
                try {
                    messageInfo.url = TextUtil.nonNullText(attach.path)
                    messageInfo.fileName = TextUtil.nonNullText(FileUtil.getFileName(attach.path))
                    messageInfo.size = FileUtil.getFileSize(attach.path)
                } catch (ignored: Throwable) {
                }

                // A positive size recorded on the item wins over the size read from disk.
                if (attach.size > 0) {
                    messageInfo.size = attach.size
                }

                // A positive width or height on the item overrides the one measured on disk.
                messageInfo.width = sizeInfo.x
                messageInfo.height = sizeInfo.y
                if (attach.height > 0) {
                    messageInfo.height = attach.height
                }

                if (attach.width > 0) {
                    messageInfo.width = attach.width
                }

                messageInfo.aesKey = attach.aesKey

                messageInfo.fileId = TextUtil.nonNullText(attach.fileId)
                messageInfo.md5 = TextUtil.nonNullText(attach.md5)

                val msg = WwMessage.Message()
                // Item type 2 is sent as content type 20, and every other type as 14.
                if (attach.type == 2) {
                    msg.contentType = 20
                } else {
                    msg.contentType = 14
                }

                msg.content = MessageNano.toByteArray(messageInfo)

                val message = Message.NewMessage()
                message.setInfo(msg)

                messageList.add(message)
            } else if (it is VideoItem) {
                val messageInfo = VideoMessage()

                messageInfo.aesKey = it.aesKey
                // With an empty url, the size stored on the item is used; otherwise it is the size
                // of the local file at url. The same rule sets encryptSize below.
                messageInfo.size = if (StringUtil.isEmpty(
                        it.url
                    )
                ) it.size else FileUtil.getFileSize(it.url)

                messageInfo.url = TextUtil.nonNullText(it.url)
                messageInfo.videoId = TextUtil.nonNullText(it.videoId)
                messageInfo.videoDuration = it.duration
                messageInfo.previewImgUrl = TextUtil.nonNullText(it.previewImgUrl)

                messageInfo.md5 = TextUtil.nonNullText(it.md5)
                messageInfo.videoHeight = it.videoHeight
                messageInfo.videoWidth = it.videoWidth

                messageInfo.encryptSize = if (StringUtil.isEmpty(
                        it.url
                    )
                ) it.size else FileUtil.getFileSize(it.url)

                val msg = WwMessage.Message()

                // Item type 2 is sent as content type 22, and every other type as 17.
                if (it.type == 2) {
                    msg.contentType = 22
                } else {
                    msg.contentType = 17
                }

                msg.content = MessageNano.toByteArray(messageInfo)

                val message = Message.NewMessage()
                message.setInfo(msg)
                messageList.add(message)
            } else if (it is AppItem) {
                val msg = WwMessage.Message()
                // Mini-program cards are sent with content type 78, using the item's whole
                // LinkMessage, extension included, as the payload.
                msg.contentType = 78
                msg.content = MessageNano.toByteArray(it.linkMessage)

                val message = Message.NewMessage()
                message.setInfo(msg)
                messageList.add(message)
            } else if (it is DocItem) {
                val messageInfo = FileMessage()
                messageInfo.fileId = TextUtil.nonNullText(it.fileId)
                messageInfo.fileName = TextUtil.nonNullText(it.fileName)

                messageInfo.size = it.size
                messageInfo.md5 = TextUtil.nonNullText(it.md5)
                messageInfo.aesKey = it.aesKey

                val msg = WwMessage.Message()
                // The document keeps the content type it came with, such as the one copied in
                // toAttachList or 15 from parseAttach.
                msg.contentType = it.contentType
                msg.content = MessageNano.toByteArray(messageInfo)

                val message = Message.NewMessage()
                message.setInfo(msg)
                messageList.add(message)
            } else if (it is FileInfoItem) {
                // Only id, name and size are filled here. md5 and aesKey stay at their defaults,
                // and the content type is fixed at 20.
                val messageInfo = FileMessage()
                messageInfo.fileId = TextUtil.nonNullText(it.fileInfo.getFileId())
                messageInfo.fileName = TextUtil.nonNullText(it.fileName)
                messageInfo.size = it.size

                val msg = WwMessage.Message()
                msg.contentType = 20
                msg.content = MessageNano.toByteArray(messageInfo)

                val message = Message.NewMessage()
                message.setInfo(msg)
                messageList.add(message)
            }
        }
        return messageList
    }

    /**
     * Maps received message items to attachment items in input order. Items that match none of the
     * four interfaces are skipped, as are link items without a LinkMessage. Image items may start
     * a background download that later sets their path.
     */
    fun toAttachList(attachList: List<IMsgItem>): List<CustomerItem> {
        val list: MutableList<CustomerItem> = ArrayList<CustomerItem>()
        for (it in attachList) {
            if (it is IImageMessageItem) {
                val contentType = it.contentType
                val fileContent = it.fileContent
                var itemType = 1
                // Content type 19 gives item type 2, and any other content type gives type 1.
                if (contentType == 19) {
                    itemType = 2
                }

                val item = FileItem(
                    Utf8Util.newUTF8String(fileContent.url),
                    Utf8Util.newUTF8String(fileContent.fileName),
                    fileContent.size,
                    Utf8Util.newUTF8String(fileContent.fileId),
                    fileContent.aesKey,
                    Utf8Util.newUTF8String(fileContent.md5),
                    itemType
                )
                item.width = fileContent.width
                item.height = fileContent.height

                var name = fileContent.fileName
                if (TextUtil.isEmpty(decodeText(name))) {
                    name = fileContent.fileId
                }

                val encode = decodeText(name)

                // download type passed on to the file downloader; 0 when the image has no aes key
                var imageType = 2
                val encode2 = decodeText(fileContent.aesKey)
                if (TextUtil.isEmpty(encode2)) {
                    imageType = 0
                }

                // The expected cache path is set first. When no file exists there yet, the
                // download is scheduled and overwrites path on success, so callers may briefly see
                // a path that does not exist.
                item.path = FileDownloader.getInstance().getLocalPath(decodeText(fileContent.fileId))

                if (!FileUtil.isFileExist(item.path)) {
                    scheduleFileResolve(contentType, fileContent, imageType, item)
                }
                list.add(item)
            } else if (it is IVideoMessageItem) {
                val videoMessage: VideoMessage = it.videoMessage

                var itemType = 1
                // Content type 22 gives item type 2, and any other content type gives 1.
                if (it.contentType == 22) {
                    itemType = 2
                }

                // The url is left empty, so toMessageList falls back to the stored size instead of
                // reading a local file. previewImgUrl fills two consecutive constructor slots.
                val videoItem = VideoItem(
                    "",
                    TextUtil.nonNullTextOrEmpty(videoMessage.videoId),
                    TextUtil.nonNullTextOrEmpty(videoMessage.previewImgUrl),
                    TextUtil.nonNullTextOrEmpty(videoMessage.previewImgUrl),
                    "video",
                    videoMessage.size,
                    videoMessage.videoDuration,
                    videoMessage.aesKey,
                    TextUtil.nonNullTextOrEmpty(videoMessage.md5),
                    itemType
                )
                videoItem.videoHeight = videoMessage.videoHeight
                videoItem.videoWidth = videoMessage.videoWidth
                list.add(videoItem)
            } else if (it is ILinkMessageItem) {
                val info: LinkMessage? = it.linkMessage
                if (info != null) {
                    val ext = info.getExtension(LinkMessageProto.wEAPPMESSAGE)
                    // A link carrying the mini-program extension becomes an AppItem that shows its
                    // title, app name and icon. The whole LinkMessage is kept for resending.
                    if (ext != null) {
                        //小程序
                        val appItem = CustomerServiceCreateGroupSendMsgActivity_AppDataItem()
                        appItem.title = ext.title
                        appItem.desc = ext.appName
                        appItem.imageUrl = ext.weappIconUrl
                        appItem.linkMessage = info
                        list.add(AppItem(appItem, info))
                    } else {
                        val linkItem = CustomerItems.LinkItem(
                            Utf8Util.newUTF8String(info.title),
                            Utf8Util.newUTF8String(info.linkUrl),
                            Utf8Util.newUTF8String(info.imageUrl),
                            Utf8Util.newUTF8String(info.description),
                            info.imageData
                        )
                        // Keeping the original proto lets toMessageList resend it unchanged
                        // instead of rebuilding it from the text fields.
                        linkItem.linkMessage = info
                        list.add(linkItem)
                    }
                }
            } else if (it is IFileMessageItem) {
                // Every file message becomes a DocItem, and its content type is copied so that
                // toMessageList sends it back with the same one.
                val fileContent: FileMessage = it.fileContent
                val docItem = CustomerItems.DocItem(
                    "",
                    TextUtil.nonNullTextOrEmpty(fileContent.fileId),
                    TextUtil.nonNullTextOrEmpty(fileContent.fileName),
                    TextUtil.nonNullTextOrEmpty(fileContent.md5)
                )

                docItem.size = fileContent.size
                docItem.aesKey = fileContent.aesKey
                docItem.contentType = it.contentType
                list.add(docItem)
            }
        }
        return list
    }

    /**
     * Builds one item from a draft message by its type code: 2 is a file or image, 3 a video, 4 a
     * link, 5 a mini-program and 6 a document. It returns null for any other type code, and also
     * when the data is not the proto class matching the code.
     */
    fun parseAttach(msg: CustomerServiceCreateGroupSendMsgActivity_Msg): CustomerItem? {
        if (msg.type == 2 && msg.data is WwRichmessage.FileMessage) {
            val fileMessage = msg.data as FileMessage?
            val item1 = FileItem(
                Utf8Util.newUTF8String(fileMessage!!.url),
                Utf8Util.newUTF8String(fileMessage.fileName),
                fileMessage.size,
                Utf8Util.newUTF8String(fileMessage.fileId),
                fileMessage.aesKey,
                Utf8Util.newUTF8String(fileMessage.md5),
                1
            )
            item1.width = fileMessage.width
            item1.height = fileMessage.height
            // The type is forced to 1, so toMessageList sends this item back as content type 14.
            item1.type = 1
            return item1
        }

        if (msg.type == 3 && msg.data is WwRichmessage.VideoMessage) {
            val videoMessage = msg.data as VideoMessage?
            val videoItem = VideoItem(
                "",
                TextUtil.nonNullTextOrEmpty(videoMessage!!.videoId),
                TextUtil.nonNullTextOrEmpty(videoMessage.previewImgUrl),
                TextUtil.nonNullTextOrEmpty(videoMessage.previewImgUrl),
                "video",
                videoMessage.size,
                videoMessage.videoDuration,
                videoMessage.aesKey,
                TextUtil.nonNullTextOrEmpty(videoMessage.md5),
                1
            )
            videoItem.videoHeight = videoMessage.videoHeight
            videoItem.videoWidth = videoMessage.videoWidth
            return videoItem
        }

        if (msg.type == 4 && msg.data is LinkMessageProto.LinkMessage) {
            // The text fields are trimmed and no LinkMessage is attached, so toMessageList
            // rebuilds the proto from these values.
            val info = msg.data as LinkMessage?
            return LinkItem(
                Utf8Util.newUTF8String(info!!.title).trim(),
                Utf8Util.newUTF8String(info.linkUrl).trim(),
                Utf8Util.newUTF8String(info.imageUrl).trim(),
                Utf8Util.newUTF8String(info.description).trim(),
                info.imageData
            )
        }

        if (msg.type == 5 && msg.data is LinkMessageProto.LinkMessage) {
            val ext =
                (msg.data as LinkMessage?)!!.getExtension(LinkMessageProto.wEAPPMESSAGE)

            val item = CustomerServiceCreateGroupSendMsgActivity_AppDataItem()
            item.title = ext.title
            item.desc = ext.appName
            item.imageUrl = ext.weappIconUrl
            item.linkMessage = msg.data as LinkMessage?
            return AppItem(item, (msg.data as LinkMessage?)!!)
        }

        if (msg.type == 6 && msg.data is WwRichmessage.FileMessage) {
            val fileMessage = msg.data as FileMessage?
            val docItem = DocItem(
                "",
                TextUtil.nonNullTextOrEmpty(fileMessage!!.fileId),
                TextUtil.nonNullTextOrEmpty(fileMessage.fileName),
                TextUtil.nonNullTextOrEmpty(fileMessage.md5)
            )

            docItem.size = fileMessage.size
            docItem.aesKey = fileMessage.aesKey
            // Documents built from drafts are always given content type 15.
            docItem.contentType = 15
            return docItem
        }
        return null
    }


}

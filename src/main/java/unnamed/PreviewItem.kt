package unnamed

import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.wework.msg.api.IMsgItem

/**
 * An attachment as FilePreviewLauncher opens it, by kind: a picture, a video, a chat message's
 * media file, a file, or one that has no preview. attach is the rich-text attachment it stands
 * for, handed back when the attachments are saved.
 */
abstract class PreviewItem(val attach: WwOpenapi.RichTextMsgAttach) {
    /** The picture an image pager shows for it; "" when it has none. */
    open val imagePreviewUrl: String = ""

    /** Its file id on the server; "" when it has none. */
    abstract fun itemId(): String
}

class ImagePreviewItem(
    attach: WwOpenapi.RichTextMsgAttach,
    override val imagePreviewUrl: String,
    val fileIdBytes: ByteArray? = null,
    val imageUrl: String = imagePreviewUrl,
    val thumbUrl: String = imagePreviewUrl,
    val aesKey: ByteArray? = null,
    val imageSize: Long = 0,
    val md5: String = ""
) : PreviewItem(attach) {
    override fun itemId(): String = bytesToString(fileIdBytes)
}

class VideoPreviewItem(
    attach: WwOpenapi.RichTextMsgAttach,
    val title: String?,
    val videoId: String,
    val videoPath: String,
    val previewImgUrl: String,
    val videoSize: Long,
    val videoDuration: Int = 0,
    val aesKey: ByteArray? = null
) : PreviewItem(attach) {
    override fun itemId(): String = videoId
}

/** A chat message's audio or other media file, opened through its message. */
class MediaPreviewItem(attach: WwOpenapi.RichTextMsgAttach, val msgItem: IMsgItem, val mediaId: String) : PreviewItem(attach) {
    val fileSize: Long
        get() = msgItem.fileSize

    fun fileName(): String = bytesToString(msgItem.fileContent?.fileName)

    fun mediaUrl(): String = msgItem.fileUrl ?: ""

    fun mediaSize(): Long = msgItem.fileEncryptSize

    override fun itemId(): String = mediaId
}

class FilePreviewItem(
    attach: WwOpenapi.RichTextMsgAttach,
    val fileName: String,
    val filePath: String,
    val fileId: String,
    val md5: String = ""
) : PreviewItem(attach) {
    override fun itemId(): String = fileId
}

/** A link or a document: no preview here. */
class UnsupportedItem(attach: WwOpenapi.RichTextMsgAttach) : PreviewItem(attach) {
    override fun itemId(): String = ""
}

/** An attachment of a kind this version does not know. */
class UnsupportedVariantItem(attach: WwOpenapi.RichTextMsgAttach) : PreviewItem(attach) {
    override fun itemId(): String = ""
}

package unnamed

import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.foundation.model.pb.WwOpenapi

/**
 * Turns rich-text attachments into the choose grid's items and back, and keeps whether the grid
 * is a meeting's (its previews then open the meeting's way).
 */
object AttachmentHelper {
    private var meetingMode = false

    @JvmStatic
    fun isMeetingMode(): Boolean = meetingMode

    @JvmStatic
    fun setMeetingMode(meetingMode: Boolean) {
        this.meetingMode = meetingMode
    }

    @JvmStatic
    fun toAttachments(dataList: ArrayList<AttachmentItem>): ArrayList<WwOpenapi.RichTextMsgAttach> = dataList.mapTo(ArrayList()) { it.attach }

    @JvmStatic
    fun fromAttachments(attachments: ArrayList<WwOpenapi.RichTextMsgAttach>): ArrayList<AttachmentItem> =
        attachments.mapTo(ArrayList()) { fromAttachment(it) }

    /** By the attachment's type, as AttachmentView reads it: 2 a file (a picture without one), 29 a file, 30 a video, 7/35/1001 a link, document or disk file. */
    @JvmStatic
    fun fromAttachment(attach: WwOpenapi.RichTextMsgAttach): AttachmentItem {
        val file = attach.ftnfile
        val video = attach.ftnvideo
        return when {
            attach.type == 2 && file == null -> ImagePreviewItem(attach, bytesToString(attach.image))
            (attach.type == 2 || attach.type == 29) && file != null ->
                FilePreviewItem(attach, bytesToString(file.fileName), bytesToString(file.localFileId), bytesToString(file.fileId))
            attach.type == 30 && video != null ->
                VideoPreviewItem(attach, bytesToString(video.fileName), "", "", bytesToString(video.thumbPicUrl), video.size)
            attach.type == 7 || attach.type == 35 || attach.type == 1001 -> UnsupportedItem(attach)
            else -> UnsupportedVariantItem(attach)
        }
    }

    /** A file picked on the device: a file attachment that names its local path until it is uploaded. */
    @JvmStatic
    fun fromLocalFile(path: String, fileName: String, size: Long): AttachmentItem {
        val attach = WwOpenapi.RichTextMsgAttach()
        attach.type = 2
        attach.ftnfile = WwOpenapi.RichTextFtnFile()
        attach.ftnfile.fileName = fileName.toByteArray()
        attach.ftnfile.localFileId = path.toByteArray()
        attach.ftnfile.size = size
        return fromAttachment(attach)
    }
}

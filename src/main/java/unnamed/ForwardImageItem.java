package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

/** A picture or video inside a forwarded (merged) message, as the image viewer lists it. */
public class ForwardImageItem extends ChatImageMessage {
    public final ForwardMessageProto.ForwardMessage forwardMessage;

    public ForwardImageItem(ForwardMessageProto.ForwardMessage forwardMessage, WwRichmessage.FileMessage file, int startIndex) {
        this.forwardMessage = forwardMessage;
        this.startIndex = startIndex;
        this.contentType = forwardMessage.contenttype;
        fill(this, file);
    }

    /** The file ids, sizes, keys and name of a file message. */
    static void fill(ChatImageMessage target, WwRichmessage.FileMessage file) {
        target.fileId = StringUtil.bytesToString(file.fileId);
        target.thumbFileId = StringUtil.bytesToString(file.thumbnailFileId);
        target.midThumbFileId = StringUtil.bytesToString(file.midThumbnailFileId);
        target.fileSize = file.size;
        target.encryptSize = file.encryptSize;
        target.imageWidth = file.width;
        target.imageHeight = file.height;
        target.hd = file.isHd;
        target.md5 = file.md5;
        target.fileName = StringUtil.bytesToString(file.fileName);
        MsgImageItem.fillKeys(target, file);
    }
}

package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.MsgEncryptPack;

/** A video of the image viewer's list: its address, size and keys, its preview picture as the thumbnail. */
public class VideoImageItem extends ChatImageMessage {
    public final WwRichmessage.VideoMessage video;

    public VideoImageItem(WwRichmessage.VideoMessage video, int videoSize, int flags) {
        this.video = video;
        this.fileId = StringUtil.bytesToString(video.url);
        this.videoPath = FileTransferManager.getLocalFilePath(this.fileId);
        this.thumbFileId = StringUtil.bytesToString(video.previewImgUrl);
        this.fileSize = video.size;
        this.encryptSize = video.encryptSize;
        this.imageWidth = video.videoWidth;
        this.imageHeight = video.videoHeight;
        this.md5 = video.md5;
        this.fileName = StringUtil.bytesToString(video.fileName);
        this.photoFlag = flags;
        MsgEncryptPack pack = new MsgEncryptPack();
        pack.mAesKey = StringUtil.bytesToString(video.aesKey);
        pack.mEncryptKey = video.encryptKey;
        pack.mRandomKey = video.randomKey;
        pack.mSessionId = video.sessionId;
        this.decryptKey = pack;
    }
}

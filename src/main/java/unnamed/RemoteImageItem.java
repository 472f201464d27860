package unnamed;

import com.tencent.wework.msg.api.MsgEncryptPack;

/** A picture of the image viewer known by its file ids (fetched from the file service), or by its web address. */
public class RemoteImageItem extends ChatImageMessage {
    public RemoteImageItem(String fileId, String thumbFileId, String midThumbFileId, long fileSize, long encryptSize,
            boolean hd, int contentType, MsgEncryptPack decryptKey, byte[] md5, int fromType) {
        this.fileId = fileId;
        this.thumbFileId = thumbFileId == null ? "" : thumbFileId;
        this.midThumbFileId = midThumbFileId == null ? "" : midThumbFileId;
        this.fileSize = fileSize;
        this.encryptSize = encryptSize;
        this.hd = hd;
        this.contentType = contentType;
        this.decryptKey = decryptKey;
        this.md5 = md5;
        this.fromType = fromType;
    }

    /** A picture at a web address, shown at the size given, as the startIndex-th of flowerNum. */
    public RemoteImageItem(String url, int imageSize, int startIndex, int flowerNum) {
        this.fileId = url;
        this.imageWidth = imageSize;
        this.imageHeight = imageSize;
        this.startIndex = startIndex;
    }
}

package unnamed;

import android.text.TextUtils;

import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.msg.api.MsgEncryptPack;

/**
 * One picture (or video) of the image viewer's list: the message it belongs to, its file ids,
 * sizes and keys, and where its copy lies on the device. The kinds of list entry fill these from
 * their own sources.
 */
public abstract class ChatImageMessage {
    protected long conversationId;
    protected long messageId;
    protected long remoteId;
    protected long subId;
    protected String fileId = "";
    protected String thumbFileId = "";
    protected String midThumbFileId = "";
    protected long fileSize;
    protected long encryptSize;
    protected int imageWidth;
    protected int imageHeight;
    protected boolean hd;
    protected int contentType;
    protected String path;
    protected String videoPath = "";
    protected byte[] md5;
    protected MsgEncryptPack decryptKey;
    protected ResourceKey resourceKey;
    protected int fromType;
    protected int startIndex;
    protected long sendTime;
    protected String fileName = "";
    protected String extraValue = "";
    protected int photoFlag;
    protected int actionFlag;
    protected boolean saasFlagged;
    protected boolean secret;
    protected boolean skipDlp;
    protected String waterMark = "";

    public long getConversationId() {
        return conversationId;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public long getSubId() {
        return subId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getThumbFileId() {
        return thumbFileId;
    }

    public String getMidThumbFileId() {
        return midThumbFileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getSize() {
        return fileSize;
    }

    public long getEncryptSize() {
        return encryptSize;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isHd() {
        return hd;
    }

    /** The original picture can be fetched (a high-definition one was sent). */
    public boolean hasOriginalImage() {
        return hd;
    }

    public int getContentType() {
        return contentType;
    }

    /** The copy on the device: the path given, else the cached copy of the file id. */
    public String getPath() {
        return !TextUtils.isEmpty(path) ? path : FileTransferManager.getLocalFilePath(fileId);
    }

    public String getThumbPath() {
        return FileTransferManager.getLocalFilePath(TextUtils.isEmpty(midThumbFileId) ? thumbFileId : midThumbFileId);
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** The picture cache's key: the file id, else the path. */
    public String getCacheKey() {
        return !TextUtils.isEmpty(fileId) ? fileId : getPath();
    }

    public byte[] getMd5() {
        return md5;
    }

    public byte[] getAesKey() {
        return decryptKey == null || decryptKey.mAesKey == null ? null : decryptKey.mAesKey.getBytes();
    }

    public MsgEncryptPack getDecryptKey() {
        return decryptKey;
    }

    public ResourceKey getResourceKey() {
        return resourceKey;
    }

    public int getFromType() {
        return fromType;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getPhotoFlag() {
        return photoFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public boolean isSaasFlagged() {
        return saasFlagged;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The name the viewer shows and saves the picture under. */
    public void setOriginalFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /** The watermark text drawn over this picture in the viewer. */
    public void setWaterMark(String waterMark) {
        this.waterMark = waterMark;
    }

    public String getWaterMark() {
        return waterMark;
    }

    /** The picture is shown without the data-loss-prevention check. */
    public void setSkipDlp(boolean skipDlp) {
        this.skipDlp = skipDlp;
    }

    public boolean isSkipDlp() {
        return skipDlp;
    }
}

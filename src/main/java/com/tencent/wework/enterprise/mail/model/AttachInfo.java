package com.tencent.wework.enterprise.mail.model;

import android.graphics.Bitmap;

/** An attachment of the mail being written: a local picture, video or file, a favourite or a chat file (WWFTN). */
public class AttachInfo {
    /** Edge in pixels of the thumbnail kept for a picked picture. */
    public static final int THUMBNAIL_SIZE = 120;

    public enum FileType {
        FILE, IMAGE, VIDEO, FAVORITE, WWFTN
    }

    /** The name the file had where it came from. */
    public String path;
    private String attachId = "";
    private String name = "";
    private String sizeText = "";
    private int attachType;
    private long expire;
    private String downloadUrl = "";
    private String iconUrl = "";
    private String localPath;
    private String thumbnailPath;
    private Bitmap thumbnail;
    private FileType fileType = FileType.FILE;
    private long attachSize;
    private String mailId = "";
    private byte[] aesKey;

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    /** 0: a normal attachment, 1: a picture inside the body, 2: a big attachment sent as a link. */
    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public long getAttachSize() {
        return attachSize;
    }

    public void setAttachSize(long attachSize) {
        this.attachSize = attachSize;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public byte[] getAesKey() {
        return aesKey;
    }

    public void setAesKey(byte[] aesKey) {
        this.aesKey = aesKey;
    }
}

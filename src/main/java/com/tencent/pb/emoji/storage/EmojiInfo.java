package com.tencent.pb.emoji.storage;

/**
 * A custom emoji: where its image is (URL, file id and key), its MD5, type, size and group. It
 * counts as decoded once its image's dimensions are known.
 */
public class EmojiInfo {
    public static final int TYPE_GIF = 2;

    private int type;
    private String emoUrl = "";
    private String coverUrl = "";
    private String md5 = "";
    private String fileId = "";
    private String aeskey = "";
    private int size;
    private int imageWidth;
    private int imageHeight;
    private int group;
    /** The download state of the image file, as the message that carries the emoji gives it. */
    public int file_state;
    /** Whether the emoji came in a SaaS message, whose images are fetched the SaaS way. */
    public boolean isFromSaas;

    public static String getMd5(EmojiInfo info) {
        return info == null ? "" : info.md5;
    }

    public boolean isGif() {
        return type == TYPE_GIF;
    }

    public boolean isDecoded() {
        return imageWidth > 0 && imageHeight > 0;
    }

    /** Takes what the stored record knows and this one lacks. */
    public void mergeFormDatabaseItem(EmojiInfo stored) {
        if (stored == null) {
            return;
        }
        if (emoUrl.isEmpty()) emoUrl = stored.emoUrl;
        if (coverUrl.isEmpty()) coverUrl = stored.coverUrl;
        if (md5.isEmpty()) md5 = stored.md5;
        if (fileId.isEmpty()) fileId = stored.fileId;
        if (aeskey.isEmpty()) aeskey = stored.aeskey;
        if (size == 0) size = stored.size;
        if (!isDecoded()) {
            imageWidth = stored.imageWidth;
            imageHeight = stored.imageHeight;
        }
        if (type == 0) type = stored.type;
        if (group == 0) group = stored.group;
        if (file_state == 0) file_state = stored.file_state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmoUrl() {
        return emoUrl;
    }

    public void setEmoUrl(String emoUrl) {
        this.emoUrl = emoUrl == null ? "" : emoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl == null ? "" : coverUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5 == null ? "" : md5;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId == null ? "" : fileId;
    }

    public String getAeskey() {
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey == null ? "" : aeskey;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /** The download state of the image file, as MessageItem.enableDownload reads it. */
    public int getFileState() {
        return file_state;
    }

    @Override
    public String toString() {
        return "EmojiInfo{md5=" + md5 + ", type=" + type + ", size=" + size + ", " + imageWidth + "x" + imageHeight
                + ", group=" + group + ", url=" + emoUrl + "}";
    }

    /** Where the emoji's image file is kept: the emoji folder, under its MD5. */
    public String getFullFormatedPath() {
        return unnamed.CollectionSyncManager.getEmojiDir() + md5;
    }
}

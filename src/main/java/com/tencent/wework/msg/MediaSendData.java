package com.tencent.wework.msg;

import java.io.Serializable;

/**
 * One picture or video chosen to send, as the album and camera hand it back: its type (2 video,
 * 3 picture), the file, its thumbnail, and whether it goes in full quality.
 */
public class MediaSendData implements Serializable {
    private final int type;
    private final String contentPath;
    private final String thumbnailPath;
    public boolean hd;

    public MediaSendData(int type, String contentPath, String thumbnailPath) {
        this.type = type;
        this.contentPath = contentPath;
        this.thumbnailPath = thumbnailPath;
    }

    public int getType() {
        return type;
    }

    public String getContentPath() {
        return contentPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }
}

package com.tencent.wework.common.model;

/** One picture or video of the phone's album: its media id, its file and, for a video, the video file. */
public class AlbumContentItem {
    private int imageId;
    private String imagePath;
    private String videoPath;

    public int getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}

package com.tencent.wework.common.model;

/**
 * One picture or video of the phone's album: its media id, its file and, for a video, the video file and its length
 * in milliseconds; the kind of folder it belongs to (2 videos, 3 pictures, as AlbumBucket's type) and whether it is
 * picked.
 */
public class AlbumContentItem {
    private int imageId;
    private String imagePath;
    private String videoPath;
    private long duration;
    private int bucketType;
    private boolean selected;

    public AlbumContentItem(int imageId, String imagePath, String videoPath, long duration, int bucketType, boolean selected) {
        this.imageId = imageId;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
        this.duration = duration;
        this.bucketType = bucketType;
        this.selected = selected;
    }

    public int getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public int getBucketType() {
        return bucketType;
    }

    public boolean isSelected() {
        return selected;
    }
}

package com.tencent.wework.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the phone's album as the album picker lists it: its kind (1 all media, 2 the videos,
 * 3 a folder of pictures), its name, how many items it holds and the items.
 */
public class AlbumBucket {
    public int type;
    public String mBucketName;
    public int count;
    public List<AlbumContentItem> mContentList = new ArrayList<>();

    public List<AlbumContentItem> getImageList() {
        return mContentList;
    }
}

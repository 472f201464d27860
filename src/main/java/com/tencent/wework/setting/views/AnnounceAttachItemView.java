package com.tencent.wework.setting.views;

import android.content.Context;
import android.widget.ImageView;

import com.tencent.wework.common.utils.ImageUtil;

/** One picture attached to a mail, shown as the picture sampled down to a thumbnail. */
public class AnnounceAttachItemView extends ImageView {
    private final String path;

    public AnnounceAttachItemView(Context context, String path) {
        super(context);
        this.path = path;
        setImageBitmap(ImageUtil.decodeBitmap(path, ImageUtil.THUMBNAIL_MAX_SIZE, null));
    }

    public String getPath() {
        return path;
    }
}

package com.tencent.wework.setting.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** One picture attached to a mail, shown as the picture. */
public class AnnounceAttachItemView extends ImageView {
    private final String path;

    public AnnounceAttachItemView(Context context, String path) {
        super(context);
        this.path = path;
        setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public String getPath() {
        return path;
    }
}

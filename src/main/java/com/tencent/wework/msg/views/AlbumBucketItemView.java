package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

/** A row of the album picker's folder list: the folder's cover, its name, its item count and a video mark. */
public class AlbumBucketItemView extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mCount;
    private final ImageView mVideoIcon;

    public AlbumBucketItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        mIcon = new ImageView(context);
        mIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIcon, new LayoutParams(size, size));
        mVideoIcon = new ImageView(context);
        mVideoIcon.setImageResource(android.R.drawable.ic_media_play);
        addView(mVideoIcon);
        mTitle = new TextView(context);
        addView(mTitle);
        mCount = new TextView(context);
        addView(mCount);
    }

    public void setBucketIcon(String path) {
        if (path == null) {
            mIcon.setImageDrawable(null);
        } else {
            Glide.with(this).load(new File(path)).into(mIcon);
        }
    }

    public void setBucketTitle(String title) {
        mTitle.setText(title);
    }

    public void setContentCount(String count) {
        mCount.setText(count);
    }

    public void setContentCountVisible(boolean visible) {
        mCount.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVideoIconVisible(boolean visible) {
        mVideoIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Video bubble layout that inflates a fixed layout into itself, reads an optional max width and
 * height from XML attributes, and offers setters for the duration label, size label and overlay
 * icon. The thumbnail, overlay, duration and size views are looked up on first use and cached in
 * fields. The footer is bound once in bindViews and made visible in initViews. Before the layout
 * is inflated, findViewById finds nothing, so the setters depend on inflation having run.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.PhotoImageView;

import unnamed.CheckBoxUtil;
import unnamed.LayoutIds;
import unnamed.StyleableIds;
import unnamed.ViewResIds;

public class MessageListVideoContentView extends BaseRelativeLayout {
    public TextView durationTextView;
    public PhotoImageView photoImageView;
    public ImageView overlapImageView;
    public View footerView;
    /**
     * Pixel limits from the max width and max height attributes; each stays 0 when its attribute
     * is absent.
     */
    public int maxWidth;
    public int maxHeight;
    public TextView sizeTextView;

    public MessageListVideoContentView(Context context) {
        super(context);
    }

    private TextView getDurationTextView() {
        // Cached after the first lookup so that repeated setDuration calls skip the view tree
        // search.
        if (this.durationTextView == null) {
            this.durationTextView = (TextView) findViewById(ViewResIds.videoDuration);
        }
        return this.durationTextView;
    }

    private TextView getSizeTextView() {
        if (this.sizeTextView == null) {
            this.sizeTextView = (TextView) findViewById(ViewResIds.videoSize);
        }
        return this.sizeTextView;
    }

    public ImageView getOverLapImageView() {
        if (this.overlapImageView == null) {
            this.overlapImageView = (ImageView) findViewById(ViewResIds.videoOverlap);
        }
        return this.overlapImageView;
    }

    public PhotoImageView getPhotoImageView() {
        if (this.photoImageView == null) {
            this.photoImageView = (PhotoImageView) findViewById(ViewResIds.videoThumbnail);
        }
        return this.photoImageView;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.footerView = findViewById(ViewResIds.videoFooter);
    }

    @Override
    public void readAttributes(Context context, AttributeSet attributeSet) {
        super.readAttributes(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.videoContentView);
        // getIndex only visits attributes actually set in XML, so unset ones leave the fields
        // untouched.
        for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == StyleableIds.videoContentViewMaxWidth) {
                this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(index, 0);
            } else if (index == StyleableIds.videoContentViewMaxHeight) {
                this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(index, 0);
            }
        }
        // The TypedArray is recycled once reading is done, since the framework reuses these
        // arrays.
        obtainStyledAttributes.recycle();
    }

    @Override
    public View inflateLayout(LayoutInflater layoutInflater) {
        // Passing this as the root attaches the inflated children directly to this layout.
        return layoutInflater.inflate(LayoutIds.messageListVideoContent, this);
    }

    @Override
    public void initViews() {
        super.initViews();
        CheckBoxUtil.setVisible(this.footerView);
    }

    public void setDuration(String str) {
        getDurationTextView().setText(str);
    }

    public void setOverlapShow(boolean z) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden overlay still keeps its space in
        // the layout.
        getOverLapImageView().setVisibility(z ? 0 : 4);
    }

    public void setSize(String str) {
        getSizeTextView().setText(str);
    }

    public MessageListVideoContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

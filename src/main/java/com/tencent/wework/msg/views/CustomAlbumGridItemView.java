package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * A square cell of the album grid: the picture (or a video's first frame) with the video's length, and a box to
 * select it. A tap on the picture and a tap on the box go to the listener; the box follows the listener's answer.
 */
public class CustomAlbumGridItemView extends FrameLayout {
    /** getSelectMode's answer when several items can be picked; a cell that can't be added then shows dimmed. */
    public static final int SELECT_MODE_MULTI = 1;

    public interface OnAlbumItemViewClickListener {
        void onAlbumItemClick(View view, int position, String url, int type, int id);

        /** Answers whether the item takes the new state. */
        boolean onAlbumItemSelect(View view, int position, boolean selected, View selectView, int id, int type);
    }

    private final ImageView mPhoto;
    private final TextView mVideoTime;
    private final CheckBox mSelect;
    private final View mMask;
    private String mPath;
    private int mPosition;
    private int mType;
    private OnAlbumItemViewClickListener mListener;

    public CustomAlbumGridItemView(Context context) {
        super(context);
        mPhoto = new ImageView(context);
        mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPhoto.setBackgroundColor(Color.LTGRAY);
        addView(mPhoto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMask = new View(context);
        mMask.setBackgroundColor(0x99FFFFFF);
        mMask.setVisibility(GONE);
        addView(mMask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideoTime = new TextView(context);
        mVideoTime.setTextColor(Color.WHITE);
        mVideoTime.setVisibility(GONE);
        addView(mVideoTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mSelect = new CheckBox(context);
        addView(mSelect, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mPhoto.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAlbumItemClick(this, mPosition, mPath, mType, getId());
            }
        });
        mSelect.setOnClickListener(v -> {
            // the box has already turned over; it turns back when the listener refuses
            boolean selected = mSelect.isChecked();
            if (mListener == null || !mListener.onAlbumItemSelect(this, mPosition, selected, mSelect, getId(), mType)) {
                mSelect.setChecked(!selected);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /** A picture file; none (null or "") leaves the cell blank. */
    public void setPhotoImage(String path) {
        mPath = path;
        if (TextUtils.isEmpty(path)) {
            mPhoto.setImageDrawable(null);
        } else {
            Glide.with(this).load(new File(path)).into(mPhoto);
        }
    }

    public void setSelectVisible(boolean visible) {
        mSelect.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVideoTime(String time) {
        mVideoTime.setText(time);
        mVideoTime.setVisibility(TextUtils.isEmpty(time) ? GONE : VISIBLE);
    }

    public void setSelect(boolean selected, boolean canSelect, int selectMode) {
        mSelect.setChecked(selected);
        mMask.setVisibility(selectMode == SELECT_MODE_MULTI && !selected && !canSelect ? VISIBLE : GONE);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setOnAlbumItemViewClickListener(OnAlbumItemViewClickListener listener) {
        mListener = listener;
    }
}

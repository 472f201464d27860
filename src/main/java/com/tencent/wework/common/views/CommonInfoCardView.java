package com.tencent.wework.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card that introduces someone in a corp: the photo, a title (with a question mark when it is not
 * confirmed, and an arrow) and up to five lines under it (an empty line is not shown). The setters
 * keep what is to be shown; {@link #refreshView()} shows it.
 */
public class CommonInfoCardView extends LinearLayout {
    private final PhotoImageView mPhotoView;
    private final TextView mTitleView;
    private final ImageView mShareIconView;
    private final TextView[] mSubTitleViews = new TextView[5];
    private final String[] mSubTitles = new String[5];
    private String mTitle = "";
    private boolean mQusIconVisible;
    private boolean mTitleRightArrowVisible;
    private boolean mSubTitle3ArrowVisible;
    private int mSubTitle3Drawable;

    public CommonInfoCardView(Context context) {
        this(context, null);
    }

    public CommonInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mPhotoView = new PhotoImageView(context);
        addView(mPhotoView, new LayoutParams(padding * 4, padding * 4));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(20);
        addView(mTitleView);
        for (int i = 0; i < mSubTitleViews.length; i++) {
            mSubTitleViews[i] = new TextView(context);
            addView(mSubTitleViews[i]);
        }
        mShareIconView = new ImageView(context);
        addView(mShareIconView);
    }

    public void setBackGroundColor(int colorResId) {
        setBackgroundColor(getResources().getColor(colorResId));
    }

    public void setShareIconVisibility(boolean visible) {
        mShareIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPhotoImage(String url, int defaultResId, boolean isBigPhoto) {
        mPhotoView.setImage(url, defaultResId, isBigPhoto);
    }

    public void setTitle(String title) {
        mTitle = title == null ? "" : title;
    }

    public void setQusIconVisible(boolean visible) {
        mQusIconVisible = visible;
    }

    public void setTitleRightArrowVisible(boolean visible) {
        mTitleRightArrowVisible = visible;
    }

    public void setSubTitle1(String text) {
        mSubTitles[0] = text;
    }

    public void setSubTitle2(String text) {
        mSubTitles[1] = text;
    }

    public void setSubTitle3(String text) {
        mSubTitles[2] = text;
    }

    public void setSubTitle4(String text) {
        mSubTitles[3] = text;
    }

    public void setSubTitle5(String text) {
        mSubTitles[4] = text;
    }

    public void setSubTitle3ArrowVisible(boolean visible) {
        mSubTitle3ArrowVisible = visible;
    }

    /** The icon before the third line (0 for none). */
    public void setmSubtitle3TextViewDrawable(int drawableResId) {
        mSubTitle3Drawable = drawableResId;
    }

    public void refreshView() {
        mTitleView.setText(mTitle + (mQusIconVisible ? " ?" : "") + (mTitleRightArrowVisible ? " >" : ""));
        for (int i = 0; i < mSubTitleViews.length; i++) {
            String text = mSubTitles[i];
            if (i == 2 && mSubTitle3ArrowVisible && !TextUtils.isEmpty(text)) {
                text = text + " >";
            }
            mSubTitleViews[i].setText(text);
            mSubTitleViews[i].setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        mSubTitleViews[2].setCompoundDrawablesWithIntrinsicBounds(mSubTitle3Drawable, 0, 0, 0);
    }
}

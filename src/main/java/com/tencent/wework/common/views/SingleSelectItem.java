package com.tencent.wework.common.views;

/** One row of a single-choice list: its title, and for ringtones the sound it stands for. */
public class SingleSelectItem {
    private long mId;
    private String mTitle;
    private String mUri;
    private String mData;
    private boolean mIsRingTone;
    private int mMaxLines = 1;

    public long getmId() {
        return mId;
    }

    public void setmId(long id) {
        mId = id;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String title) {
        mTitle = title;
    }

    public String getmUri() {
        return mUri;
    }

    public void setmUri(String uri) {
        mUri = uri;
    }

    public String getmData() {
        return mData;
    }

    public void setmData(String data) {
        mData = data;
    }

    public boolean getmIsRingTone() {
        return mIsRingTone;
    }

    public void setmIsRingTone(boolean isRingTone) {
        mIsRingTone = isRingTone;
    }

    public int getmMaxLines() {
        return mMaxLines;
    }

    public void setmMaxLines(int maxLines) {
        mMaxLines = maxLines;
    }
}

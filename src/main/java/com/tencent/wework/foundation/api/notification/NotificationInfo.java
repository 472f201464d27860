package com.tencent.wework.foundation.api.notification;

/**
 * A notification of the native core: up to three details whose meaning depends on its type, and
 * the raw serialized data it came with.
 */
public class NotificationInfo {
    private final Object mDetail;
    private final Object mDetail2;
    private final int mDetail3;
    private final byte[] mRawData;

    public NotificationInfo(Object detail, Object detail2, int detail3, byte[] rawData) {
        mDetail = detail;
        mDetail2 = detail2;
        mDetail3 = detail3;
        mRawData = rawData;
    }

    /** A copy of one that the other deployment parsed. */
    public NotificationInfo(NotificationInfo other) {
        this(other == null ? null : other.mDetail, other == null ? null : other.mDetail2,
                other == null ? 0 : other.mDetail3, other == null ? null : other.mRawData);
    }

    public Object getDetail() {
        return mDetail;
    }

    public Object getDetail2() {
        return mDetail2;
    }

    public int getDetail3() {
        return mDetail3;
    }

    public byte[] getRawData() {
        return mRawData;
    }
}

package com.tencent.wework.customerservice.api;

/**
 * A tag put on a customer: its id, its name and its kind (mLabelType 2: the user's own tag; 1 and 3:
 * the enterprise's tags).
 */
public class CustomerTagItem {
    public long id;
    public String mTagName;
    public int mLabelType;
}

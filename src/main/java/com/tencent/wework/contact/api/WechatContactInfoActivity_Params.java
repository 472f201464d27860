package com.tencent.wework.contact.api;

import com.tencent.wework.contact.model.BusinessCardItem;

/** The options of a chat-app contact's info screen: where it was found and how it would be added. */
public class WechatContactInfoActivity_Params {
    public boolean fromSearchResult;
    public boolean isGroupSource;
    public int addSource = 105;
    public int mSourceType = 105;
    public int recommendReason;
    public String searchKey;
    public boolean isExternalContact;
    public BusinessCardItem businessCard;
}

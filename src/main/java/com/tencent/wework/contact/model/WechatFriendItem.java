package com.tencent.wework.contact.model;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.contact.api.IWechatFriendItem;
import com.tencent.weworklocal.foundation.model.User;

/** A contact item for a WeChat friend: a contact item whose note is the remark kept on the friend. */
public class WechatFriendItem extends ContactItem implements IWechatFriendItem {
    public WechatFriendItem(int type, Object target, boolean isSearchResult) {
        super(type, target, isSearchResult);
    }

    @Override
    public CharSequence getWechatNote() {
        User user = getUser();
        return user == null || user.getInfo().extras == null ? "" : StringUtil.bytesToString(user.getInfo().extras.remarks);
    }
}

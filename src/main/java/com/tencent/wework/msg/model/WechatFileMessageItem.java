/*
 * Extends the plain file item for WeChat files. Refresh is inherited unchanged, and favoriting and
 * both kinds of forwarding are always allowed. The auth key is read from the entity's
 * wechatAuthKey each call and turned into a string for URLs.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.StringUtil;

import unnamed.FileMessageAttrs;
import unnamed.RefreshResult;

/**
 * 文件消息 item
 */
public class WechatFileMessageItem extends FileMessageItem implements FileMessageAttrs {

    @Override
    public RefreshResult doRefreshContent() {
        return super.doRefreshContent();
    }

    @Override
    public boolean isCanFavorite() {
        return true;
    }

    @Override
    public int getViewType(boolean isFromSelf) {
        return isFromSelf ? 118 : 117;
    }

    /**
     * Never returns null: a missing entity or missing key both give an empty array, so
     * getUrlAuthKey always has an array to convert.
     */
    public byte[] getAuthKey() {
        byte[] emptyByte = new byte[0];
        if (null == getMessageEntity()) {
            return emptyByte;
        }
        return getMessageEntity().wechatAuthKey == null ? emptyByte : getMessageEntity().wechatAuthKey;
    }

    @Override
    public String getUrlAuthKey() {
        return StringUtil.bytesToString(getAuthKey());
    }

    @Override
    public boolean isSupportOriginalForward() {
        return true;
    }

    @Override
    public boolean isSupportMergeForward() {
        return true;
    }

    public String getUrlAesKey() {
        return StringUtil.toAesKeyString(getmAesKey());
    }
}

/*
 * Extends the image item with the extra renditions a WeChat image carries: a low-definition CDN
 * copy, a middle-size image and the original. doRefreshContent runs the inherited refresh first,
 * then copies the low-definition and original fields from the FileMessage entity into public
 * fields that the getters return. The middle-image getters instead read the entity on every call.
 * Until a refresh runs with an entity the copied string fields stay null; some getters pass them
 * through safeString while getOrgUrl and others return them as stored.
 */
package com.tencent.wework.msg.model;

import android.graphics.Point;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.FileMessageAttrs;
import unnamed.MiddlePicInfo;
import unnamed.RefreshResult;

/**
 * 图片消息 Item
 */
public class WechatImageMessageItem extends ImageMessageItem implements FileMessageAttrs
        , MiddlePicInfo {

    /**
     * Low-definition copy's details, decoded from the entity on each refresh and null or 0 before
     * that.
     */
    public String wechatAuthKeyValue;
    public String wechatCdnLdUrl;
    public int    wechatCdnLdSize;
    public int    wechatCdnLdWidth;
    public int    wechatCdnLdHeight;
    public String wechatCdnLdMd5;
    public String wechatCdnLdAesKey;

    /**
     * Original image details, taken from the entity's plain url, size, md5 and aesKey fields
     * rather than the wechat-specific ones.
     */
    public String orgUrl;
    public long   orgSize;
    public String orgMd5;
    public String orgAesKey;

    /**
     * Returned by getWechatMiddlePicWH and created on its first call.
     */
    public Point middlePicWH;

    @Override
    public RefreshResult doRefreshContent() {
        // The inherited refresh runs first and its result is returned unchanged; a null entity
        // skips the copying below and leaves earlier values.
        RefreshResult super_ret = super.doRefreshContent();

        WwRichmessage.FileMessage fileMessage = getMessageEntity();
        if (null == fileMessage) {
            return super_ret;
        }

        wechatAuthKeyValue = StringUtil.bytesToString(fileMessage.wechatAuthKey);
        wechatCdnLdUrl = StringUtil.bytesToString(fileMessage.wechatCdnLdUrl);
        wechatCdnLdSize = fileMessage.wechatCdnLdSize;
        wechatCdnLdWidth = fileMessage.wechatCdnLdWidth;
        wechatCdnLdHeight = fileMessage.wechatCdnLdHeight;
        wechatCdnLdMd5 = StringUtil.bytesToString(fileMessage.wechatCdnLdMd5);
        wechatCdnLdAesKey = StringUtil.bytesToString(fileMessage.wechatCdnLdAeskey);

        orgUrl = StringUtil.bytesToString(fileMessage.url);
        orgSize = fileMessage.size;
        orgMd5 = StringUtil.bytesToString(fileMessage.md5);
        orgAesKey = StringUtil.bytesToString(fileMessage.aesKey);

        return super_ret;
    }

    @Override
    public int getViewType(boolean isFromSelf) {
        return isFromSelf ? 115 : 116;
    }

    @Override
    public String getWechatAuthKey() {
        return StringUtil.safeString(wechatAuthKeyValue);
    }

    @Override
    public String getWechatCdnLdPicUrl() {
        return wechatCdnLdUrl;
    }

    public int getWechatCdnLdPicSize() {
        return wechatCdnLdSize;
    }

    public int getWechatCdnLdPicWidth() {
        return wechatCdnLdWidth;
    }

    public int getWechatCdnLdPicHeight() {
        return wechatCdnLdHeight;
    }

    @Override
    public String getWechatCdnLdPicMd5() {
        return StringUtil.safeString(wechatCdnLdMd5);
    }

    @Override
    public String getWechatCdnLdPicAeskey() {
        return StringUtil.safeString(wechatCdnLdAesKey);
    }

    @Override
    public String getWechatMiddlePicUrl() {
        WwRichmessage.FileMessage fileMessage = getMessageEntity();

        // A missing entity, middle image or image uri yields an empty string; the other
        // middle-image getters use the same check, returning 0 for the size.
        if (!(null != fileMessage && null != fileMessage.wechatMidImage && null != fileMessage.wechatMidImage.imgUri)) {
            return "";
        }
        return StringUtil.bytesToString(fileMessage.wechatMidImage.imgUri.url);
    }

    /**
     * The same Point is returned on every call and updated in place, so a caller holding it sees
     * later values; with no middle image it keeps its last values, or 0,0 on first use.
     */
    public Point getWechatMiddlePicWH() {
        if (null == middlePicWH) {
            middlePicWH = new Point();
        }

        WwRichmessage.FileMessage fileMessage = getMessageEntity();
        if (null != fileMessage && null != fileMessage.wechatMidImage) {
            middlePicWH.set(fileMessage.wechatMidImage.width, fileMessage.wechatMidImage.height);
        }

        return middlePicWH;
    }

    @Override
    public String getWechatMiddlePicMd5() {
        WwRichmessage.FileMessage fileMessage = getMessageEntity();

        if (!(null != fileMessage && null != fileMessage.wechatMidImage && null != fileMessage.wechatMidImage.imgUri)) {
            return "";
        }
        return StringUtil.bytesToString(fileMessage.wechatMidImage.imgUri.md5);
    }

    @Override
    public long getWechatMiddlePicSize() {
        WwRichmessage.FileMessage fileMessage = getMessageEntity();

        if (!(null != fileMessage && null != fileMessage.wechatMidImage && null != fileMessage.wechatMidImage.imgUri)) {
            return 0;
        }
        return fileMessage.wechatMidImage.imgUri.size;
    }

    @Override
    public String getWechatMiddlePicAuthKey() {
        WwRichmessage.FileMessage fileMessage = getMessageEntity();

        if (!(null != fileMessage && null != fileMessage.wechatMidImage && null != fileMessage.wechatMidImage.imgUri)) {
            return "";
        }
        return StringUtil.bytesToString(fileMessage.wechatMidImage.imgUri.authkey);
    }

    @Override
    public String getWechatMiddlePicAesKey() {
        WwRichmessage.FileMessage fileMessage = getMessageEntity();

        if (!(null != fileMessage && null != fileMessage.wechatMidImage && null != fileMessage.wechatMidImage.imgUri)) {
            return "";
        }
        return StringUtil.bytesToString(fileMessage.wechatMidImage.imgUri.aeskey);
    }

    @Override
    public String getOrgUrl() {
        return orgUrl;
    }

    @Override
    public long getOrgSize() {
        return orgSize;
    }

    @Override
    public String getOrgMd5() {
        return orgMd5;
    }

    public String getOrgAesKey() {
        return orgAesKey;
    }

    /**
     * The URL auth key is the wechat auth key string copied at the last refresh.
     */
    @Override
    public String getUrlAuthKey() {
        return getWechatAuthKey();
    }

    @Override
    public boolean isCanFavorite() {
        return true;
    }

    @Override
    public boolean isSupportOriginalForward() {
        return true;
    }

    @Override
    public boolean isSupportMergeForward() {
        return true;
    }

    @Override
    public boolean setMessageEntity_MessageItem(WwRichmessage.FileMessage fileMessage) {
        // Delegates to the inherited setMessageEntity with the same entity.
        return setMessageEntity(fileMessage);
    }

    public String getUrlAesKey() {
        // Builds the string straight from the raw AES key bytes with the platform default charset,
        // unlike WechatFileMessageItem, which uses toAesKeyString.
        return new String(getmAesKey());
    }
}

/*
 * Extends the video item for WeChat videos. Refresh and the key arrays come from the parent. The
 * overrides here allow favoriting and forwarding and give their own view types. Dimensions and
 * URLs are read straight from the current VideoMessage entity on each call, not from the fields
 * the refresh set.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.FileMessageAttrs;
import unnamed.RefreshResult;
import unnamed.VideoMediaInfo;

/**
 * 视频消息 item
 */
public class WechatVideoMessageItem extends VideoMessageItem implements FileMessageAttrs, VideoMediaInfo {

    @Override
    public RefreshResult doRefreshContent() {
        return super.doRefreshContent();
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
    public int getViewType(boolean isFromSelf) {
        return isFromSelf ? 119 : 120;
    }

    @Override
    public boolean setMessageEntity_WechatVideoMessageItem(WwRichmessage.VideoMessage videoMessage) {
        return setMessageEntity(videoMessage);
    }

    @Override
    public int getPicWidth() {
        // The parent's value is fetched first but used only when there is no entity; otherwise
        // videoWidth wins, even when it is 0. getPicHeight follows the same rule.
        int width = super.getPicWidth();

        WwRichmessage.VideoMessage message = getMessageEntity();
        if (null != message) {
            width = message.videoWidth;
        }
        return width;
    }

    @Override
    public int getPicHeight() {
        int height = super.getPicHeight();

        WwRichmessage.VideoMessage message = getMessageEntity();
        if (null != message) {
            height = message.videoHeight;
        }
        return height;
    }

    @Override
    public byte[] getWechatAuthKey() {
        return super.getWechatAuthKey();
    }

    @Override
    public String getUrlAuthKey() {
        // Converts the same array getWechatAuthKey returns, which is empty rather than null before
        // a refresh.
        return StringUtil.toAuthKeyString(super.getWechatAuthKey());
    }

    public String getUrlAesKey() {
        // Decodes the raw AES key bytes with the platform default charset.
        return new String(getmAesKey());
    }

    @Override
    public byte[] getPreviewImgAesKey() {
        return super.getPreviewImgAesKey();
    }

    @Override
    public String getPreviewUrl() {
        // Preview URL, preview md5 and video URL are read from the entity on each call and are
        // empty when there is none; the URL can differ from localFilePath, which a refresh sets
        // only from a non-empty url.
        WwRichmessage.VideoMessage message = getMessageEntity();
        if (null != message) {
            return StringUtil.bytesToString(message.previewImgUrl);
        }
        return "";
    }

    @Override
    public String getPreviewMd5() {
        WwRichmessage.VideoMessage message = getMessageEntity();
        if (null != message) {
            return StringUtil.bytesToString(message.previewImgMd5);
        }
        return "";
    }

    @Override
    public String getUrl() {
        WwRichmessage.VideoMessage message = getMessageEntity();
        if (null != message) {
            return StringUtil.bytesToString(message.url);
        }
        return "";
    }
}

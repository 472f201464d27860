/*
 * Shows an incoming WeChat video, keeping the parent's play-icon DLP check but loading the
 * thumbnail from a WechatVideoMessageItem. It does not call the parent's setImageContentSub.
 * Instead of isLimitedByConfig, the item's isCrossNetworkLimited decides whether the limited
 * placeholder is shown. The parameters other than isDLPSecretOn are not used.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.WechatVideoMessageItem;

import unnamed.TpfEvent;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListIncomingWechatVideoItemView extends MessageListIncomingVideoItemView {

    public MessageListIncomingWechatVideoItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 120;
    }

    @Override
    public void setImageContentSub(String smallUrl, int msgKey, int rawSize, long originSize,
                                   long fileId, String largeUrl, String aesKey, String flyAuth,
                                   long onlyShowOneFileId, byte[] extraData, byte[] onlyShowOrigin,
                                   byte[] onlyRead, byte[] cdnSize, boolean thumbnailBigType,
                                   int isThumbnail, byte[] extraData2, boolean isDLPSecretOn) {
        // The icon decision runs before the item type is checked, so a visit check is started even
        // when the item turns out not to be a WechatVideoMessageItem.
        if (WwUtil.settings.isDlpCheckEnabled()) {
            this.playIcon.setVisibility(View.GONE);
            checkFileVisit(isDLPSecretOn);
        } else {
            this.playIcon.setVisibility(View.VISIBLE);
        }
        Point p = getScaledImageSize();
        getPictureView().setMask(getDefaultMask());
        ViewUtil.setSize(getPictureView(), p.x, p.y);

        // Only a WechatVideoMessageItem is loaded. Any other item logs an error and leaves the
        // picture with only its mask and size.
        if (getMessageItem() instanceof WechatVideoMessageItem) {
            WechatVideoMessageItem item = (WechatVideoMessageItem) getMessageItem();
            if (item.isCrossNetworkLimited()) {
                imageTask.showLimited();
            } else {
                imageTask.hideLimited();

                MessageListImageBaseItemView.setWechatContent(
                        getPictureView(), item);
            }
        } else {
            Logger2.error("MessageListIncomingWechatVideoItemView", "setImageContentSub error");
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}

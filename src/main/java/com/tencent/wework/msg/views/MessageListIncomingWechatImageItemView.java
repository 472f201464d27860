/*
 * Shows an incoming WeChat image by reusing the incoming image row and replacing only how the
 * thumbnail is sized and loaded. setImageContentSub ignores all of its parameters. It applies the
 * default mask and the scaled size, then either shows the limited placeholder or lets
 * MessageListImageBaseItemView.setImageContent load from the bound MessageItem. The picture size
 * comes from getWechatCdnSize instead of the generic measurement.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;

import com.tencent.wework.msg.model.MessageItem;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListIncomingWechatImageItemView extends MessageListIncomingImageItemView {

    public MessageListIncomingWechatImageItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 116;
    }



    @Override
    public void setImageContentSub(String smallUrl, int msgKey, int rawSize, long originSize,
                                   long fileId, String largeUrl, String aesKey, String flyAuth,
                                   long onlyShowOneFileId, byte[] extraData, byte[] onlyShowOrigin,
                                   byte[] onlyRead, byte[] cdnSize, boolean thumbnailBigType,
                                   int isThumbnail, byte[] extraData2, boolean isDLPSecretOn) {
        // Mask and size are applied before the limit check, so the limited placeholder also fills
        // the scaled bounds.
        getPictureView().setMask(getDefaultMask());
        Point p = getScaledImageSize();
        ViewUtil.setSize(getPictureView(), p.x, p.y);
        if(isLimitedByConfig()) {
            imageTask.showLimited();
            return;
        }
        imageTask.hideLimited();
        // Loads from the bound MessageItem, not from the URL and key arguments.
        MessageListImageBaseItemView.setImageContent(getPictureView(), getMessageItem());
    }

    @Override
    public Point getPicSize(MessageItem item) {
        return MessageListImageBaseItemView.getWechatCdnSize(item);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}

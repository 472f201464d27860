/*
 * Renders an outgoing image row whose picture comes from the WeChat CDN, reusing the outgoing
 * image item for everything else. It sizes the picture from the WeChat CDN dimensions. Unless the
 * message is cross-network limited, it draws the picture straight from the message item.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;

import com.tencent.wework.msg.model.MessageItem;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListOutgoingWechatImageItemView extends MessageListOutgoingImageItemView {

    public MessageListOutgoingWechatImageItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 115;
    }

    @Override
    public Point getPicSize(MessageItem item) {
        return MessageListImageBaseItemView.getWechatCdnSize(item);
    }

    /**
     * Every argument is ignored; the picture is loaded from getMessageItem instead. The default
     * mask and the scaled size are applied first, in both the limited and the normal case.
     */
    @Override
    public void setImageContentSub(String str, int ftnIndex, int ftnCovert, long fid, long oid, String fileId, String ftnUrl, String ftnPath, long ftnSize, byte[] aeskey,
                                      byte[] aeskey1, byte[] aeskey2, byte[] aeskey3, boolean isHd, int cdnType, byte[] aeskey4, boolean originCdnPic) {
        getPictureView().setMask(getDefaultMask());
        Point p = getScaledImageSize();
        ViewUtil.setSize(getPictureView(), p.x, p.y);
        if (this.isCrossNetworkLimitedSelf()) {
            imageTask.showLimitedState();
        } else {
            imageTask.hideLimitedState();
            MessageListImageBaseItemView.setImageContent(getPictureView(), getMessageItem());
        }
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}

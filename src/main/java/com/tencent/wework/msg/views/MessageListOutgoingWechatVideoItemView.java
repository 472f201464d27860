/*
 * Renders an outgoing video row whose thumbnail comes from a WeChat video message. The layout,
 * status handling and upload progress are inherited from the outgoing video item. Only thumbnail
 * loading is replaced, so the parent's limited-state, DLP and file-id thumbnail branches do not
 * run when the picture is set.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;

import com.tencent.wework.msg.model.WechatVideoMessageItem;

import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListOutgoingWechatVideoItemView extends MessageListOutgoingVideoItemView {
    public MessageListOutgoingWechatVideoItemView(Context context) {
        super(context);
    }

    /**
     * The arguments are not used. The mask and scaled size are set before the type check, so a
     * non-WeChat item still gets a sized, masked frame, but with no image and an error logged.
     */
    @Override
    public void setImageContentSub(final String str, 
                                      int ftnIndex, 
                                      int ftnCovert, 
                                      long fid, 
                                      long oid, 
                                      String ftnUrl,
                                      String thuThumb120, 
                                      String thuThumb640, 
                                      long ftnSize, 
                                      byte[] aeskey,
                                      byte[] aeskey1, 
                                      byte[] aeskey2, 
                                      byte[] aeskey3, 
                                      boolean isHd, 
                                      int cdnType,
                                      final byte[] cdnRacePicAeskey, 
                                      final boolean originCdnPic) {
        Point p = getScaledImageSize();
        getPictureView().setMask(getDefaultMask());
        ViewUtil.setSize(getPictureView(), p.x, p.y);
        if (getMessageItem() instanceof WechatVideoMessageItem) {
            MessageListImageBaseItemView.setWechatContent(getPictureView(), (WechatVideoMessageItem) getMessageItem());
        } else {
            Logger2.error("MessageListOutgoingWechatVideoItemView", "setImageContentSub error");
        }
    }

    @Override
    public int getType() {
        return 119;
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}

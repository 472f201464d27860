package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.CheckBoxUtil;
import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * An outgoing picture: the picture sized from the message, or its limited state; the chat-app
 * picture row extends it.
 */
public class MessageListOutgoingImageItemView extends MessageListImageBaseItemView {

    public MessageListOutgoingImageItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public PhotoImageView getPictureView() {
        if (this.photoImageView == null) {
            this.photoImageView = (PhotoImageView) getContentView().findViewById(ViewIds.picture);
            this.photoImageView.setOnClickListener(this);
            this.photoImageView.setOnLongClickListener(this);
            initImageTask(false);
        }
        return this.photoImageView;
    }

    /** A long press on the picture opens the picture's menu, as the incoming row's does. */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == ViewIds.picture) {
            addMenuItems();
            return true;
        }
        return super.onLongClick(v);
    }

    @Override
    public int getPictureInvisibleDefaultId() {
        return IconIds.pictureInvisibleDefault;
    }

    @Override
    public int getLayoutKind() {
        return MessageListBaseItemView.ItemViewIds.layoutRootId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.outgoingImageItem;
    }

    @Override
    public Point getPicSize(MessageItem messageItem) {
        return MessageListImageBaseItemView.measureItemSize(messageItem);
    }

    @Override
    public void setImageContentSub(String url, int message, int duration, long receivedBytes, long totalBytes, String received, String thumbUrl, String ftUrl, long ftSize, byte[] ftKey, byte[] thumbIV, byte[] thumbKey, byte[] fileHash, boolean deleting, int bubbleStyle, byte[] ftUrlEncode, boolean forwardMessage) {
        getPictureView().setMask(getDefaultMask());
        Point point = getScaledImageSize();
        CheckBoxUtil.setSize(getPictureView(), point.x, point.y);
        if (isCrossNetworkLimitedSelf()) {
            this.imageTask.showLimitedState();
            return;
        }
        this.imageTask.hideLimitedState();
        MessageListImageBaseItemView.setImageContent(getPictureView(), getMessageItem());
    }
}

/*
 * Renders an incoming image message. The picture view is looked up lazily and wired for taps and
 * long presses on first use. setImageContentSub sizes the picture, then either shows a limited
 * placeholder or loads the image by file id or by URL, depending on the content type. A long press
 * on the picture or its frame adds menu items, and the action area is hidden when the message
 * cannot be downloaded.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.CheckBoxUtil;
import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class MessageListIncomingImageItemView extends MessageListImageBaseItemView {


    public MessageListIncomingImageItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
    }


    @Override
    public PhotoImageView getPictureView() {
        // On the first call the picture is found in the content view, this row becomes its click
        // and long-click listener, and initImageTask(false) runs; later calls return the cached
        // view. Needs the content view already inflated.
        if (this.photoImageView == null) {
            this.photoImageView = (PhotoImageView) getContentView().findViewById(ViewIds.picture);
            this.photoImageView.setOnClickListener(this);
            this.photoImageView.setOnLongClickListener(this);
            initImageTask(false);
        }
        return this.photoImageView;
    }

    @Override
    public int getPictureInvisibleDefaultId() {
        return IconIds.pictureInvisibleDefault;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean res;
        // Only the picture and its frame add menu items; long presses elsewhere go to the base
        // class.
        if (v.getId() != ViewIds.picture && v.getId() != ViewIds.pictureFrame) {
            res = false;
        } else {
            addMenuItems();
            res = true;
        }
        // Thanks to short-circuiting, the base handler runs only when the long press was not on
        // the picture or its frame.
        if (res || super.onLongClick(v)) {
            return true;
        }
        return false;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public boolean isActionHidden() {
        return !canDownloadMessage();
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.incomingImageItem;
    }

    @Override
    public void setImageContentSub(String url, int message, int duration, long receivedBytes, long totalBytes, String received, String thumbUrl, String ftUrl, long ftSize, byte[] ftKey, byte[] thumbIV, byte[] thumbKey, byte[] fileHash, boolean deleting, int bubbleStyle, byte[] ftUrlEncode, boolean forwardMessage) {
        // Mask and size are set before the limited check, so the placeholder also takes the scaled
        // size.
        getPictureView().setMask(getDefaultMask());
        Point point = getScaledImageSize();
        CheckBoxUtil.setSize(getPictureView(), point.x, point.y);
        // When the limit applies, the placeholder is shown and no image is requested.
        if (isCrossNetworkLimitedSelf()) {
            this.imageTask.showLimitedState();
            return;
        }
        this.imageTask.hideLimitedState();
        if (MessageItem.isFileIdModePic(this.contentType)) {
            // An empty received value falls back to url for both file-id branches.
            if (TextUtils.isEmpty(received)) {
                received = url;
            }
            if (MessageItem.isFtnPic(this.contentType)) {
                // FTN pictures prefer ftUrl and use received only when ftUrl is empty; this branch
                // passes 0 where the other passes 1.
                getPictureView().setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, TextUtils.isEmpty(ftUrl) ? received : ftUrl, ftSize, ftKey, 0, thumbIV, thumbKey, fileHash, ftUrlEncode, forwardMessage, getMessage().getInfo());
                return;
            } else {
                getPictureView().setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, received, ftSize, ftKey, 1, thumbIV, thumbKey, fileHash, ftUrlEncode, forwardMessage, getMessage().getInfo());
                return;
            }
        }
        // Content that is not file-id based loads from the plain URL with the default image
        // resource.
        getPictureView().setImage(url, PhotoImageView.DEFAULT_IMAGE_RES);
    }


    @Override
    public Point getPicSize(MessageItem messageItem) {
        // Uses the shared measureItemSize rule, so incoming pictures get the same size as the base
        // class computes for the item.
        return MessageListImageBaseItemView.measureItemSize(messageItem);
    }
}

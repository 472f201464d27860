/*
 * Renders an incoming video message row by binding the file size and duration text and loading the
 * thumbnail into the picture view by one of three paths, chosen from the content type and the
 * small URL. When the settings enable the DLP check, the play icon starts hidden. checkFileVisit
 * then asks CheckDlpService whether the file may be operated on. Each answer is posted back to the
 * view and applied only if fileVisitSeq has not moved since the request. setImageContentSub bumps
 * that counter on every call, so a late answer for an earlier binding of a recycled row is
 * dropped.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadProgressBar;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.DrawableRes;
import unnamed.ViewUtil;

public class MessageListIncomingVideoItemView extends MessageListVideoBaseItemView {
    public DownloadProgressBar progressBar = null;
    public TextView sizeTextView = null;
    public TextView durationTextView = null;

    public final MessageListInfoItemView infoView = null;
    public TextView subtitleView = null;
    public MessageListInfoItemView infoItemView = null;
    public ImageView playIcon;
    /**
     * Generation counter for visit checks, raised by both setImageContentSub and checkFileVisit.
     * The posted callbacks compare their captured value against it, so only the newest request may
     * change the play icon.
     */
    private int fileVisitSeq = 0;

    public MessageListIncomingVideoItemView(Context context) {
        super(context);

        // Looked up eagerly, unlike the other child views, because setImageContentSub and
        // updatePlayIcon use playIcon without a null check.
        playIcon = (ImageView) findViewById(ViewIds.video_play_icon);
    }

    /**
     * This getter and the two below cache their findViewById result in the public field, so a
     * value already assigned to the field is returned without a lookup.
     */
    private TextView getDurationTV() {
        if (durationTextView == null) {
            durationTextView = (TextView) findViewById(ViewIds.video_duration);
        }
        return durationTextView;
    }

    private DownloadProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = (DownloadProgressBar) findViewById(ViewIds.video_progress_bar);
        }
        return progressBar;
    }

    private TextView getSizeTextView() {
        if (sizeTextView == null) {
            sizeTextView = (TextView) findViewById(ViewIds.video_size);
        }
        return sizeTextView;
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.message_list_incoming_video_item;
    }

    @Override
    public PhotoImageView getPictureView() {
        // The first call also makes this view the picture's click and long-click listener and runs
        // initImageTask(true). Later calls just return the cached view.
        if (photoImageView == null) {
            photoImageView = (PhotoImageView) getContentView().findViewById(ViewIds.video_picture);
            photoImageView.setOnLongClickListener(this);
            photoImageView.setOnClickListener(this);

            initImageTask(true);
        }
        return photoImageView;
    }

    @Override
    public void bindItem(ConversationItem conversation, MessageItem messageItem) {
        // After the base binding, the size and duration texts are filled. The info button is shown
        // only when contentType is 668 and is hidden for every other type.
        super.bindItem(conversation, messageItem);
        setFileSizeDesc(messageItem.getFileSizeDesc());
        setVideoDuration(messageItem.getVideoDurationDesc());

        View infoButton = findViewById(ViewIds.video_info);
        infoButton.setVisibility((contentType == 668) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean longClickHandled = false;
        // A long press on the picture opens the default float menu and consumes the event. Any
        // other view falls through to the base handler.
        if (v.getId() == ViewIds.video_picture) {
            showDefaultFloatMenu();
            longClickHandled = true;
        }
        return longClickHandled || super.onLongClick(v);
    }

    public void checkFileVisit(boolean isDLPSecretOn) {
        // Re-reads the message by conversation, local and sub id. If the item or its message info
        // is missing it returns without a request, so the icon keeps whatever visibility the
        // caller set.
        MessageItem item = MessageManager.getInstance().getMessageItemByType(
                this.conversationLocalId, this.localId, this.subId);
        WwMessage.Message msgInfo = item == null ? null : item.getMessageInfo();
        if (null == msgInfo) {
            return;
        }
        // The captured seq ties the callback to this request. Example: bind A raises the counter
        // to 1 and its request to 2; rebinding to B raises it to 3 and 4. When A's answer arrives,
        // 2 != 4, so it is ignored.
        final int seq = ++fileVisitSeq;
        CheckDlpService.getService().CheckFileMessageVisitPb(isDLPSecretOn,
                item.getFileId(), msgInfo, new long[]{1},
                (code, extraData) -> this.post(() -> {
                    if (seq == fileVisitSeq) {
                        onFileVisitChecked(code, extraData);
                    }
                }));
    }

    private void onFileVisitChecked(int code, byte[] extraData) {
        // canOp stays false for any nonzero code. With code 0 it also needs the parsed result to
        // report canOperate, on top of the apply-state rule below.
        boolean canOp = false;
        if (code == 0) {
            DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(extraData);
            // 没有申请记录或申请状态为 0 时，才按可操作结果显示
            if ((result.getQyFileApply() == null || result.getQyFileApply().applyState == 0)
                    && result.getCanOperate()) {
                canOp = true;
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        boolean canOperation = canOp;
        // Re-checks the counter on a second post, so a binding that happened between the two posts
        // still wins.
        final int seq = fileVisitSeq;
        this.post(() -> {
            if (seq == fileVisitSeq) {
                updatePlayIcon(canOperation);
            }
        });
    }

    @Override
    public void setImageContentSub(String smallUrl, int msgKey, int rawSize, long originSize,
                                   long fileId, String largeUrl, String aesKey, String flyAuth,
                                   long onlyShowOneFileId, byte[] extraData, byte[] onlyShowOrigin,
                                   byte[] onlyRead, byte[] cdnSize, boolean thumbnailBigType,
                                   int isThumbnail, byte[] extraData2, boolean isDLPSecretOn) {
        // Raised before anything else so that a visit check still pending from the previous
        // binding of this row can no longer touch the play icon.
        fileVisitSeq++;
        Point p = getScaledImageSize();
        getPictureView().setMask(getDefaultMask());
        ViewUtil.setSize(getPictureView(), p.x, p.y);
        // When limited by config, the icon is hidden and the limited placeholder is shown. No
        // visit check runs and no thumbnail is loaded.
        if (isLimitedByConfig()) {
            this.playIcon.setVisibility(View.GONE);
            imageTask.showLimited();
            return;
        }
        // With the DLP check on, the icon stays hidden until the asynchronous answer allows
        // operation. Otherwise it is shown at once.
        if (WwUtil.settings.isDlpCheckEnabled()) {
            this.playIcon.setVisibility(View.GONE);
            checkFileVisit(isDLPSecretOn);
        } else {
            this.playIcon.setVisibility(View.VISIBLE);
        }
        imageTask.hideLimited();
        // msgInfo stays null when no message is attached, and that null is what every loader below
        // receives.
        WwMessage.Message msgInfo = null;
        if (getMessage() != null) {
            msgInfo = getMessage().getInfo();
        }

        // File-id mode types load by file id. The Ftn variant passes flyAuth and 0, and the others
        // pass largeUrl and 1. Otherwise a smallUrl that is a URL loads directly, and anything
        // else is passed to setImageByFileId as the key with no extras.
        if (MessageItem.isFileIdModeVideoThumbnailPic(contentType)) {
            if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
                getPictureView().setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES,
                        flyAuth,
                        onlyShowOneFileId,
                        extraData,
                        0,
                        onlyShowOrigin,
                        onlyRead,
                        cdnSize,
                        extraData2,
                        isDLPSecretOn,
                        msgInfo
                );
            } else {
                getPictureView().setImageByFileId(
                        PhotoImageView.DEFAULT_IMAGE_RES,
                        largeUrl,
                        onlyShowOneFileId,
                        extraData,
                        1,
                        onlyShowOrigin,
                        onlyRead,
                        cdnSize,
                        extraData2,
                        isDLPSecretOn,
                        msgInfo
                );
            }
        } else if (StringUtil.isUrl(smallUrl)) {
            // This branch's setImage call takes no message argument, so the message info is handed
            // over through the picture view's field first.
            getPictureView().currentMessage = msgInfo;
            getPictureView().setImage(smallUrl, PhotoImageView.DEFAULT_IMAGE_RES);
        } else {
            getPictureView().setImageByFileId(
                    PhotoImageView.DEFAULT_IMAGE_RES,
                    smallUrl,
                    0L,
                    new byte[0],
                    0,
                    null,
                    null,
                    null,
                    null,
                    isDLPSecretOn,
                    msgInfo
            );
        }
    }

    private void updatePlayIcon(boolean canOperation) {
        // Called only from the posted runnable in onFileVisitChecked, after the counter check.
        this.playIcon.setVisibility(canOperation ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean isActionHidden() {
        // As on the picture row: actions are hidden whenever the message cannot be downloaded.
        return !canDownloadMessage();
    }

    @Override
    public Point getPicSize(MessageItem item) {
        // Sized with the same measurement the image rows use.
        return MessageListImageBaseItemView.measureItemSize(item);
    }

    @Override
    public int getPictureInvisibleDefaultId() {
        return DrawableRes.video_picture_invisible_default;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    public void setFileSizeDesc(String desc) {
        // A null description leaves the current text unchanged, whereas setVideoDuration always
        // writes its value, null included.
        if (desc != null) {
            getSizeTextView().setText(desc);
        }
    }

    public void setVideoDuration(String duration) {
        getDurationTV().setText(duration);
    }
}

/*
 * Renders an outgoing video message row: a scaled thumbnail with an overlap icon, size and
 * duration labels, an upload progress bar and a compress spinner. bind fills the labels and the
 * special-type mark. setImageContentSub sizes the picture and picks a thumbnail source. setStatus
 * switches the visible widgets by send status and subscribes to the upload topic while sending.
 * When the DLP check setting is on, setImageContentSub and setStatus both hide the overlap and
 * start an asynchronous visit check. If the row still shows the same message when the result
 * arrives, that result decides overlap visibility on the view's thread.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadProgressBar;
import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import unnamed.DrawableRes;
import unnamed.FileCacheManager2;
import unnamed.ImageRequest;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.PictureRequestTracker;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIdRes;
import unnamed.ViewUtil;

public class MessageListOutgoingVideoItemView extends MessageListVideoBaseItemView {

    /**
     * Topic list passed to the shared listener registry; onTPFEvent matches the same topic string
     * literally.
     */
    public static final String[] uploadTopics = new String[]{"topic_message_list_video_upload"};

    public DownloadProgressBar progressBar = null;
    public TextView sizeTextView = null;
    public TextView durationTextView = null;
    public ImageView overlapImageView = null;
    public ProgressBar compressProgressBar;
    /**
     * Last reported upload fraction, kept so setStatus can restore the bar when the row is bound
     * again in the sending state.
     */
    public float uploadProgress = 0f;
    public MessageListVideoContentView videoContentView = null;

    /**
     * Each lazy getter caches the first findViewById result. A null result is not cached, so the
     * lookup repeats on the next call.
     */
    private DownloadProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = findViewById(ViewIdRes.uploadProgressBar);
        }
        return progressBar;
    }

    private TextView getSizeTextView() {
        if (sizeTextView == null) {
            sizeTextView = findViewById(ViewIdRes.videoSize);
        }
        return sizeTextView;
    }

    private TextView getDurationTV() {
        if (durationTextView == null) {
            durationTextView = findViewById(ViewIdRes.videoDuration);
        }
        return durationTextView;
    }

    public ProgressBar getCompressProgressBar() {
        if (compressProgressBar == null) {
            compressProgressBar = findViewById(ViewIdRes.compressProgressBar);
        }
        return compressProgressBar;
    }

    public ImageView getOverlapImageView() {
        if (overlapImageView == null) {
            overlapImageView = findViewById(ViewIdRes.videoOverlapImage);
        }
        return overlapImageView;
    }

    private MessageListVideoContentView getVideoContentView() {
        if (videoContentView == null) {
            videoContentView = findViewById(ViewIdRes.videoContentView);
        }
        return videoContentView;
    }

    /**
     * A null description leaves the current text unchanged; setVideoDuration has no such guard.
     */
    public void setFileSizeDesc(String sizeDesc){
        if(sizeDesc != null){
            getSizeTextView().setText(sizeDesc);
        }
    }

    public void setVideoDuration(String sizeDesc){
        getDurationTV().setText(sizeDesc);
    }

    public MessageListOutgoingVideoItemView(Context context) {
        super(context);
        // The overlap icon starts visible; setStatus and the DLP check later decide whether it
        // stays.
        getOverlapImageView().setVisibility(View.VISIBLE);
    }

    @Override
    public PhotoImageView getPictureView() {
        // Set up once: the listeners, the clicked mask and the image task are configured only on
        // the first lookup of the picture view.
        if (photoImageView == null) {
            photoImageView = getContentView().findViewById(ViewIdRes.videoPicture);
            photoImageView.setOnLongClickListener(this);
            photoImageView.setOnClickListener(this);
            photoImageView.setDefaultClickedMask(true);
            initImageTask(true);
        }
        return photoImageView;
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        super.bind(conversationItem, messageItem);
        setFileSizeDesc(messageItem.getFileSizeDesc());
        setVideoDuration(messageItem.getVideoDurationDesc());
        checkMessageLimit();
        // The mark is shown only for content type 668 and set to GONE for every other type, so a
        // reused row never keeps it.
        findViewById(ViewIdRes.specialTypeMark).setVisibility(contentType == 668 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getPictureInvisibleDefaultId() {
        return DrawableRes.videoInvisibleDefault;
    }
    
    @Override
    public void setImageContentSub(final String localPath,
                                      int ftnIndex, int ftnCovert, long fid, long oid, String fileId, String ftnUrl, String ftnPath, long ftnSize, byte[] aesKey,
                                      byte[] aeskey1, byte[] aeskey2, byte[] aeskey3, boolean isHd, int cdnType, final byte[] cdnRacePicAeskey, final boolean originCdnPic) {
        final PhotoImageView imageView = getPictureView();
        imageView.setOnLongClickListener(this);
        imageView.setOnClickListener(this);
        final Point p = getScaledImageSize();
        ViewUtil.setSize(imageView, p.x, p.y);

        // A cross-network limited message shows the limited state and returns before any image is
        // loaded or the size is logged.
        if (isCrossNetworkLimitedSelf()) {
            getVideoContentView().setOverlapShow(false);
            imageTask.showLimitedState();
            return;
        } else {
            // With DLP checking on, the overlap stays hidden until checkFileMessageVisit's result
            // allows it. Without DLP checking, the overlap is shown at once.
            Boolean hasLimit = WwUtil.settings.isDlpCheckEnabled();
            if (hasLimit) {
                getVideoContentView().setOverlapShow(false);
                checkFileMessageVisit(originCdnPic);
            } else {
                getVideoContentView().setOverlapShow(true);
            }
            imageTask.hideLimitedState();
            // There are three sources. File-id thumbnail types go to setVideoThumbnail. Otherwise,
            // a localPath that is neither a local file path nor a URL is loaded as a file id with
            // an empty key, and a local path or URL is loaded directly.
            if (MessageItem.isFileIdModeVideoThumbnailPic(contentType)) {
                setVideoThumbnail(imageView, fileId, ftnPath, ftnSize, aesKey, aeskey1, aeskey2, aeskey3, cdnRacePicAeskey, originCdnPic);
            } else {
                if (!StringUtil.isLocalFilePath(localPath) && !FileUtilLocal.isUrl(localPath)) {
                    imageView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, localPath, 0, new byte[]{}, 0, null, null, null, null, false, getMessage().getInfo());
                } else {
                    // URLs get -1 instead of the placeholder. The request is tracked against this
                    // message's local id, which lets setVideoThumbnail tell that the view's
                    // picture already belongs to this message.
                    imageView.setImage(localPath, FileUtilLocal.isUrl(localPath) ? -1 : PhotoImageView.PLACEHOLDER_RES);
                    PictureRequestTracker.track(imageView, localPath, getMessageItem().getLocalId());
                }
            }
        }
        Logger2.info("OutgoingVideoItemView", "setImageContent", p.x, p.y, imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Chooses the source by content type: an FTN thumbnail type uses the FTN path with picType 0,
     * and any other type uses imgId with picType 1. For example, a non-FTN type with an empty
     * imgId and a local ftnVideoThumbnailPic loads that local file directly. A non-empty fileUrl
     * goes through setImageByFileId with every key.
     */
    public final void setVideoThumbnail(PhotoImageView imageView, String imgId, String ftnVideoThumbnailPic,
                                   long ftnSize, byte[] aesKey, byte[] aeskey1, byte[] aeskey2, byte[] aeskey3, byte[] cdnRacePicAeskey,
                                   boolean originCdnPic) {
        boolean isFtnThumbPic = MessageItem.isFtnVideoThumbnailPic(contentType);
        String fileUrl = isFtnThumbPic ? ftnVideoThumbnailPic : imgId;
        int picType = isFtnThumbPic ? 0 : 1;
        // The view already shows this message's picture: reload it through the image cache
        if (imageView.getDrawable() != null && PictureRequestTracker.isTracked(imageView, getMessageItem().getLocalId())) {
            FileCacheManager2.getInstance().load(imageView.getContext(),
                    new ImageRequest.Builder()
                            .fileId(fileUrl)
                            .fileSize(ftnSize)
                            .aesKey(aesKey)
                            .setSrcAesKey(aeskey1)
                            .setMidAesKey(aeskey2)
                            .setThumbAesKey(aeskey3)
                            .raceAesKey(cdnRacePicAeskey)
                            .picType(picType)
                            .originCdn(originCdnPic)
                            .build()
                    , null);
            // Untracking after the reload sends the next call for this view to the else branch,
            // which loads by file id or by local path.
            PictureRequestTracker.untrack(imageView);
        } else {
            // This branch is reachable only for non-FTN types. For FTN types fileUrl is the FTN
            // path itself, so it cannot be empty while that path is non-empty.
            if (TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(ftnVideoThumbnailPic)
                    && StringUtil.isLocalFilePath(ftnVideoThumbnailPic)) {
                imageView.setImage(ftnVideoThumbnailPic, PhotoImageView.PLACEHOLDER_RES, true, true, cdnRacePicAeskey, null, null);
            } else {
                imageView.setImageByFileId(PhotoImageView.PLACEHOLDER_RES, fileUrl, ftnSize, aesKey, picType, aeskey1, aeskey2, aeskey3, cdnRacePicAeskey, originCdnPic, getMessage().getInfo());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the picture opens the float menu; other views (the bubble) fall back to
        // the superclass.
        if (v.getId() == ViewIdRes.videoPicture) {
            showDefaultFloatMenu();
            return true;
        }
        return super.onLongClick(v);
    }

    @Override
    public void onTPFEvent(String topic, int event, int paramInt1, int paramInt2, Object paramObj) {
        super.onTPFEvent(topic, event, paramInt1, paramInt2, paramObj);
        // Other topics and other event codes are handled only by the superclass.
        if (TextUtils.equals(topic, "topic_message_list_video_upload")) {
            if (event == 101) {
                Message message = (Message) paramObj;
                // The event carries the uploading message. Only the one whose info id matches this
                // row's localId moves the bar, so a reused row ignores other videos' progress.
                if (localId == message.getInfo().id) {
                    // The cast comes before the division, so 30 of 120 gives 0.25 rather than the
                    // integer result 0.
                    uploadProgress = (float) paramInt1 / paramInt2;
                    getProgressBar().setProgress(uploadProgress);
                }
            }
        }
    }

    /**
     * Keeps the standalone overlap icon and the content view's overlap in step.
     */
    private void updateOverlapVisibility(boolean visible) {
        getOverlapImageView().setVisibility(visible ? View.VISIBLE : View.GONE);
        getVideoContentView().setOverlapShow(visible);
    }

    /**
     * Reads the message again from MessageManager by conversation, local and sub id. If the item
     * or its protobuf info is missing, no check runs and the overlap keeps whatever state the
     * caller set. The one-element auth array is passed holding 1.
     */
    public final void checkFileMessageVisit(boolean enterpriseEncrypt) {
        long[] mSrcMsgAuth = new long[1];
        mSrcMsgAuth[0] = 1L;
        MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(conversationLocalId, localId, subId);
        WwMessage.Message msg = messageItem == null ? null : messageItem.getMessageInfo();
        if (msg == null) {
            return;
        }
        // Captured so that a result arriving after the row was bound to another message is dropped
        // rather than applied to that message.
        final long checkedLocalId = localId;
        CheckDlpService.getService().CheckFileMessageVisitPb(enterpriseEncrypt, messageItem.getFileId(), msg, mSrcMsgAuth,
                (int result, byte[] data) -> post(() -> {
                    if (localId == checkedLocalId) {
                        onDlpCheckResult(result, data);
                    }
                }));
    }

    /**
     * The overlap is shown only when the code is 0, the parsed result has no apply record or one
     * with applyState 0, and canOperate is true. Any non-zero code hides it. The update is posted
     * once more, so it runs after the messages already queued.
     */
    private void onDlpCheckResult(int resultCode, byte[] result) {
        boolean visible = false;
        if (resultCode == 0) {
            DlpVisitResult res = DlpHandleUtils.parseCheckFileMessageVisitResult(result);
            visible = res.getQyFileApply() == null || res.getQyFileApply().applyState == 0;
            if (!res.getCanOperate()) {
                visible = false;
            }
        }
        final boolean showOverLay = visible;
        post(() -> {
            updateOverlapVisibility(showOverLay);
        });
    }

    @Override
    public void setStatus(int status) {
        // Superclass handling runs first. The state view is then hidden, and only status 3 brings
        // it back, with the send-failed state.
        super.setStatus(status);
        ViewUtil.setGone(getStateView(false));
        Logger2.debug("OutgoingVideoItemView", "setStatus, mMessageStatus: " + status + ", status: " + status);
        // Switches on the row status as it stands after super.setStatus, not on the argument.
        switch (status) {
            // Status 2 removes the upload listener, hides progress and size, and shows the
            // overlap.
            case 2:
                WwUtil.getSharedInstance().removeListener(uploadTopics, this);
                getProgressBar().setVisibility(View.GONE);
                getPictureView().setMask(getDefaultMask());
                getSizeTextView().setVisibility(View.GONE);
                getOverlapImageView().setVisibility(View.VISIBLE);
                getCompressProgressBar().setVisibility(View.GONE);
                break;
            // Status 6 shows only the compress spinner, hides the overlap and progress, and leaves
            // the upload listener untouched.
            case 6:
                getProgressBar().setVisibility(View.GONE);
                getPictureView().setMask(getDefaultMask());
                getSizeTextView().setVisibility(View.GONE);
                getOverlapImageView().setVisibility(View.GONE);
                getCompressProgressBar().setVisibility(View.VISIBLE);
                break;
            // Status 1 subscribes to the upload topic and restores the bar from uploadProgress, so
            // it does not restart from zero when the row is bound again. The size label ends up
            // hidden.
            case 1:
                getOverlapImageView().setVisibility(View.VISIBLE);
                getCompressProgressBar().setVisibility(View.GONE);
                WwUtil.getSharedInstance().addListener(this, uploadTopics);
                getProgressBar().setVisibility(View.VISIBLE);
                getPictureView().setMask(getSendingMask());
                getProgressBar().setProgress(uploadProgress);
                getSizeTextView().setVisibility(View.VISIBLE);
                getSizeTextView().setVisibility(View.GONE);
                break;
            // Status 3 sets this view as the state view's click listener, so a tap on the failed
            // mark reaches this view's onClick.
            case 3:
                getStateView(true).setOnClickListener(this);
                getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
                WwUtil.getSharedInstance().removeListener(uploadTopics, this);
                getProgressBar().setVisibility(View.GONE);
                getPictureView().setMask(getDefaultMask());
                getOverlapImageView().setVisibility(View.VISIBLE);
                getCompressProgressBar().setVisibility(View.GONE);
                break;
            // Any other status resets the mask, overlap and spinner, but does not touch the
            // listener or the progress bar.
            default:
                getPictureView().setMask(getDefaultMask());
                getOverlapImageView().setVisibility(View.VISIBLE);
                getCompressProgressBar().setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so with DLP on it overrides the overlap visibility any case set
        // until the check result arrives. The message's SaaS flag is passed as the
        // enterprise-encrypt argument.
        boolean hasLimit = WwUtil.settings.isDlpCheckEnabled();
        if (hasLimit) {
            getOverlapImageView().setVisibility(View.GONE);
            checkFileMessageVisit(getMessageItem().isSaas());
        }
    }

    @Override
    public boolean isActionHidden() {
        // Actions are hidden exactly when rejectIfNotDownloadable returns true.
        return rejectIfNotDownloadable();
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public Point getPicSize(MessageItem item) {
        // Video previews use the same size measurement as image items.
        return MessageListImageBaseItemView.measureItemSize(item);
    }

    @Override
    public int getLayoutKind() {
        return MessageListBaseItemView.ItemViewIds.layoutRootId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.outgoingVideoItem;
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}

/*
 * A pager page that shows one video or audio attachment: a thumbnail, an embedded player, a
 * download icon with circular progress, and an error overlay for permission failures. setVideoInfo
 * copies the page's ids, sizes and keys into fields, works out the file name, starts a DLP visit
 * check, then loads the thumbnail and prepares the player. Every later download, path lookup and
 * menu action reads those fields. Download progress and completion arrive as
 * "topic_show_image_video_download" events in onTPFEvent, filtered by videoId. These move the page
 * through states 256 to 259 and start playback once the file is local. A long press opens a menu
 * whose forward, save and cloud-disk actions pass DLP checks before they act.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadProgressBar;
import com.tencent.wework.common.views.JZVideoPlayerStandard2;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.CircleProgressView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.CheckDlp;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.CloudDiskService;
import unnamed.CollectionEntity;
import unnamed.CollectionManager;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoManager;
import unnamed.DefaultPlayerCallback;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.FileCacheManager2;
import unnamed.FileTransferManager;
import unnamed.GlideErrorParser;
import unnamed.ImageLoaderManager;
import unnamed.ImageFileManager;
import unnamed.ImageFragmentListener;
import unnamed.ImageRequest;
import unnamed.LayoutIds;
import unnamed.ListDialogItem;
import unnamed.Logger;
import unnamed.MediaScanHelper;
import unnamed.MessageListener;
import unnamed.PlayerManager;
import unnamed.SelectIntentHelper;
import unnamed.ShowImageData;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes2;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.WebAppManager;

/**
 * Acts as its own click listener for the icon, photo, delete and back views. It is the cancel
 * listener for the progress bar, which routes to onDownloadInterrupt. As a MessageListener it
 * receives the download and selection events that drive the page's state.
 */
public class ShowVideoViewPagerItemView extends RelativeLayout implements View.OnClickListener,
        DownloadProgressBar.ProgressCancelListener, MessageListener {

    /**
     * 下载文件图标
     */
    public ImageView downloadIcon;

    /**
     * 视频缩略图
     */
    public PhotoImageView photoImageView;

    /**
     * 视频播放
     */
    public JZVideoPlayerStandard2 videoPlayer;

    /**
     * 下载进度条
     */
    public CircleProgressView progressBar;

    /**
     * 删除按钮
     */
    public TextView deleteButton;

    /**
     * 缩略图链接
     */
    public String imagePath = null;

    /**
     * 视频ID
     */
    public String videoId = null;

    /**
     * 视频链接
     */
    public String videoPath = null;

    /**
     * 视频对应的缩略图ID
     */
    public String thumbnailFileId;

    /**
     * 发送视频的会话ID
     */
    public long conversationId;

    /**
     * 视频对应的消息ID
     */
    public long messageId;

    /**
     * 子消息ID
     */
    public long subMessageId;

    /**
     * 消息列表中的坐标值
     */
    public long messageIndex;

    /**
     * 视频原文件大小
     */
    public long videoSize;

    /**
     * 视频加密之后的大小
     */
    public long encryptSize;

    /**
     * Copied from the page data in setVideoInfo and cleared by resetState.
     */
    public int selectedIndex;

    /**
     * 当前页面位置
     */
    public int position;

    /**
     * media status
     */
    public int mediaStatus;

    /**
     * Thumbnail size copied from the page data; resetState sets it back to 0.
     */
    public long thumbSize;

    /**
     * DLP use: Md5
     */
    public byte[] md5;

    /**
     * 视频对应场景类型
     */
    public int sceneType;

    /**
     * ftn access info params
     */
    public byte[] encryptKey;
    /**
     * The three keys and the session id below are copied from the page data in setVideoInfo. They
     * go unchanged to both download engines and to the thumbnail requests. resetState does not
     * clear them, so they keep the last page's values until the next setVideoInfo.
     */
    public byte[] aesKey;
    public byte[] randomKey;
    public byte[] sessionId;

    /**
     * 文件类型
     */
    public int contentType;

    /**
     * 是否需要显示水印图片, 默认为不显示的
     */
    public boolean openWaterMask;

    /**
     * The data object last passed to setVideoInfo. The long-press menu reads
     * videoInfo.isExternalVisit directly, so a long press before setVideoInfo, or after resetState
     * set this to null, dereferences null. isForwardable also requires it for scene 9.
     */
    public ShowImageData videoInfo;

    /**
     * Receives single taps on the photo, back and delete views. While it is null, those taps only
     * do their local work (stopping a download) and are not passed on.
     */
    public ImageFragmentListener pagerItemListener = null;

    /**
     * The constructor's context. forwardMessage, the favourite action and the cloud-disk actions
     * cast it to Activity, so this view must be created with an Activity context for those paths.
     */
    public Context context;

    /**
     * 是否是文件消息
     */
    public boolean isCloudFile = false;

    /**
     * The overlay shared by the three error pages (expired, no disk permission, no DLP
     * permission). Each page sets its own text and button handlers before showing it.
     */
    public View errorView = null;
    public TextView errorText = null;

    /**
     * Holds one inflated row per DLP reason. showNoDlpPermission clears and refills it.
     */
    public LinearLayout reasonContainer = null;
    /**
     * The error page's buttons. Each show method reassigns their click handlers, so the page shown
     * last decides what they do.
     */
    public Button primaryButton = null;
    public Button secondaryButton = null;

    /**
     * 是否是语音文件
     */
    public boolean audioView = false;
    /**
     * 文件名
     */
    public String fileName = "";

    /**
     * 是否跳过DLP检查
     */
    public boolean skipDlp = false;

    /**
     * 是否从下载页进入
     */
    public boolean fromDownloadPage = false;

    /**
     * 是否外部访问
     */
    public boolean isExternalVisit = false;

    /**
     * 消息状态，用于判断消息是否可保存转发
     */
    public int status = 0;

    public WeworkNotificationListener notificationListener = null;

    /**
     * 0 无网络，1 WiFi，2 其他网络
     */
    public int networkType = 0;

    /**
     * 当前播放状态
     */
    public int viewState = 256;

    /**
     * 播放视频时dlp 检查结果，用于更新界面
     */
    public DlpVisitResult dlpResult = null;

    /**
     * 播放出错次数
     */
    public int playErrorCount = 0;
    /**
     * 播放静音视频
     */
    public boolean silentPlay = false;

    /**
     * Code-created instances go through the two-argument constructor, so they share the same
     * inflation and player setup.
     */
    public ShowVideoViewPagerItemView(final Context context) {
        this(context, null);
    }

    public ShowVideoViewPagerItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Stored before initViews runs; the Activity-casting paths read this field, not
        // getContext().
        this.context = context;
        this.initViews();
    }

    /**
     * Inflates the layout and attaches it to this RelativeLayout, then looks up its children.
     * initPlayer runs last because it needs the inflated video_player view. Every later method
     * assumes these findViewById results are not null.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.show_video_view_pager_item, this, true);
        photoImageView = findViewById(ViewIds.photo_image_view);
        downloadIcon = findViewById(ViewIds.download_icon);
        progressBar = findViewById(ViewIds.download_progress);
        photoImageView.setImage(false);
        deleteButton = findViewById(ViewIds.delete_button);
        // A delete tap reaches onClick, which only forwards it to pagerItemListener.
        deleteButton.setOnClickListener(this);

        errorView = findViewById(ViewIds.error_layout);
        errorText = findViewById(ViewIds.error_text);

        reasonContainer = findViewById(ViewIds.reason_container);
        primaryButton = findViewById(ViewIds.primary_button);
        secondaryButton = findViewById(ViewIds.secondary_button);

        initPlayer();
    }

    /**
     * For the four known states 256 to 259 the static photo is hidden so the player or its own
     * thumbnail shows instead. Any other value leaves the photo's visibility as it was.
     */
    public final void setPhotoVisibility(int state) {
        switch (state) {
            case 256:
            case 257:
            case 258:
            case 259: {
                ViewUtil.setGone(photoImageView);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Stops the running download, then moves to state 259. That brings the download icon back and
     * hides the progress bar, so the user can start again. Both a photo tap and the progress bar's
     * cancel reach this.
     */
    public final void onDownloadInterrupt() {
        Logger.debug("ShowVideoViewPagerItemView", "onDownloadInterupt onBackClick");
        suspendDownloadTask();
        updatePlayState(259);
    }

    /**
     * Deletes the still-encrypted download path (needDecrypt false) and the resolved playable
     * path. It then drops the cache entries keyed by the video and thumbnail ids, skipping either
     * id when empty. Called when a DLP result says the file was deleted, changed or is no longer
     * allowed, so a stale copy is not played.
     */
    public void deleteLocalFiles() {
        FileUtil.deleteFile(getDownloadFilePath(false));
        FileUtil.deleteFile(getVideoPath());
        if (!TextUtils.isEmpty(videoId)) {
            FileCacheManager2.getInstance().removeCache(videoId);
        }

        if (!TextUtils.isEmpty(thumbnailFileId)) {
            FileCacheManager2.getInstance().removeCache(thumbnailFileId);
        }
    }

    /**
     * Forces portrait before an error page is shown, so the overlay is not left in a full-screen
     * landscape player. If the context cannot be cast to an Activity, nothing changes.
     */
    public final void resetOrientation() {
        Activity activity = (Activity) WwUtil.castTo(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Chooses the check by what can be found. With no protobuf message (see getPbMessage), it
     * builds a file-based parameter from the content type, id, name, encrypted size and md5.
     * Otherwise it checks the message itself, passing the external-visit flag. Both results arrive
     * in onDlpCheckResult.
     */
    public final void checkDlpVisit() {

        final WwMessage.Message msg = getPbMessage();
        if (null == msg) {

            CheckDlp.CheckDLPFileParam param = DlpUtils.parseCheckDLPFileParam(contentType, videoId, fileName,
                    (int) encryptSize, md5, 2);
            CheckDlpService.getService().CheckFileVisitNotIM(param, new long[]{1}, this::onDlpCheckResult);
        } else {
            CheckDlpService.getService().CheckFileMessageVisitPb(isExternalVisit, videoId, msg, new long[]{1}, this::onDlpCheckResult);
        }
    }

    /**
     * Maps a remote conversation id to the local item id and returns 0 when no item is found. Used
     * by resolveConversationId for scene 5.
     */
    public final long getConversationItemId(long convId) {
        ConversationItem conversationItem = ConversationEngine.getInstance().findItemByRemoteId(convId);
        if (conversationItem != null) {
            return conversationItem.getId();
        }
        return 0;
    }

    /**
     * Shows the overlay with only the text and a close button; the reason list and secondary
     * button are hidden. Closing finishes the hosting Activity. Playback is paused only when the
     * player is showing this page's video.
     */
    public final void showDlpExpiredTips() {
        Logger.warn("ShowVideoViewPagerItemView", "showDlpQyDiskFileExpiredOrDeletedTips");

        resetOrientation();

        ViewUtil.setVisibilitySafe(errorView, View.VISIBLE);
        ViewUtil.setVisibilitySafe(errorText, View.VISIBLE);
        ViewUtil.setVisibilitySafe(primaryButton, View.VISIBLE);
        ViewUtil.setVisibilitySafe(reasonContainer, View.GONE);
        ViewUtil.setVisibilitySafe(secondaryButton, View.GONE);

        errorText.setText(StringRes2.dlp_file_expired_tips);
        primaryButton.setText(StringRes2.close_page);
        primaryButton.setOnClickListener(view -> getActivity().finish());

        if (videoPlayer.isCurrentVideoShowing()) {
            videoPlayer.pause();
        }
    }

    public final void showNoDiskPermission() {
        Logger.info("ShowVideoViewPagerItemView", "CheckFileMessageVisitPb NO_DISK_PERMISSION");
        resetOrientation();
        // Looked up now, so the primary button's handler works with the item as it was when the
        // page was shown.
        final MessageItem item = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);

        // Only the overlay itself is made visible here. The text, reason list and buttons keep
        // whatever visibility the layout or an earlier error page left them with.
        ViewUtil.setVisibilitySafe(errorView, View.VISIBLE);
        errorText.setText(StringRes2.qydisk_no_permission_tips);
        primaryButton.setOnClickListener(view -> goQyDiskNoAuth(item));
        secondaryButton.setOnClickListener(view -> getActivity().finish());

        if (videoPlayer.isCurrentVideoShowing()) {
            videoPlayer.pause();
        }
    }

    /**
     * The download path for cloud-file pages, reached from downloadFile when isCloudFile is set.
     * The md5 is passed as a hex string. The callback republishes results on "topic_download" as
     * event type 2 (error id in arg1) and progress as type 1, keyed by the transfer key.
     */
    public final void downloadEncrypted() {
        FileDownloadEngine.getInstance().downloadFileToPath(
                videoId,
                getDownloadName(videoId),
                FileTransferManager.getFileTypeByContentType(contentType),
                encryptSize,
                aesKey,
                encryptKey,
                randomKey,
                sessionId,
                "",
                StringUtil.toHexString(md5),
                getPbMessage(), new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileResult(String key, int error_id, WwFile.WWDLPDownloadFileResult data) {
                        WwUtil.getSharedInstance()
                                .sendEvent("topic_download", 2, error_id, 0, key);

                        // Failures in scenes 3 and 4 are logged with the key for tracing; the
                        // error still goes through the routing below.
                        if (error_id != 0 && (sceneType == 3 || sceneType == 4)) {
                            Logger.error("ShowVideoViewPagerItemView", "FILE_LOAD_OR_DOWNLOAD video item error, callback null, and src key", key);
                        }
                        // 110002 shows the DLP reason page, 410 the no-disk-permission page, and
                        // 411 the expired page. Any other error only gets the event sent above.
                        if (error_id == 110002) {
                            List<String> reason = DlpUtils.collectDownloadForbidReasons(data);
                            showNoDlpPermission(reason);
                        } else if (error_id == 410) {
                            showNoDiskPermission();
                        } else if (error_id == 411) {
                            // For 411 the expired page appears only when videoId is not blank and
                            // the last permission was not a real download, so a user who really
                            // downloaded the file does not see it.
                            boolean lastFileReallyDownloaded = CheckDlpService.getService().IsFileLastPremissionRealDownload(videoId);
                            if (!(StringUtil.isBlank(videoId)) && !lastFileReallyDownloaded) {
                                showDlpExpiredTips();
                            }
                        }
                    }

                    @Override
                    public void onFileProgress(String key, long position, long total) {
                        int curPosition = 0;
                        int curTotal = 0;
                        // Event arguments are ints, so a total above Integer.MAX_VALUE is
                        // rescaled. Example: total 4,294,967,294 and position 2,147,483,647 give
                        // curTotal 2,147,483,647 and curPosition about 1,073,741,823 (half, within
                        // float precision).
                        if (total > Integer.MAX_VALUE) {
                            curTotal = Integer.MAX_VALUE;
                            curPosition = Long.valueOf((long) ((float) position * 1.0f / total * Integer.MAX_VALUE)).intValue();

                        } else {
                            // Both values fit in an int here and are sent unchanged, e.g. position
                            // 512 of total 2048.
                            curTotal = Long.valueOf(total).intValue();
                            curPosition = Long.valueOf(position).intValue();
                        }

                        WwUtil.getSharedInstance()
                                .sendEvent("topic_download", 1, curPosition, curTotal, key);
                    }
                });
    }

    /**
     * Audio names use the file name plus id, video names the id alone. The same name must be used
     * for the download, getDownloadFilePath and getFileState, or the state lookup will not find
     * the file.
     */
    public String getDownloadName(String id) {
        if (audioView) {
            return MessageItem.getAudioName(fileName, id);
        } else {
            return MessageItem.getVideoName(id);
        }
    }

    /**
     * Receives the DLP forward check; forwarding happens only when the check passed.
     */
    private void onForwardChecked(boolean passed) {
        if (passed) {
            forwardMessage();
        }
    }

    /**
     * Receives the DLP collect check; the favourite is added only when it passed.
     */
    private void onCollectChecked(boolean passed) {
        if (passed) {
            addToFavorites();
        }
    }

    /**
     * Adds the favourite by conversation, message and index (cast to int) with no callback. The
     * success toast is shown right after the call, whatever the result.
     */
    public final void addToFavorites() {
        CollectionManager.getInstance().addSingleFavoriteItem(conversationId, messageId, (int) messageIndex, null);
        ToastUtil.show(StringRes2.favorite_added, 3);
    }

    public final void checkDlpForward() {
        // Wraps the protobuf message when one is found. Otherwise null goes to the check, which
        // then works without message data.
        final Message newMessage = this.getPbMessage() != null ? Message.newMessage(getPbMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getActivity(), isExternalVisit, newMessage, false, this::onForwardChecked);
    }

    public final void checkDlpForCollect() {
        final Message newMessage = this.getPbMessage() != null ? Message.newMessage(getPbMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getContext(), isExternalVisit, newMessage, false, this::onCollectChecked);
    }

    /**
     * When the helper returns true, the save runs at once. The callback path saves later on grant
     * or shows the denied toast.
     */
    public final void saveVideoWithPermission() {
        if (StoragePermissionHelper.requestStoragePermission(getContext(), new StoragePermissionHelper.Callback() {
            @Override
            public void call(boolean granted) {
                if (granted) {
                    ShowVideoViewPagerItemView.this.saveVideoToGallery();
                } else {
                    ToastUtil.showText(WwUtil.getStringRes(StringRes2.storage_permission_denied), 1);
                }
            }
        })) {
            saveVideoToGallery();
        }
    }

    public void saveVideoToGallery() {
        // The path is resolved on the calling thread before the background work starts.
        final String path = getVideoPath();
        ThreadUtil.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Prefers the resolved local path when it exists, otherwise the raw videoPath made
                // non-null. The save counts as a success when insertVideo returns non-null.
                final boolean saved = MediaScanHelper.insertVideo(FileUtil.exists(path) ? path
                        : StringUtil.ensureNotNull(ShowVideoViewPagerItemView.this.videoPath)) != null;
                // The toast is posted back to the main thread, since the insert ran in the
                // background.
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            ToastUtil.show(StringRes2.save_to_album_success, 1);
                        } else {
                            ToastUtil.show(StringRes2.save_to_album_failed, 1);
                        }
                    }
                });
            }
        });
    }

    public final void forwardMessage() {
        // The cast requires the view's context to be an Activity.
        final Activity activity = (Activity) context;
        final int selectRequestCode;
        final long selectConvId;
        final String selectSvrIdForForward;
        final String toUserIdsForForward = "";

        final Intent actionIntent = new Intent();

        String actionTitle = WwUtil.getStringRes(audioView ? StringRes2.forward_audio_title : StringRes2.forward_video_title);

        // Collection-style scenes 2, 3, 5, 4 and 130 forward without a conversation or server id,
        // using request codes 102, 103 and 998. Other scenes forward from the conversation and use
        // the message index as the server id. Example: scene 1 with conversationId 0 takes the
        // default branch and gets code 103; scene 132 gets 101 even with conversationId 0.
        switch (sceneType) {
            case 2:
            case 3:
            case 5:
                selectRequestCode = 102;
                selectConvId = 0;
                selectSvrIdForForward = null;
                SelectIntentHelper.getInstance().modifySelectIntentForCollectionMessageForward(contentType, actionIntent);
                break;
            case 4:
                selectRequestCode = 103;
                selectConvId = 0;
                selectSvrIdForForward = null;
                SelectIntentHelper.getInstance().modifySelectIntentForCollectionMessageForward(contentType, actionIntent);
                break;
            case 130:
                selectRequestCode = 998;
                selectConvId = 0;
                selectSvrIdForForward = null;
                SelectIntentHelper.getInstance().modifySelectIntentForCollectionMessageForward(contentType, actionIntent);
                break;
            default:
                selectRequestCode = (conversationId != 0 || sceneType == 132) ? 101 : 103;
                selectConvId = conversationId;
                selectSvrIdForForward = String.valueOf(messageIndex);
                SelectIntentHelper.getInstance().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(conversationId, actionIntent);
                break;
        }

        ContactSelectRouter.getInstance().openSelectForMsgForwardSurpportMulti(activity, selectRequestCode, 1, selectConvId, messageId, selectSvrIdForForward, toUserIdsForForward, actionTitle, actionIntent);
    }

    /**
     * Records the state. The player is visible only for 256 and 257 and is gone for the download
     * states and any other value.
     */
    public final void setViewState(int state) {
        this.viewState = state;
        if (state != 256 && state != 257) {
            ViewUtil.setGone(videoPlayer);
        } else {
            ViewUtil.setVisible(videoPlayer);
        }
    }

    public final void updatePlayState(int state) {
        // -1 sits outside the 0 to 1 range below, so the progress bar value is left unchanged.
        updatePlayStateWithProgress(state, -1f);
    }

    /**
     * 根据状态更新下载图标和下载进度
     *
     * @param state
     * @param progress
     */
    public final void updatePlayStateWithProgress(int state, float progress) {

        // Player and photo visibility are set first; the switch then picks between the download
        // icon and the progress bar.
        setViewState(state);
        setPhotoVisibility(state);

        switch (state) {
            case 256:
            case 257:
            case 259: {
                ViewUtil.setVisible(downloadIcon);
                ViewUtil.setGone(progressBar);
                break;
            }
            case 258: {
                ViewUtil.setGone(downloadIcon);
                ViewUtil.setVisible(progressBar);
                // Only a fraction in [0, 1) updates the bar; e.g. 0.456 becomes 45. A negative
                // value, or 1 and above, leaves the bar at its previous value.
                if (progress >= 0 && progress < 1f) {
                    progressBar.setProgress((int) (progress * 100f));
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    public void setVideoInfo(final ShowImageData videoInfo) {
        // videoInfo is dereferenced without a check, so the argument must not be null. The field
        // is stored before the early return, but the other fields are not.
        this.videoInfo = videoInfo;
        imagePath = videoInfo.imagePath;
        // With no thumbnail source at all (path, url and data all null), the page keeps its
        // earlier ids and keys and starts neither the DLP check nor image loading.
        if (imagePath == null && videoInfo.imageUrl == null && videoInfo.imageData == null) {
            return;
        }
        videoId = videoInfo.videoId;
        thumbnailFileId = videoInfo.thumbnailFileId;
        videoPath = videoInfo.videoPath;

        Logger.debug("ShowVideoViewPagerItemView", "setVideoInfo mImagePath: ", imagePath, " mVideoPath: ", videoPath,
                "mAesKey length", WwUtil.byteArrayLength(aesKey));
        conversationId = videoInfo.conversationId;
        messageId = videoInfo.messageId;
        subMessageId = videoInfo.subMessageId;
        messageIndex = videoInfo.messageIndex;

        videoSize = videoInfo.videoSize;
        encryptSize = videoInfo.encryptSize;

        selectedIndex = videoInfo.selectedIndex;
        mediaStatus = videoInfo.mediaStatus;
        thumbSize = videoInfo.thumbSize;
        sceneType = videoInfo.sceneType;
        aesKey = videoInfo.aesKey;
        md5 = videoInfo.md5;
        isCloudFile = videoInfo.isCloudFile;
        isExternalVisit = videoInfo.isExternalVisit;
        encryptKey = videoInfo.encryptKey;
        randomKey = videoInfo.randomKey;
        sessionId = videoInfo.sessionId;
        contentType = videoInfo.contentType;
        silentPlay = videoInfo.silentPlay;

        // The file name and audio flag come from the stored message item first, then from
        // videoPath's extension, then from videoInfo.fileName. If none of these is available, the
        // previous values stay.
        MessageItem item = MessageManager.getInstance().findMessageItem(conversationId, messageId, subMessageId, (int) messageIndex);
        if (item != null) {
            audioView = item.isAudioViewType();
            this.fileName = item.getName();
        } else if (!TextUtils.isEmpty(videoPath)) {
            audioView = FileUtil.getFileType(videoPath) == FileUtil.FileType.audio;
            fileName = FileUtil.getFileNameFromPath(videoPath);
        } else if (!TextUtils.isEmpty(videoInfo.fileName)) {
            audioView = FileUtil.getFileType(videoInfo.fileName) == FileUtil.FileType.audio;
            fileName = videoInfo.fileName;
        }

        // A missing encrypted size falls back to the plain size. E.g. videoSize 1,048,576 with
        // encryptSize 0 makes downloads and thumbnail requests use 1,048,576.
        if (encryptSize == 0) {
            encryptSize = videoSize;
        }
        //检测DLP权限
        checkDlpVisit();
        loadVideoImage();
    }

    /**
     * True only when the cloud-disk app is enabled and the page is forwardable by isForwardable's
     * scene rules.
     */
    public final boolean isCloudDiskEnabled() {
        if (!CloudDiskService.getInstance().isCloudDiskAppEnabled()) {
            return false;
        }
        return isForwardable();
    }

    public final boolean isForwardable() {
        // Scenes 1, 2 and 5 check the chat message; a message that cannot be found counts as
        // forwardable, an encrypted message or encrypted file does not.
        if (sceneType == 2 || sceneType == 5 || sceneType == 1) {
            MessageItem item = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);
            boolean enableForward = item == null || !item.isEncryptMessage() && !item.isEncryptFileMessage();
            return enableForward;
        } else if (sceneType == 3 || sceneType == 4) {
            CollectionEntity entity = CollectionManager.getInstance().getSelectedMessageEntity();
            boolean enableForward = entity == null || entity.getMessage() == null || !entity.getMessage().isEncryptFileMessage();
            return enableForward;
        } else if (sceneType == 9) {
            if (videoInfo != null && !StringUtil.isEmpty(videoPath)) {
                return true;
            }
            return false;
        } else {
            return sceneType == 132;
        }
    }

    public final long resolveConversationId(long convId) {
        // Scene 5 carries a remote conversation id, so it is turned into the local item id; every
        // other scene uses the id as given.
        return sceneType == 5 ? getConversationItemId(convId) : convId;
    }

    /**
     * Clears identity and sizes, but not keys, sceneType, subMessageId, flags or file name.
     * videoPath becomes empty rather than null, which getVideoPath treats the same way through
     * TextUtils.isEmpty.
     */
    public void resetState() {
        videoInfo = null;
        imagePath = null;
        videoId = null;
        videoPath = "";
        conversationId = 0;
        messageId = 0;
        messageIndex = 0;
        videoSize = 0;
        encryptSize = 0;
        selectedIndex = 0;
        mediaStatus = 0;
        thumbSize = 0;
    }

    /**
     * 缩略图加载失败时根据错误码提示
     *
     * @param e
     */
    public void onImageLoadFailed(GlideException e) {
        Logger.log(2, "ShowVideoViewPagerItemView", "setVideoImage", e);
        // Pulls an error code out of the Glide exception and routes it like the download
        // callbacks: 110002 to the reason page (with reasons from the DLP result), 410 to no disk
        // permission, 411 to expired. Other codes are only logged.
        GlideErrorParser errorParser = new GlideErrorParser();
        int errorCode = errorParser.getErrorCode(e);

        if (errorCode == 110002) {
            String msg = errorParser.getErrorMessage(e);
            List<String> reasonList = DlpUtils.collectDownloadForbidReasons(errorParser.getDlpResult(e));
            showNoDlpPermission(reasonList);
        } else if (errorCode == 410) {
            showNoDiskPermission();
        } else if (errorCode == 411) {
            // As in the download callbacks, 411 is shown only for a non-blank videoId whose last
            // permission was not a real download.
            boolean lastFileReallyDownloaded = CheckDlpService.getService().IsFileLastPremissionRealDownload(videoId);
            if (!(StringUtil.isBlank(videoId)) && !lastFileReallyDownloaded) {
                showDlpExpiredTips();
            }
        }
    }

    public final void onDlpCheckResult(final int error_id, byte[] data) {
        // On success the parsed result is kept in dlpResult, which isCreatorAction later reads to
        // decide whether the menu shows the open-in-cloud-disk entry.
        if (error_id == 0) {
            DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(data);
            dlpResult = result;

            // Missing disk permission splits in two. A file that was deleted while its last
            // permission was not a real download gets the expired page and its local copies
            // removed; otherwise the no-permission page is shown and local files are kept.
            if (DlpHandleUtils.isNoQYDiskPermission(result)) {
                boolean isLastDeleted = DlpHandleUtils.isFileDeletedAndLastNotRealDownload(result, videoId);
                if (isLastDeleted) {
                    Logger.info("ShowVideoViewPagerItemView", "dealExistFile, isFileDeletedAndLastNotRealDownload: ",
                            isLastDeleted);
                    showDlpExpiredTips();
                    deleteLocalFiles();
                } else {
                    showNoDiskPermission();
                }
            } else if (DlpHandleUtils.isNoDLPPermission(result) || result.isFileChange()) {
                Logger.info("ShowVideoViewPagerItemView", "dealExistFile, isNoDLPPermission: ",
                        DlpHandleUtils.isNoDLPPermission(result), "isFileChange: ", result.isFileChange());
                deleteLocalFiles();
                if (DlpHandleUtils.isNoDLPPermission(result)) {
                    showNoDlpPermission(result.getReason());
                }
            }
        } else if (error_id == 411 && getFileState() != 257) {
            showDlpExpiredTips();
        }
    }

    /**
     * Builds one row per non-empty reason. A single reason gives a centred, wrap-content row with
     * no index; several give full-width, start-aligned rows with indices shown. The count includes
     * empty strings, so ["a", ""] produces one row in the multi-reason layout.
     */
    public void showNoDlpPermission(List<String> reasonList) {
        Logger.info("ShowVideoViewPagerItemView", "CheckFileMessageVisitPb " +
                "NO_DLP_PERMISSION");
        resetOrientation();

        ViewUtil.setVisibilitySafe(errorView, VISIBLE);
        errorText.setText(WwUtil.formatRes(StringRes2.dlp_no_permission_format,
                WwUtil.getStringRes(StringRes2.dlp_policy_name)));

        // Cleared first so a second call does not stack rows from the earlier one.
        reasonContainer.removeAllViews();
        boolean isMultiReason = WwUtil.sizeOf(reasonList) > 1;
        if (!WwUtil.isEmpty(reasonList)) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            LinearLayout.LayoutParams lp;
            View itemView;
            TextView reasonView;
            TextView reasonIndexView;
            for (final String reason : reasonList) {
                if (!TextUtils.isEmpty(reason)) {
                    itemView = layoutInflater.inflate(LayoutIds.dlp_reason_item, reasonContainer, false);
                    reasonView = (TextView) itemView.findViewById(ViewIds.reason_text);
                    reasonIndexView = (TextView) itemView.findViewById(ViewIds.reason_index);
                    reasonView.setText(reason);
                    reasonIndexView.setVisibility(isMultiReason ? View.VISIBLE : View.GONE);

                    lp = new LinearLayout.LayoutParams(isMultiReason ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    if (!isMultiReason) {
                        lp.gravity = Gravity.CENTER;
                        reasonView.setGravity(Gravity.CENTER);
                    } else {
                        lp.gravity = Gravity.START;
                        reasonView.setGravity(Gravity.START);
                    }

                    itemView.setLayoutParams(lp);

                    reasonContainer.addView(itemView);
                }
            }
        }

        // The container's gravity follows the same single or multi choice as the rows.
        reasonContainer.setGravity(isMultiReason ? Gravity.START : Gravity.CENTER);
        primaryButton.setText(StringRes2.close_page);
        primaryButton.setOnClickListener(view -> getActivity().finish());
        // Only the close button remains; it finishes the hosting Activity.
        secondaryButton.setVisibility(View.GONE);

        if (videoPlayer.isCurrentVideoShowing()) {
            videoPlayer.pause();
        }
    }

    public final void loadVideoImage() {
        // With a video id and a file-id thumbnail content type, the thumbnail is fetched by file
        // id. isFtnVideoThumbnailPic chooses the separate thumbnail id with flag 0 or the video id
        // with flag 1, both with the encrypted size and keys.
        if (!TextUtils.isEmpty(videoId) && MessageItem.isFileIdModeVideoThumbnailPic(contentType)) {
            if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
                photoImageView.setImageByFileId(
                        PhotoImageView.DEFAULT_PHOTO_SIZE,
                        thumbnailFileId, encryptSize, aesKey,
                        0,
                        encryptKey, randomKey, sessionId, null,
                        false, getPbMessage());
            } else {
                photoImageView.setImageByFileId(PhotoImageView.DEFAULT_PHOTO_SIZE,
                        videoId, encryptSize, aesKey,
                        1,
                        encryptKey, randomKey, sessionId, null,
                        false, getPbMessage());
            }
        } else {
            // Otherwise an http url is loaded directly, and a non-url path goes through the
            // file-id loader with flag 3. Audio pages with a non-url path set no image here;
            // setupPlayer gives them a default thumbnail instead.
            if (StringUtil.isHttpUrl(imagePath)) {
                photoImageView.setImage(imagePath, PhotoImageView.DEFAULT_PHOTO_SIZE);
            } else if (!audioView) {
                photoImageView.setImageByFileId(-1, imagePath, 0, aesKey,
                        3, null, null,
                        null, null, false, getPbMessage());
            }
        }

        // Click and long-press handlers are attached after the image request so taps on the photo
        // reach onClick and the menu.
        photoImageView.setFromType(sceneType);
        photoImageView.setOnClickListener(this);
        photoImageView.setOnLongClickListener(new LongPressListener());
        // The player gets its URL and thumbnail when the page is bound; startPlayback repeats this
        // later because the path can change after a download.
        setupPlayer();
        bindPlayIconClick();
    }

    //初始化播放控件
    public final void initPlayer() {
        // Clicks on the player's own views go to onClick. A UI click with id 1 is rebroadcast as
        // the replay topic.
        videoPlayer = findViewById(ViewIds.video_player);
        videoPlayer.setSelfViewClickListener(this);
        videoPlayer.setOnUIClickListener(new JZVideoPlayerStandard2.UIClickCallback() {
            @Override
            public void onClick(int viewId) {
                if (viewId == 1) {
                    WwUtil.getSharedInstance()
                            .sendEvent("ShowVideoViewPagerItemView_TOPIC_VIDEO_RE_PLAY", 0, 0, 0, null);
                }
            }
        });
        // The player manager's shared callback is replaced only when it is not already a
        // DefaultPlayerCallback, so an existing one keeps its state, such as the progress reset in
        // onClick.
        if (!(PlayerManager.getInstance().playerCallback instanceof DefaultPlayerCallback)) {
            PlayerManager.getInstance().playerCallback = new DefaultPlayerCallback();
        }

        // 播放控件设置长按
        LongPressListener longPressListener = new LongPressListener();
        // The player's thumbnail and click layout may be absent; where present, a long press on
        // them opens the same menu as on the photo.
        if (videoPlayer.thumbView != null) {
            videoPlayer.thumbView.setOnLongClickListener(longPressListener);
        }
        if (videoPlayer.clickLayout != null) {
            videoPlayer.clickLayout.setOnLongClickListener(longPressListener);
        }

        videoPlayer.setPlayCallback(new JZVideoPlayerStandard2.PlayCallback() {
            @Override
            public void onError(int what, int extra) {
                Logger.info("ShowVideoViewPagerItemView", "onError, what: " + what + ", extra: " + extra);
                // Only errors with what == 1 are counted.
                if (what == 1) {
                    playErrorCount++;
                }

                // 多次播放出错时删除本地文件
                if (playErrorCount == 3) {
                    FileUtil.deleteFile(getDownloadFilePath(false));
                    FileUtil.deleteFile(videoPath);
                }
            }
        });
    }

    /**
     * The download icon shares onClick, which sends it to replayOrDownload.
     */
    public final void bindPlayIconClick() {
        downloadIcon.setOnClickListener(this);
    }

    public final boolean isQyDiskFileMessage() {
        // False when no message item is found for the current conversation, message and index.
        MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);
        if (messageItem != null) {
            return messageItem.isFromQyDiskFileMessage();
        }
        return false;
    }

    public String getDownloadFilePath(boolean needDecrypt) {
        // The name is worked out from videoId first. When videoId is empty, the stored message
        // item's file id and name replace both, if the item exists.
        String id = videoId;
        String name = getDownloadName(id);
        if (TextUtils.isEmpty(videoId)) {
            MessageItem item = MessageManager.getInstance().findMessageItem(conversationId, messageId, subMessageId, (int) messageIndex);
            if (item != null) {
                id = item.getFileId();
                name = item.getName();
            }
        }
        Logger.debug("ShowVideoViewPagerItemView", "getDownloadFilePath, mVideoId: ", videoId,
                ", videoName: ", name, ", needDecript: ", needDecrypt);
        // Cloud files go through getDownloadFilePathWithId, which forwards the same arguments to
        // the same engine call as the line below.
        if (isCloudFile) {
            //文件消息
            return getDownloadFilePathWithId(id, name, needDecrypt);
        }

        return FileDownloadEngine.getDownloadFilePath(id, name, needDecrypt);
    }

    public int getFileState() {
        String path = getVideoPath();
        Logger.verbose("getFileState checkVideoPath", path);
        boolean isDcimVideoButCannotAccess;

        try {
            // A file under the public DCIM folder counts as missing when storage permission is not
            // granted, because it cannot be read. If building the folder path throws, the file is
            // treated as readable.
            String dcimPublicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/";
            isDcimVideoButCannotAccess = !StringUtil.isEmpty(path) && path.startsWith(dcimPublicDir)
                    && !StoragePermissionHelper.hasPermission(WwUtil.appContext);
        } catch (Exception e) {
            Logger.error("ShowVideoViewPagerItemView", "getFileState", e);
            isDcimVideoButCannotAccess = false;
        }

        // Without a readable local file, the state comes from the download engine using the same
        // name getDownloadName gives. A path that is just "/" is also reported to statistics
        // first.
        if (StringUtil.isEmpty(path) || !FileUtil.exists(path) || isDcimVideoButCannotAccess) {
            if ("/".equals(path)) {
                Logger.info("ShowVideoViewPagerItemView", "getFileState file not exit");
                SS.report(79506360, "wwlocal_android_video_path_invalid_slash", 1L, "");
                return FileDownloadEngine.getInstance().getDownloadState(videoId, videoId, getDownloadName(videoId), videoSize, aesKey);
            }
            Logger.info("getFileState checkVideoPath not EXIST, isDcimVideoButCannotAccess?",
                    isDcimVideoButCannotAccess);
            return FileDownloadEngine.getInstance().getDownloadState(videoId, videoId, getDownloadName(videoId), videoSize, aesKey);

        } else {
            Logger.verbose("getFileState checkVideoPath EXIST");
            // A readable local file is state 257, which replayOrDownload plays directly and
            // onDlpCheckResult uses to skip the expired page.
            return 257;
        }
    }

    public WwMessage.Message getPbMessage() {
        // The collection's selected item wins: its forwarded sub-message first, then its message
        // info. Only when neither exists is the chat message looked up; null when nothing matches.
        // DLP checks, downloads and thumbnail requests all rely on this choice.
        IMsgItem msgItem = CollectionManager.getInstance().getSelectedImageItem();
        if (msgItem != null) {
            if (msgItem.getSubForwardPbMessage() != null) {
                return msgItem.getSubForwardPbMessage();
            } else if (msgItem.getMessage() != null && msgItem.getMessage().getInfo() != null) {
                return msgItem.getMessage().getInfo();
            }
        }

        MessageBaseItem item = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);
        return item == null ? null : item.getMessageInfo();
    }

    public void suspendDownloadTask() {
        FileDownloadEngine.getInstance().suspendDownload(
                videoId,
                "",
                FileTransferManager.getFileTypeForContent(contentType),
                false);
    }

    /**
     * 获取视频本地路径
     *
     * @return 视频路径
     */
    public String getVideoPath() {
        // A videoPath that exists and lies under "/decript/" is used as is. Otherwise the
        // decrypted download path is tried; if that file is missing and videoPath is set,
        // videoPath is returned even though it may not exist. Example: download missing and
        // videoPath "/sdcard/a.mp4" gives "/sdcard/a.mp4"; with videoPath empty the missing
        // download path string comes back.
        String url = !TextUtils.isEmpty(videoPath) && FileUtil.exists(videoPath) && videoPath.contains("/decript/") ? videoPath : "";
        if (TextUtils.isEmpty(url)) {
            url = getDownloadFilePath(true);
            if (!FileUtil.exists(url) && !TextUtils.isEmpty(videoPath)) {
                url = videoPath;
            }
        }
        return url;
    }

    public boolean isVideoIdEmpty() {
        return StringUtil.isEmpty(videoId);
    }

    public boolean isCurrentVideo(Object videoId) {
        // Compares an event payload with this page's id; a null payload never matches.
        return videoId != null ? videoId.equals(this.videoId) : false;
    }

    public final boolean isSkipDlpOrSpecial() {
        // When true, the download-permission check in the long-press menu is told to skip DLP: for
        // the explicit flag, for a message with status 3, and for scene 30.
        return skipDlp || isRestrictedStatus(status) || sceneType == 30;
    }

    public final boolean isCreatorAction() {
        DlpVisitResult result = this.dlpResult;
        // False until a successful DLP check has stored a result; then true only when its creator
        // matches the current account.
        return result != null && result.getCreatorVid() == AccountManager.getCurrentVid();
    }

    public final boolean isRestrictedStatus(int status) {
        return 3 == status;
    }

    public final Activity getActivity() {
        return (Activity) WwUtil.castTo(getContext());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each branch returns, so one tap triggers one action.
        if (id == ViewIds.download_icon) {
            this.replayOrDownload();
            return;
        } else if (id == ViewIds.photo_image_view) {
            //暂停下载，将状态恢复
            if (getFileState() != 257) {
                onDownloadInterrupt();
            }

            // The tap is passed on only while the player is hidden, so taps on a playing page are
            // not also handled by the pager.
            if (videoPlayer.getVisibility() != View.VISIBLE && pagerItemListener != null) {
                pagerItemListener.onItemImageSingleTapEvent(v);
            }

            return;
        } else if (id == ViewIds.player_back) {
            if (pagerItemListener != null) {
                // Resets the shared progress and releases the player before leaving. Errors there
                // are ignored so the back tap still reaches the listener.
                try {
                    PlayerManager.getInstance().playerCallback.setProgress(0L);
                    videoPlayer.release();
                } catch (Throwable e) {
                }
                this.pagerItemListener.onItemImageSingleTapEvent(v);
            }

            return;
        } else if (id == ViewIds.delete_button) {
            if (pagerItemListener != null) {
                pagerItemListener.onItemImageSingleTapEvent(v);
            }

            return;
        }
    }

    public final void replayOrDownload() {
        // 256 and 259 need a network before downloading; 257 plays. Other states, such as 258
        // while a download runs, do nothing.
        int fileState = getFileState();

        if (fileState == 256 || fileState == 259) {
            updateNetworkType();
            // networkType 0 means no network, so only a toast is shown and no download starts.
            if (networkType == 0) {
                ToastUtil.show(StringRes2.no_network, 1);

            } else {
                downloadFile();
            }
        } else if (fileState == 257) {
            startPlayback();
        }
    }

    public final void updateNetworkType() {
        if (NetworkUtil.isNetworkAvailable()) {
            if (NetworkUtil.isWifi()) {
                networkType = 1;
            } else {
                networkType = 2;
            }
        } else {
            networkType = 0;
        }
    }

    public final void startPlayback() {
        // The player is set up again because the resolved path may have changed, e.g. to the
        // decrypted file after a download finished.
        setupPlayer();
        videoPlayer.startVideo();
    }

    @Override
    public void onTPFEvent(String topic, int eventType, int arg1, int arg2, Object data) {
        // Download events carry the video id in data, so only the matching page reacts.
        if (TextUtils.equals(topic, "topic_show_image_video_download")) {
            switch (eventType) {
                case 256:
                    if (isCurrentVideo(data)) {
                        // Progress is arg1 of arg2; e.g. 50 of 200 gives 0.25 and the bar shows
                        // 25. If arg2 is 0, the float division yields NaN or infinity, which the
                        // range check in updatePlayStateWithProgress ignores.
                        updatePlayStateWithProgress(258, (float) arg1 / arg2);
                    }
                    break;
                case 257:
                    if (isCurrentVideo(data)) {
                        // On completion the player is set up with the new local path and started,
                        // then the page moves to 257 so the player is visible.
                        startPlayback();
                        updatePlayState(257);
                    }
                    break;
                case 258:
                    Logger.info("ShowVideoViewPagerItemView", " video downLoadFail errorCode: " + arg1);
                    if (TextUtils.equals((String) data, this.videoId)) {
                        // 3000 shows the expired toast and marks the id as expired. Without a
                        // network, a network toast is shown. 110002 gets no toast here, since the
                        // DLP page comes from the download callback. Every failure ends in state
                        // 259.
                        if (3000 == arg1) {
                            ToastUtil.showError(WwUtil.getStringRes(StringRes2.file_expired), 1);
                            ConversationService.getService().SetFileExpired(new String[]{videoId});
                        } else if (!NetworkUtil.isNetworkAvailable()) {
                            ToastUtil.show(StringRes2.network_unavailable, 1);
                        } else if (arg1 != 110002) {
                            ToastUtil.showError(WwUtil.getStringRes(StringRes2.download_failed), 1);
                        }
                        updatePlayState(259);
                    }
                    break;
                case 259:
                    if (TextUtils.equals((String) data, videoId)) {
                        updatePlayState(259);
                    }
                    break;
                default:
                    break;
            }
        } else if (TextUtils.equals(topic, "topic_show_image_video_selected")) {
            // 260 tells the page whose position equals arg1 to play or download. 261 pauses any
            // playing page, e.g. when another page is selected.
            switch (eventType) {
                case 260:
                    if (position == arg1) {
                        replayOrDownload();
                    }
                    break;
                case 261:
                    onPlayerSelected();
                    break;
            }
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Object-style events go to the dispatcher, which decides how to handle them for this
        // listener.
        TpfEventDispatcher.onTPFEvent(this, event);
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.useNewMode(this);
    }

    public final void onPlayerSelected() {
        // Pauses only when the player reports state 3; errors from the player are ignored here.
        if (videoPlayer != null && videoPlayer.currentState == 3) {
            try {
                videoPlayer.pause();
            } catch (Throwable e) {
                //do nothing
            }
        }

    }

    @Override
    public void onCancelDownload() {
        onDownloadInterrupt();
    }

    public void onMessageToQyDisk(boolean saveFile) {
        Logger.debug("ShowVideoViewPagerItemView", "onMessageToQyDisk");
        // Scene 5 ids are resolved to the local conversation first. The item may be null and is
        // passed to the cloud-disk service as it is.
        MessageItem item = MessageManager.getInstance().getMessageItemByType(resolveConversationId(conversationId), messageId, (int) messageIndex);
        if (saveFile) {
            CloudDiskService.getInstance().saveAsFileLink((Activity) context, item);
        } else {
            CloudDiskService.getInstance().forwardToCloudDisk((Activity) context, item);
        }
    }

    public void goQyDiskNoAuth(MessageItem messageItem) {

        // Values from the message's file content win, falling back to this page's id, name and
        // size. Without any file id, nothing opens and only a log is written. The size is cast to
        // int, and errors from the service are logged rather than thrown.
        if (messageItem != null) {
            WwRichmessage.FileMessage msg = messageItem.getFileContent();
            String fileId = "";
            String fileName = "";
            long fileSize = 0;

            if (msg != null) {
                fileId = StringUtil.nullToEmpty(messageItem.getFileContent().fileId);
                fileName = StringUtil.nullToEmpty(messageItem.getFileContent().fileName);
                fileSize = messageItem.getFileContent().size;
            }

            Logger.info("ShowVideoViewPagerItemView",
                    "goQyDiskFileNoAuth fileId: ", fileId, " fileName: ", fileName, " size: ", fileSize);
            Logger.info("ShowVideoViewPagerItemView",
                    "goQyDiskFileNoAuth mVideoId: ", videoId, " mFileName: ", this.fileName, " mVideoSize: ", videoSize);

            fileId = TextUtils.isEmpty(fileId) ? videoId : fileId;
            fileName = TextUtils.isEmpty(fileName) ? this.fileName : fileName;
            fileSize = fileSize > 0 ? fileSize : videoSize;

            if (TextUtils.isEmpty(fileId)) {
                Logger.error("ShowVideoViewPagerItemView", "fileId or fileName is empty");
                return;
            }

            try {
                CloudDiskService.getInstance().goQyDiskFileNoAuth(getActivity(), fileId, fileName, (int) fileSize, true);
            } catch (Exception e) {
                Logger.error("ShowVideoViewPagerItemView", "goQyDiskFileNoAuth error", e);
            }
        } else {
            Logger.error("ShowVideoViewPagerItemView", "messageItem or fileContent is null");
        }
    }

    public final void openInWedrive() {
        // Message pages open the stored item when it exists. If not, an id that isWpFileId accepts
        // is looked up asynchronously and opened by its file id on success. Anything else shows an
        // open-failed toast.
        if (isQyDiskFileMessage()) {
            MessageItem item = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);
            if (item != null) {
                CloudDiskService.getInstance().openFileInWedrive(getActivity(), item);
            } else if (FileTransferManager.isWpFileId(videoId)) {
                CloudDiskService.getInstance().getIQyDiskFileByWpFileId(videoId, false, new IQyDiskFile.FileResultCallback() {
                    @Override
                    public void onFileResult(int error_id, String error_msg, IQyDiskFile file) {
                        if (error_id != 0 || file == null) {
                            Logger.error("ShowVideoViewPagerItemView", "openInWedrive getIQyDiskFileByWpFileId error: ", error_id, error_msg);
                            return;
                        }
                        CloudDiskService.getInstance().openFileInWedrive(ShowVideoViewPagerItemView.this.getActivity(), file.getFileId());
                    }
                });
            } else {
                ToastUtil.showWarning(WwUtil.getStringRes(StringRes2.file_open_failed));
            }
        } else {
            // Pages that are not such messages open the currently selected cloud-disk file, if
            // there is one.
            IQyDiskFile cloudDiskFile = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (cloudDiskFile != null) {
                CloudDiskService.getInstance().openFileInWedrive(getActivity(), cloudDiskFile.getFileId());
            }
        }
    }

    public final void saveToQyDisk() {
        // Save and forward share one dispatcher; the flag picks saving as a link or forwarding.
        saveOrForwardToCloud(true);
    }

    public final void forwardToQyDisk() {
        saveOrForwardToCloud(false);
    }

    public final void saveOrForwardToCloud(boolean saveFile) {
        // Scene 3 uses the selected collection entity's file item; nothing happens without an
        // entity.
        if (sceneType == 3) {
            CollectionEntity entity = CollectionManager.getInstance().getSelectedMessageEntity();
            if (entity != null) {
                if (saveFile) {
                    CloudDiskService.getInstance().saveAsFileLink((Activity) context, entity.getFileItem());
                } else {
                    CloudDiskService.getInstance().forwardToCloudDisk((Activity) context, entity.getFileItem());
                }
            }
        } else if (sceneType == 4) {
            // Scene 4 casts the selected item to MessageItem and builds a video file item from its
            // video message before saving or forwarding it.
            MessageItem item = (MessageItem) CollectionManager.getInstance().getSelectedImageItem();
            if (item != null) {
                WwRichmessage.VideoMessage message = item.getVideoMessage();
                MessageItem newMessageItem = (MessageItem) ImageFileManager.getInstance()
                        .buildVideoFileMessageItem(StringUtil.toLogString(message.videoId), message, item.getContentType());

                if (saveFile) {
                    CloudDiskService.getInstance().saveAsFileLink((Activity) context, newMessageItem);
                } else {
                    CloudDiskService.getInstance().forwardToCloudDisk((Activity) context, newMessageItem);
                }
            }
        } else if (sceneType == 9 || sceneType == 132) {
            // Scenes 9 and 132 need a videoPath. Saving uses the thumbnail file id as the store
            // id, or else the selected cloud file's md5; forwarding sends the path itself.
            if (StringUtil.isEmpty(videoPath)) {
                return;
            }
            if (saveFile) {
                if (thumbnailFileId != null && !thumbnailFileId.isEmpty()) {
                    CloudDiskService.getInstance().saveAsFileLinkByStoreId((Activity) context, thumbnailFileId);
                } else {
                    IQyDiskFile fileEntity = CloudDiskService.getInstance().getSelectCloudDiskFile();
                    if (fileEntity != null) {
                        CloudDiskService.getInstance().saveAsFileLinkByStoreId((Activity) context, fileEntity.getFileMd5());
                    }
                }
            } else {
                CloudDiskService.getInstance().forwardToCloudDisk((Activity) context, videoPath, "");
            }
        } else {
            // All other scenes go through the chat message lookup in onMessageToQyDisk.
            onMessageToQyDisk(saveFile);
        }
    }

    private ConversationItem getConversationItem() {
        return ConversationEngine.getInstance().findConversationItem(conversationId);
    }

    public final String getDownloadFilePathWithId(String id, String name, boolean needExist) {
        return FileDownloadEngine.getDownloadFilePath(id, name, needExist);
    }

    public void downloadFile() {
        // Cloud files use the encrypted downloader. Other pages use the voice-file downloader,
        // which also receives skipDlp and the protobuf message so the engine can run its own DLP
        // check.
        if (isCloudFile) {
            downloadEncrypted();
        } else {
            MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) messageIndex);
            final WwMessage.Message msg = getPbMessage();
            Logger.info("ShowVideoViewPagerItemView", "downloadFile mVideoId", videoId, "mContentType", contentType,
                    "mVideoEncryptSize", encryptSize, "mAesKey length", WwUtil.byteArrayLength(aesKey), "mEncryptKey length",
                    WwUtil.byteArrayLength(encryptKey), "mRamdomKey length", WwUtil.byteArrayLength(randomKey), "mSessionId length",
                    WwUtil.byteArrayLength(sessionId), "mMd5", StringUtil.toLogString(md5));

            FileDownloadEngine.getInstance().downloadVoiceFile(
                    videoId,
                    getDownloadName(videoId),
                    FileTransferManager.getFileTypeForContent(contentType),
                    encryptSize,
                    aesKey,
                    encryptKey,
                    randomKey,
                    sessionId,
                    "",
                    "",
                    skipDlp,
                    msg, new FileTransferManager.FileTransferCallback() {

                        @Override
                        public void onFileResult(String key, int error_id, WwFile.WWDLPDownloadFileResult data) {
                            WwUtil.getSharedInstance()
                                    .sendEvent("topic_download", 2, error_id, 0, key);

                            if (error_id != 0 && (sceneType == 3 || sceneType == 4)) {
                                Logger.error("ShowVideoViewPagerItemView", "FILE_LOAD_OR_DOWNLOAD video item error, callback null, and src key", key);
                            }
                            // Same routing as in downloadEncrypted: 110002 reasons, 410 no disk
                            // permission, 411 expired unless the last permission was a real
                            // download.
                            if (error_id == 110002) {
                                List<String> reason = DlpUtils.collectDownloadForbidReasons(data);
                                showNoDlpPermission(reason);
                            } else if (error_id == 410) {
                                showNoDiskPermission();
                            } else if (error_id == 411) {
                                boolean lastFileReallyDownloaded = CheckDlpService.getService().IsFileLastPremissionRealDownload(videoId);
                                if (!(StringUtil.isBlank(videoId)) && !lastFileReallyDownloaded) {
                                    showDlpExpiredTips();
                                }
                            }
                        }

                        @Override
                        public void onFileProgress(String key, long position, long total) {
                            // Same int rescaling as in downloadEncrypted. E.g. a 3 GB total is
                            // capped at Integer.MAX_VALUE and the position is scaled by the same
                            // fraction.
                            int progressEnd = total > Integer.MAX_VALUE
                                    ? Integer.MAX_VALUE
                                    : Long.valueOf(total).intValue();

                            int progress = total > Integer.MAX_VALUE
                                    ? Long.valueOf((long) ((float) position * 1.0f / total * Integer.MAX_VALUE))
                                    .intValue()
                                    : Long.valueOf(position).intValue();

                            WwUtil.getSharedInstance()
                                    .sendEvent("topic_download", 1, progress, progressEnd, key);
                        }
                    });
        }
    }

    public void loadThumbnail() {
        // Glide reports on the main thread. A failure is routed to onImageLoadFailed, so a
        // thumbnail refused for DLP or disk reasons shows the matching error page. Returning false
        // in both methods leaves the rest of the handling to Glide.
        MainThreadRequestListener requestListener = new MainThreadRequestListener<Drawable>() {
            @Override
            public boolean onResourceReadyAtMainThread(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailedAtMainThread(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onImageLoadFailed(e);
                return false;
            }
        };
        if (!TextUtils.isEmpty(videoId) && MessageItem.isFileIdModeVideoThumbnailPic(contentType)) {
            if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
                // The thumbnail id is loaded without the AES key and with flag 0. The branch below
                // loads by video id with the AES key and flag 1, matching the choice in
                // loadVideoImage.
                ImageRequest imageRequest = new ImageRequest.Builder()
                        .fileId(thumbnailFileId)
                        .fileSize(encryptSize)
                        .aesKey(null)
                        .encryptKey(encryptKey)
                        .randomKey(randomKey)
                        .sessionId(sessionId)
                        .extra(null)
                        .attrFlag(0)
                        .forceDownload(false)
                        .pbMessage(getPbMessage())
                        .build();

                ImageLoaderManager.getInstance().loadImageRequest(getContext(), imageRequest,
                        PhotoImageView.DEFAULT_PHOTO_SIZE,
                        videoPlayer.thumbView, requestListener);
            } else {
                ImageRequest imageRequest = new ImageRequest.Builder()
                        .fileId(videoId)
                        .fileSize(encryptSize)
                        .aesKey(aesKey)
                        .encryptKey(encryptKey)
                        .randomKey(randomKey)
                        .sessionId(sessionId)
                        .extra(null)
                        .attrFlag(1)
                        .forceDownload(false)
                        .pbMessage(getPbMessage())
                        .build();

                ImageLoaderManager.getInstance().loadImageRequest(getContext(), imageRequest,
                        PhotoImageView.DEFAULT_PHOTO_SIZE,
                        videoPlayer.thumbView, requestListener);
            }
        } else {
            // Without file-id mode, an http url loads as a plain url image and an existing local
            // path loads from disk with the application context. Anything else is requested by
            // imagePath with size -1.
            ImageRequest imageRequest = new ImageRequest.Builder()
                    .fileId(imagePath)
                    .pbMessage(getPbMessage())
                    .build();

            if (StringUtil.isHttpUrl(imagePath)) {
                ImageLoaderManager.getInstance().loadAvatar(getContext(),
                        imagePath, PhotoImageView.DEFAULT_PHOTO_SIZE, false,
                        videoPlayer.thumbView, requestListener);
            } else if (FileUtilLocal.isLocalPath(imagePath) && FileUtil.exists(imagePath)) {
                ImageLoaderManager.getInstance().loadLocalImage(WwUtil.appContext, imagePath, videoPlayer.thumbView, requestListener);
            } else {
                ImageLoaderManager.getInstance().loadImageRequest(getContext(), imageRequest, -1, videoPlayer.thumbView, requestListener);
            }
        }
    }

    public void setDefaultThumb() {
        // Audio pages show a fixed default drawable in the player's thumbnail with no listener;
        // the empty url leaves the placeholder in place.
        ImageLoaderManager.getInstance().loadAvatar(getContext(), "", DrawableRes.audio_default_thumb, false,
                videoPlayer.thumbView, null);
    }

    public final void setupPlayer() {
        String url = getVideoPath();

        Logger.debug("ShowVideoViewPagerItemView", "is video exist " + FileUtil.exists(url) + ", videoPath: "
                + url);
        // Silent mode is set before setUp so it applies to the clip being prepared.
        if (silentPlay) {
            videoPlayer.setSilentPlay();
        }
        videoPlayer.setUp(url, 0);
        if (audioView) {
            // Audio pages show the file name, padded with leading spaces, as the player title,
            // plus the default thumbnail.
            videoPlayer.titleView.setText("      " + fileName);
            setDefaultThumb();
        } else {
            loadThumbnail();
        }

        videoPlayer.setFullScreenShow(false);
        // 点击播放按钮：正在展示时切换播放状态，否则下载或播放
        videoPlayer.startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // While this page's video is showing, state 3 pauses, 5 resumes and 6 replays. The
                // replay uses the raw videoPath when there is no video id, otherwise the resolved
                // path. When the video is not showing, the tap plays or downloads through
                // replayOrDownload.
                if (videoPlayer.isCurrentVideoShowing()) {
                    int state = videoPlayer.currentState;
                    if (state == 3) {
                        videoPlayer.pause();
                    } else if (state == 5) {
                        videoPlayer.resume();
                    } else if (state == 6) {
                        //重新播放
                        final String mediaUrl = isVideoIdEmpty() ? videoPath : getVideoPath();
                        videoPlayer.setUp(mediaUrl, 0);
                        videoPlayer.startVideo();
                    }
                    videoPlayer.showControls();
                } else {
                    replayOrDownload();
                }
                WwUtil.getSharedInstance()
                        .sendEvent("ShowVideoViewPagerItemView_TOPIC_VIDEO_RE_PLAY", 0, 0, 0, null);
            }
        });
        //错误重试
        videoPlayer.replayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                JZVideoPlayer player = videoPlayer;
                // The retry button only acts in player state 7, re-preparing from the currently
                // resolved path.
                if (player.currentState == 7) {
                    player.setUp(getVideoPath(), 0);
                    videoPlayer.startVideo();
                }
            }
        });
    }

    public void setDeleteBtnVisiable(boolean visible) {
        // Shows the delete button when true and hides it (gone) when false.
        ViewUtil.setVisibleOrGone(deleteButton, visible);
    }

    public void setFromDownloadPage(boolean fromDownloadPage) {
        this.fromDownloadPage = fromDownloadPage;
    }

    public void setOnPagerItemEventListener(ImageFragmentListener listener) {
        pagerItemListener = listener;
    }

    public void setOpenWaterMask(boolean openWaterMask) {
        this.openWaterMask = openWaterMask;
    }

    public void setPosition(int position) {
        // Compared with arg1 of the selection event 260, so it must match this page's index in the
        // pager.
        this.position = position;
    }

    public void setSkipDlp(boolean skipDlp) {
        // Read by downloadFile and isSkipDlpOrSpecial, so it must be set before a download or menu
        // action starts.
        this.skipDlp = skipDlp;
    }

    /**
     * Builds the long-press menu from the current page fields; each entry carries a type code that
     * the click switch below dispatches on. Every path returns false, so the long click is not
     * reported as consumed.
     */
    public class LongPressListener implements OnLongClickListener {

        @Override
        public boolean onLongClick(final View v) {
            ToastUtil.showLong("on long press", 1);
            // A scene 1 page with no conversation gets no menu.
            if (conversationId == 0 && sceneType == 1) {
                return false;
            }
            // Scene 5 first records the selected chat entity so the favourite check and later
            // actions see this message.
            if (sceneType == 5) {
                CollectionManager.getInstance().setSelectedChatImageEntity(messageId, messageIndex);
            }

            final boolean favoriteState = CollectionManager.getInstance().checkSelectMessageFavoriteState(messageId);
            List<ListDialogItem> showItems = new ArrayList<>(2);
            showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.forward), 0));
            MessageBaseItem item = MessageManager.getInstance().findMessageItem(conversationId, messageId, subMessageId, (int) messageIndex);
            int originContentType = contentType;
            if (item != null) {
                originContentType = item.getContentType();
                // The status is refreshed from the message item; isRestrictedStatus and
                // isSkipDlpOrSpecial read it afterwards.
                status = item.getStatus();
            }

            // 获取会话是否开启阅后即焚
            ConversationItem conversationItem = UserManager.getInstance().getConversationItem(conversationId);
            boolean isBurned = conversationItem != null && conversationItem.isCleanMode();

            // The favourite entry needs a scene other than 4, no external visit, a conversation
            // that exists and is not in clean mode, and a status other than 3. In scene 3, an
            // already favourited item offers cancel instead.
            if (sceneType != 4 && !videoInfo.isExternalVisit && !isBurned && conversationItem != null
                    && !isRestrictedStatus(status)) {
                if (sceneType == 3 && favoriteState) {
                    showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.cancel_favorite), 2));
                } else {
                    showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.favorite), 2));
                }
            }

            if (WwUtil.config.isEnabled()) {
                showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.dmr_search), 4));
            }

            // Cloud-disk entries need isCloudDiskEnabled, a status other than 3 and no external
            // visit. Save-as-link is added for online-supported disk files or scene 132.
            if (isCloudDiskEnabled() && !isRestrictedStatus(status) && !isExternalVisit) {
                showItems.add(new ListDialogItem(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.forward_to_qydisk)), 6));
                if ((MessageManager.isFileOnlineSupported() && MessageItem.isQyDiskFile(originContentType))
                        || sceneType == 132) {
                    showItems.add(new ListDialogItem(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.save_as_file_link)),
                            7));
                }
            }

            // Opening in the cloud disk also needs a stored DLP result naming the current account
            // as creator.
            if (isCloudDiskEnabled() && MessageManager.isFileOnlineSupported() && isCreatorAction()
                    && !isRestrictedStatus(status)) {
                showItems.add(new ListDialogItem(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.open_in_wedrive)),
                        5));
            }

            if (sceneType == 2 || sceneType == 5) {
                showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.locate_in_chat), 3));
            }

            // Audio saving follows the policy for other agents and video saving the save policy.
            if ((audioView && CorpInfoManager.getInstance().isSecureAllowToOtherAgent()) ||
                    ((!audioView && CorpInfoManager.getInstance().isSecureAllowSave()))) {
                showItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.save_to_phone), 1));
            }

            DialogUtil2.showListDialog(context, null, showItems,
                    new CustomListDialog.ListItemClickListener() {
                        @Override
                        public void onListItemClick(final ListDialogItem dialogItem) {
                            switch (dialogItem.type) {
                                case 0:
                                    ShowVideoViewPagerItemView.this.checkDlpForward();
                                    break;
                                // Saving first runs a DLP download check built from the video id
                                // alone; it may be skipped per isSkipDlpOrSpecial. Only an allowed
                                // result continues to the storage permission and the save.
                                case 1: {
                                    Activity activity = getActivity();
                                    boolean isExternalUdisk = isExternalVisit;
                                    WwMessage.Message msg = getPbMessage();
                                    DlpUtils.FinishCallback callback = isAllowed -> onSaveConfirmed(isAllowed);
                                    CheckDlp.CheckDLPFileParam param = DlpUtils.parseCheckDLPFileParam(0, videoId, "", 0,
                                            new byte[0], 2);
                                    boolean skipDlpCheck = isSkipDlpOrSpecial();
                                    DlpUtils.checkDlpDownloadPermission(activity, isExternalUdisk, msg, callback, param,
                                            skipDlpCheck, videoId, videoPath);
                                    break;
                                }
                                case 2:
                                    // In scene 3, favouriting works on the collection entity
                                    // directly. Cancelling closes the page and asks the detail
                                    // page to refresh; otherwise the entity is added.
                                    if (sceneType == 3) {
                                        CollectionEntity entity = CollectionManager.getInstance().getSelectedMessageEntity();
                                        if (entity == null) {
                                            Logger.warn("ShowVideoViewPagerItemView", "invalid entity!");
                                            return;
                                        }
                                        if (favoriteState) {
                                            CollectionManager.getInstance().cancelFavoriteByLocalId((int) entity.getLocalId());

                                            if (context instanceof Activity) {
                                                ((Activity) context).finish();
                                                WwUtil.getSharedInstance().sendEvent("topic_refresh_detail_page", 100, 0, 0, null);
                                            }
                                            break;
                                        }
                                        CollectionManager.getInstance().addSingleFavoriteItem(entity, 1,
                                                (Activity) ShowVideoViewPagerItemView.this.getContext());
                                        break;
                                    }
                                    // Other scenes go through the DLP collect check before adding
                                    // the favourite.
                                    ShowVideoViewPagerItemView.this.checkDlpForCollect();
                                    break;
                                case 3:
                                    // Scene 5 ids are resolved to the local conversation before
                                    // jumping to the message in the chat.
                                    MessageListActivity.startAtLocation(resolveConversationId(ShowVideoViewPagerItemView.this.conversationId), ShowVideoViewPagerItemView.this.messageId, ShowVideoViewPagerItemView.this.subMessageId, false);
                                    break;
                                case 4:
                                    WebAppManager.getInstance().startDMRSearchListActivity(ShowVideoViewPagerItemView.this.context, ShowVideoViewPagerItemView.this.videoId, ShowVideoViewPagerItemView.this.aesKey, ShowVideoViewPagerItemView.this.videoSize, FileUtil.getFileExtension(ShowVideoViewPagerItemView.this.videoPath));
                                    break;
                                case 5:
                                    ShowVideoViewPagerItemView.this.openInWedrive();
                                    break;
                                // Forwarding to the cloud disk goes through the same DLP download
                                // check as saving, then forwardToQyDisk.
                                case 6: {
                                    Activity activity = getActivity();
                                    boolean isExternalUdisk = isExternalVisit;
                                    WwMessage.Message msg = getPbMessage();
                                    DlpUtils.FinishCallback callback = isAllowed -> onForwardConfirmed(isAllowed);
                                    CheckDlp.CheckDLPFileParam param = DlpUtils.parseCheckDLPFileParam(0, videoId, "", 0,
                                            new byte[0], 2);
                                    boolean skipDlpCheck = isSkipDlpOrSpecial();
                                    DlpUtils.checkDlpDownloadPermission(activity, isExternalUdisk, msg, callback, param,
                                            skipDlpCheck, videoId, videoPath);
                                    break;
                                }
                                // Saving as a link has no DLP check here and goes straight to the
                                // scene dispatch in saveOrForwardToCloud.
                                case 7:
                                    ShowVideoViewPagerItemView.this.saveToQyDisk();
                                    break;
                                default:
                                    break;
                            }
                        }

                        private void onSaveConfirmed(boolean isAllowed) {
                            if (isAllowed) {
                                ShowVideoViewPagerItemView.this.saveVideoWithPermission();
                            }
                        }

                        private void onForwardConfirmed(boolean isAllowed) {
                            if (isAllowed) {
                                ShowVideoViewPagerItemView.this.forwardToQyDisk();
                            }
                        }
                    });

            return false;
        }
    }
}

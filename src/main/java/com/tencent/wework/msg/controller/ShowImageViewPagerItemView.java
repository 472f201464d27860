/*
 * Displays one page of an image viewer pager. It loads a chat, favorite or cloud-disk image
 * through Glide and a caching layer, trying the original, a mid-size copy and a thumbnail, then
 * shows it in a subsampling zoom view or a gif view, and offers a long-press menu of forward,
 * favorite, save, share, edit, cloud-disk and QR actions. setImageInfo copies a ShowImageData into
 * the many m-fields, starts a file-visit permission (DLP) check and then startLoadImage; every
 * later step reads those fields, so setImageInfo must run first. Load results from every path meet
 * in onLoadLargeImage, and failures meet in onImageLoadFailed or handleDownloadError, which swap
 * the image for a tips panel when permission codes come back. Menu actions first run permission
 * checks whose callbacks do the real work, and mFromType and mContentType choose among branches
 * throughout.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wecomponent.MK;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.ui.EmojiGifView;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.encript.EncryptFileUtil;
import com.tencent.wework.common.imgcache.ImageCacheUtil;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.tencent.wework.common.views.bigimage.bigimagenew.subscaleview.ScaleImageEventListener;
import com.tencent.wework.common.views.bigimage.bigimagenew.subscaleview.SubsamplingScaleImageView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.enterprisemgr.api.LishiBuyAndPayCallback;
import com.tencent.wework.foundation.model.pb.CheckDlp;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.ScanApi;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MessageProgressTracker;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;
import com.tencent.weworklocal.foundation.callback.IGetUserOrWeixinCallback;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AudioDeviceConfig;
import unnamed.Base64Utils;
import unnamed.BitmapLoader;
import unnamed.CloudDiskService;
import unnamed.CollectionEntity;
import unnamed.CollectionManager;
import unnamed.ColorRes;
import unnamed.ContactFragmentFactory;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.DocOpenManager;
import unnamed.DrawableRes;
import unnamed.EmojiCallback;
import unnamed.EmojiManager;
import unnamed.EmojiViewBinder;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager2;
import unnamed.FileMessageInfo;
import unnamed.FileTransferManager;
import unnamed.GlideErrorParser;
import unnamed.ImageDownloadState;
import unnamed.ImageFileManager;
import unnamed.ImageFragmentListener;
import unnamed.ImageLoadMode;
import unnamed.ImageRequest;
import unnamed.ImageTagger;
import unnamed.ToastUtil;
import unnamed.ImageTypeDetector;
import unnamed.IntentUtil;
import unnamed.LayoutIds;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.MeetingCodeManager;
import unnamed.ForwardMessageCache;
import unnamed.MessageListener;
import unnamed.PackageUtil;
import unnamed.SaasMessageHelper;
import unnamed.SelectIntentHelper;
import unnamed.ShowImageData;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;
import unnamed.ViaHelper;
import unnamed.PreviewFileUtil;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.VoipJumper;
import unnamed.WebAppManager;
import unnamed.WxCodeScanner;

/**
 * Also receives emoji-save results as a MessageListener and mock-progress ticks through
 * onTPFEvent. The adapter hands in position, listeners and flags through the setters at the bottom
 * of the class.
 */
public class ShowImageViewPagerItemView extends RelativeLayout
        implements TopBarView.TopBarViewButtonClickListener, MessageListener, ImageLoadMode, unnamed.TPFEventListener {
    /**
     * Conversation, message id, sequence and sub id together locate the message in MessageManager.
     * Most lookups pass the sub id narrowed to int.
     */
    public long mConversationId;
    public int mImageHeight;
    public long mMessageId;
    public int mImageWidth;
    public long mMessageSeq;
    public boolean mOpenWaterMask;
    public long mMessageSubId;
    /**
     * mFileSize is the original's size. It appears on the view-original label and feeds
     * isAutoDownload and the mock progress. mDownloadSize goes into every ImageRequest.
     */
    public long mFileSize;
    public long mDownloadSize;
    /**
     * Type and content of the last QR code found on long press. isWxCodeScanResult and
     * handleQrCodeAction read them.
     */
    public String mQrCodeType;
    /**
     * File ids for the original, thumbnail and mid-size image. loadImageAsync picks request keys
     * from them, and when all three are blank isNoImageKeys lets an existing mImagePath be loaded
     * directly.
     */
    public String mFileId;
    public String mThumbFileId;
    /**
     * Records which of the src, mid and thumb requests were issued and which have finished. It is
     * created lazily and reset at the start of each Glide load in loadImageAsync, and
     * onImageLoadFailed asks it whether everything has failed.
     */
    public GlideErrorParser mImageLoadState;
    public String mMidThumbFileId;
    /**
     * Page index reported back through mLoadFailedListener when loading fails.
     */
    public int mPosition;
    /**
     * Key material copied from ShowImageData and passed unchanged into every ImageRequest and into
     * the cloud-disk download.
     */
    public byte[] mMd5;
    public byte[] mAesKey;
    public HashMap<String, String> mHeaders;
    public byte[] mEncryptKey;
    public byte[] mRandomKey;
    public byte[] mSessionId;
    /**
     * When false, the FTN and qy disk paths use the mid-size id in place of the original in
     * loadImageAsync and loadSrcImage.
     */
    public boolean mIsHasSrcImage;
    public long mCreateTime;
    /**
     * Source of the viewer. Many methods compare it against fixed values to choose menu entries,
     * forward and favorite paths and cloud-disk handling, and to decide whether DLP checks run.
     */
    public int mFromType;
    public int mContentType;
    public EmojiGifView mGifView;
    /**
     * Only modes 2, 3 and 4 get the tap background in applyTapBackground.
     */
    public int mDisplayMode;
    /**
     * Menu keys to hide. onImageLongPress searches the text of Arrays.toString of this array; for
     * a null array that text is "null", so a null array hides nothing.
     */
    public String[] mHiddenMenuItems;
    /**
     * Passed into DLP checks, blocks cloud-disk saves in canSaveToCloudDisk, and makes
     * forwardImage convert the forwarded item.
     */
    public boolean mIsSaas = false;
    public Context mContext = null;
    public RelativeLayout mContainerLayout = null;
    public ImageView mImageView = null;
    public SubsamplingScaleImageView mScaleImageView = null;
    public ScaleImageEventListener mImageEventListener = null;
    public TextView mViewOriginalText = null;
    public ImageView mOriginalIcon = null;
    public ProgressBar mProgressBar = null;
    public TextView mBottomButton = null;
    public View mBottomDivider = null;
    public View mDlpTipsLayout = null;
    public TextView mDlpTipsText = null;
    public LinearLayout mDlpReasonLayout = null;
    public Button mDlpConfirmButton = null;
    public Button mDlpCancelButton = null;
    /**
     * Refreshed from the found message on long press. Status 3 counts as failed (isFailedStatus),
     * which hides the favorite and cloud-disk entries and makes needSkipDlp true.
     */
    public int mMessageStatus = 0;
    /**
     * mImagePath is the path or url to load. It starts as ShowImageData.url and is later replaced
     * by the downloaded or gif path. mShownImagePath is the non-BMP file actually handed to the
     * zoom view; canEditImage and goEditImage use it.
     */
    public String mImagePath = null;
    public String mShownImagePath = null;
    /**
     * startLoadImage skips loading once this is non-null.
     */
    public Bitmap mLoadedBitmap = null;
    public Bitmap mThumbBitmap = null;
    public ShowImageData mImageData = null;
    /**
     * Recycled and cleared by releaseBitmap.
     */
    public Bitmap mDisplayBitmap = null;
    /**
     * Chooses between the toggled and default preview background in applyTapBackground.
     */
    public boolean mTapToggled = false;
    public String mCommentParam = null;
    /**
     * Hides the send, favorite, save and share menu entries.
     */
    public boolean mForbidOperation = false;
    public MessageProgressTracker mProgressTracker = null;
    public ImageDownloadState mDownloadState = null;
    public String mQrCodeContent = null;
    /**
     * True while the original is being fetched after the view-original tap. Only then does
     * updateDownloadPercent write percentages into the label.
     */
    public boolean mIsLoadingOriginal = false;
    /**
     * When set, path-addressed images are requested with mHeaders instead of as plain files.
     */
    public boolean mUseHeaders = false;
    /**
     * An empty title hides the bottom button and its divider in updateBottomButton.
     */
    public String mBottomBtnTitle = "";
    /**
     * Copied into every ImageRequest and honored by needSkipDlp. In loadImageAsync it also changes
     * how the FTN and generic keys and size types are chosen.
     */
    public boolean mSkipDlp = false;
    /**
     * When true, the long-press menu is not shown at all.
     */
    public boolean mIsDocDlpRestrict = false;
    /**
     * Hides the save-as-link entry in the long-press menu.
     */
    public boolean mIsDocPreviewImage = false;
    /**
     * Together with missing file ids, lets loadImageAsync read an existing mImagePath directly.
     */
    public boolean mFromDownloadPage = false;
    /**
     * Result of the check started from setImageInfo. isDocPreviewAllowed compares its creator with
     * the current user, so the open-in-drive entry depends on it.
     */
    public DlpVisitResult mDlpVisitResult = null;
    /**
     * Created on the constructing thread's looper, normally the main thread, so the runnables
     * below touch views on that thread.
     */
    public Handler mHandler = new Handler();
    /**
     * When run, hides the view-original label and clears its loading flag.
     */
    public Runnable mResetOriginalRunnable = new Runnable() {
        @Override
        public void run() {
            mIsLoadingOriginal = false;
            mViewOriginalText.setVisibility(8);
        }
    };
    /**
     * Shows the spinner. startLoadImage and tryShowGifImage post it with a delay, and hideProgress
     * removes it before hiding the bar so a pending post cannot bring it back.
     */
    public Runnable mShowProgressRunnable = new Runnable() {
        @Override
        public void run() {
            mProgressBar.setVisibility(0);
        }
    };
    /**
     * Host callbacks for taps, long press, load state and the bottom button. Every call site
     * null-checks it.
     */
    public ImageFragmentListener mPagerItemEventListener = null;
    /**
     * Receives the page position and error code once onImageLoadFailed decides that loading has
     * failed.
     */
    public ShowImagePagerAdapter.OnPageItemLoadFailedListener mLoadFailedListener = null;

    public ShowImageViewPagerItemView(Context context) {
        this(context, null);
    }

    /**
     * The order matters: initPresenter fetches the progress tracker and initViews inflates and
     * binds the views before any setter or setImageInfo can use them.
     */
    public ShowImageViewPagerItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initPresenter();
        initViews();
    }

    /**
     * Callback of the non-IM check started in checkDlpOnSetImage. On success it stores the parsed
     * result in mDlpVisitResult and shows the expired panel when the file was deleted and its last
     * permission was not a real download. A non-zero code is ignored.
     */
    private void onDlpCheckResult(int errorCode, byte[] data) {
        if (errorCode == 0) {
            showExpiredTipsIfDeleted(mDlpVisitResult = DlpHandleUtils.parseCheckFileMessageVisitResult(data), mFileId);
        }
    }

    /**
     * Same as the callback above for the message-based check, but judges deletion by the message's
     * own file id.
     */
    private void onMessageDlpCheckResult(MessageItem messageItem, int errorCode, byte[] data) {
        if (errorCode == 0) {
            showExpiredTipsIfDeleted(mDlpVisitResult = DlpHandleUtils.parseCheckFileMessageVisitResult(data),
                    messageItem.getFileId());
        }
    }

    // Adds the "recognize QR code" entry once a code was found in the shown image.
    private void onQrCodeRecognized(List list, CustomListDialog customListDialog, String codeType, String codeContent) {
        // nullToEmpty keeps isWxCodeScanResult from receiving null.
        mQrCodeType = StringUtil.nullToEmpty(codeType);
        mQrCodeContent = codeContent;
        if (!StringUtil.isEmpty(codeContent)) {
            int textRes = isWxCodeScanResult() ? StringRes2.recognizeWxCode : StringRes2.recognizeQrCode;
            // Action 6 is dispatched to handleQrCodeAction. The contains check skips adding when
            // an equal item is already in the list.
            ListDialogItem listDialogItem = new ListDialogItem(WwUtil.getStringRes(textRes), 6);
            if (!list.contains(listDialogItem)) {
                list.add(listDialogItem);
                customListDialog.setItems(list);
            }
        }
    }

    /**
     * Prefers mFileId, then the looked-up message's file id, and returns an empty string when
     * neither exists. Callers treat a blank result as no file to check.
     */
    private String getCheckDlpPermissionFileId() {
        if (!StringUtil.isBlank(mFileId)) {
            return mFileId;
        }
        MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                (int) mMessageSubId);
        if (messageItemByType != null && !StringUtil.isBlank(messageItemByType.getFileId())) {
            return messageItemByType.getFileId();
        }
        return "";
    }

    /**
     * Picks the first non-empty of the local copy, the url and mImagePath, then normalizes it.
     * With all three empty, the empty string is normalized.
     */
    private String getPathForWxShare() {
        String str = "";
        if (!TextUtils.isEmpty(mImageData.localPath)) {
            str = mImageData.localPath;
        } else if (!TextUtils.isEmpty(mImageData.url)) {
            str = mImageData.url;
        } else if (!TextUtils.isEmpty(mImagePath)) {
            str = mImagePath;
        }
        return FileUtil.normalizePath(str);
    }

    /**
     * Only SuperActivity hosts have the progress dialog; in any other context the call does
     * nothing.
     */
    private void setLoading(boolean z) {
        if (getContext() instanceof SuperActivity) {
            SuperActivity superActivity = (SuperActivity) getContext();
            if (z) {
                superActivity.showProgress(WwUtil.getStringRes(StringRes2.loading));
            } else {
                superActivity.dismissProgress();
            }
        }
    }

    /**
     * z true saves the image as a cloud-disk file link; z false forwards it to the cloud disk.
     * Types 3 and 5 use the selected favorite entity when there is one. Types 4, 7, 10, 11, 13 and
     * 132 need a local copy and do nothing without it. All other types, and 3 or 5 without an
     * entity, go through saveOrForwardMessage.
     */
    public final void saveOrForward(boolean z) {
        int i = mFromType;
        if (i == 3 || i == 5) {
            CollectionEntity selectedMessageEntity = CollectionManager.get().getSelectedMessageEntity();
            if (selectedMessageEntity != null) {
                if (z) {
                    CloudDiskService.get().saveAsFileLink((Activity) mContext, selectedMessageEntity.getContent());
                } else {
                    CloudDiskService.get().forwardToCloudDisk((Activity) mContext, selectedMessageEntity.getContent());
                }
            } else {
                saveOrForwardMessage(z);
            }
        } else if (i == 4 || i == 7 || i == 10 || i == 11 || i == 132 || i == 13) {
            ShowImageData showImageData = mImageData;
            if (showImageData != null && !StringUtil.isEmpty(showImageData.localPath)) {
                // The forward path gets a temporary copy named from the current time. The save
                // path uses mFileId and leaves that copy unused.
                String copyImageToTempFile = copyImageToTempFile(mImageData.localPath);
                if (z) {
                    CloudDiskService.get().saveAsFileLinkByStoreId(getActivity(), mFileId);
                } else {
                    CloudDiskService.get().forwardToCloudDisk((Activity) mContext, copyImageToTempFile,
                            ImageFileManager.get().generateImageFileName(copyImageToTempFile));
                }
            }
        } else {
            saveOrForwardMessage(z);
        }
    }

    /**
     * Inflates the page layout into this view and binds every child. A tap on the container counts
     * as a single tap on the image.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.showImageViewPagerItem, this, true);
        (mContainerLayout = (RelativeLayout) findViewById(ViewIds.imageContainer)).setOnClickListener(this::onContentTapped);
        mImageView = (ImageView) findViewById(ViewIds.bitmapImageView);
        mScaleImageView = (SubsamplingScaleImageView) findViewById(ViewIds.scaleImageView);
        mGifView = (EmojiGifView) findViewById(ViewIds.gifView);
        mViewOriginalText = (TextView) findViewById(ViewIds.viewOriginalText);
        mOriginalIcon = (ImageView) findViewById(ViewIds.originalIcon);
        mProgressBar = (ProgressBar) findViewById(ViewIds.loadingProgress);
        // Visibility 0 is VISIBLE. The zoom view starts shown and is hidden only when the gif view
        // takes over.
        mScaleImageView.setVisibility(0);
        mBottomButton = (TextView) findViewById(ViewIds.bottomButton);
        mBottomDivider = findViewById(ViewIds.bottomDivider);
        mDlpTipsLayout = findViewById(ViewIds.dlpTipsLayout);
        mDlpTipsText = (TextView) findViewById(ViewIds.dlpTipsText);
        mDlpReasonLayout = (LinearLayout) findViewById(ViewIds.dlpReasonLayout);
        mDlpConfirmButton = (Button) findViewById(ViewIds.dlpConfirmButton);
        mDlpCancelButton = (Button) findViewById(ViewIds.dlpCancelButton);
    }

    /**
     * Switches to portrait and shows the tips panel with only the message and a confirm button.
     * Confirm finishes the host activity.
     */
    public final void showDlpExpiredTips() {
        Logger2.info("ShowImageViewPager", "showDlpQyDiskFileExpiredOrDeletedTips");
        setPortraitOrientation();
        ViewUtil.setVisibilitySafe(mDlpTipsLayout, 0);
        ViewUtil.setVisibilitySafe(mDlpTipsText, 0);
        ViewUtil.setVisibilitySafe(mDlpConfirmButton, 0);
        // 8 is GONE. The reason list and cancel button used by the other panels are hidden here.
        ViewUtil.setVisibilitySafe(mDlpReasonLayout, 8);
        ViewUtil.setVisibilitySafe(mDlpCancelButton, 8);
        mDlpTipsText.setText(StringRes2.dlpFileExpiredTips);
        mDlpConfirmButton.setText(StringRes2.iKnow);
        mDlpConfirmButton.setOnClickListener(this::onExpiredConfirmClick);
    }

    /**
     * The label shows the formatted original size. A tap sets mIsLoadingOriginal, disables the
     * label, starts mock progress so updateDownloadPercent can show percentages, then fetches the
     * original.
     */
    public void showViewOriginalButton() {
        mViewOriginalText.setVisibility(0);
        mViewOriginalText.setText(String.format(
                WwUtil.getString(StringRes2.viewOriginalImageFormat),
                FileUtil.formatSize(mFileSize)));
        mViewOriginalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsLoadingOriginal = true;
                onViewOriginalClick();
                ShowImageViewPagerItemView.this.loadSrcImage();
            }
        });
    }

    /**
     * The selected favorite must be non-null, as it is dereferenced without a check. After
     * removing it, the activity closes and a refresh event is posted so the detail page behind
     * updates.
     */
    public final void cancelFavoriteAndFinish() {
        CollectionEntity selectedMessageEntity = CollectionManager.get().getSelectedMessageEntity();
        CollectionManager.get().cancelFavoriteByLocalId((int) selectedMessageEntity.getLocalId());
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
            WwUtil.getSharedInstance().sendEvent("topic_refresh_detail_page", 100, 0, 0, null);
        }
    }

    /**
     * Fills the panel with one row per non-empty reason. With two or more list entries, rows get
     * bullets, full width and start alignment; with one entry or none, text is centered and the
     * bullet hidden. Example: ["a", "b"] gives two bulleted rows aligned to the start, and ["a"]
     * gives one centered row.
     */
    public final void showDlpNoPermissionTips(List<String> list) {
        Logger2.warn("ShowImageViewPager", "CheckFileMessageVisitPb NO_DLP_PERMISSION");
        setPortraitOrientation();
        ViewUtil.setVisibilitySafe(mDlpTipsLayout, 0);
        mDlpTipsText.setText(WwUtil.formatRes(StringRes2.dlpNoPermissionFormat, WwUtil.getStringRes(StringRes2.dlpPolicyName)));
        // Clears rows from an earlier call so reasons do not pile up.
        mDlpReasonLayout.removeAllViews();
        // Counted before empty strings are skipped, so ["a", ""] still uses the bulleted layout
        // for the single row shown.
        boolean z = list.size() > 1;
        if (!list.isEmpty()) {
            LayoutInflater from = LayoutInflater.from(getContext());
            for (String str : list) {
                if (!TextUtils.isEmpty(str)) {
                    View inflate = from.inflate(LayoutIds.dlpReasonItem, mDlpReasonLayout, false);
                    TextView reasonText = (TextView) inflate.findViewById(ViewIds.reasonText);
                    TextView reasonBullet = (TextView) inflate.findViewById(ViewIds.reasonBullet);
                    reasonText.setText(str);
                    reasonBullet.setVisibility(z ? 0 : 8);
                    // -1 is MATCH_PARENT and -2 WRAP_CONTENT; 8388611 is Gravity.START and 17 is
                    // Gravity.CENTER.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(z ? -1 : -2, -2);
                    if (z) {
                        layoutParams.gravity = 8388611;
                        reasonText.setGravity(8388611);
                    } else {
                        layoutParams.gravity = 17;
                        reasonText.setGravity(17);
                    }
                    inflate.setLayoutParams(layoutParams);
                    mDlpReasonLayout.addView(inflate);
                }
            }
        }
        mDlpReasonLayout.setGravity(z ? 8388611 : 17);
        mDlpConfirmButton.setText(StringRes2.iKnow);
        mDlpConfirmButton.setOnClickListener(this::onNoPermissionConfirmClick);
        mDlpCancelButton.setVisibility(8);
    }

    /**
     * Removing the pending runnable first stops a delayed post from showing the bar after it was
     * hidden.
     */
    public final void hideProgress() {
        mHandler.removeCallbacks(mShowProgressRunnable);
        mProgressBar.setVisibility(8);
    }

    /**
     * Confirm opens the file through openQyDiskFileNoAuth, which can be handed a null item here;
     * cancel finishes the activity. Button texts are not set by this method.
     */
    public final void showNoDiskPermissionTips(MessageItem messageItem) {
        Logger2.warn("ShowImageViewPager", "CheckFileMessageVisitPb NO_DISK_PERMISSION");
        setPortraitOrientation();
        ViewUtil.setVisibilitySafe(mDlpTipsLayout, 0);
        mDlpTipsText.setText(StringRes2.noDiskPermissionTips);
        mDlpConfirmButton.setOnClickListener(view -> onNoDiskPermissionConfirmClick(messageItem, view));
        mDlpCancelButton.setOnClickListener(this::onNoDiskPermissionCancelClick);
    }

    /**
     * A gif path bypasses the Glide chain entirely. Otherwise loading begins unless a bitmap is
     * already held.
     */
    public final void startLoadImage() {
        if (tryShowGifImage()) {
            return;
        }
        if (mLoadedBitmap != null) {
            return;
        }
        // show the progress bar only if loading takes noticeably long
        mHandler.postDelayed(mShowProgressRunnable, 500L);
        applyTapBackground();
        loadImageAsync();
    }

    /**
     * Rebinds the click listener on each call, so it always reports the current mImageData.
     */
    public final void updateBottomButton() {
        if (StringUtil.isEmpty(mBottomBtnTitle)) {
            ViewUtil.setVisibleIf(mBottomButton, false);
            ViewUtil.setVisibleIf(mBottomDivider, false);
        } else {
            ViewUtil.setVisibleIf(mBottomButton, true);
            ViewUtil.setVisibleIf(mBottomDivider, true);
            mBottomButton.setText(mBottomBtnTitle);
            mBottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPagerItemEventListener != null) {
                        mPagerItemEventListener.onBottomButtonClicked(mImageData);
                    }
                }
            });
        }
    }

    /**
     * str is the request key reported to the listener, and str2 is the local file shown.
     * Dimensions read from the file go to the zoom view along with its uri, and mShownImagePath is
     * recorded for editing. The listener gets state 0 when mImageData.loadSucceeded is true,
     * otherwise 1.
     */
    public final void showLocalImage(String str, String str2) {
        Point size = ImageUtil.getImageSize(str2);
        configureImageView(size);
        mScaleImageView.setImage(ImageSource.uri(Uri.fromFile(new File(str2))).dimensions(size.x, size.y));
        mShownImagePath = str2;
        ImageFragmentListener listener = mPagerItemEventListener;
        if (listener != null) {
            listener.onItemLoadState(str, !mImageData.loadSucceeded ? 1 : 0);
        }
    }

    /**
     * Adds single-picture forward extras for content types 7, 14, 19 and 48 and returns the same
     * intent; a null item or another type leaves it unchanged. Type 7 passes only the url. The
     * others pass a url built from the file id, a comma and the Base64 text of the AES key, plus
     * the size and encryption keys. Example: file id f1 with key bytes "ABC" gives f1,QUJD.
     */
    public final Intent putForwardExtras(Intent intent, IMsgItem iMsgItem) {
        if (iMsgItem == null) {
            return intent;
        }
        int contentType = iMsgItem.getContentType();
        if (contentType == 7 || contentType == 14 || contentType == 19 || contentType == 48) {
            if (contentType == 7) {
                intent.putExtra("select_extra_key_forward_single_pic_msg_url", iMsgItem.getUrl());
            } else {
                String url = iMsgItem.getFileId() + "," + StringUtil.bytesToString(Base64Utils.encode(iMsgItem.getmAesKey(), 2));
                intent.putExtra("select_extra_key_forward_single_pic_msg_size", iMsgItem.getFileSize());
                intent.putExtra("select_extra_key_forward_single_pic_msg_url", url);
                intent.putExtra("select_extra_key_forward_single_pic_encrypt_enkey", iMsgItem.getFileEncryptKey());
                intent.putExtra("select_extra_key_forward_single_pic_encrypt_randomkey", iMsgItem.getFileRandomKey());
                intent.putExtra("select_extra_key_forward_single_pic_encrypt_sessionid", iMsgItem.getFileSessionId());
            }
        }
        return intent;
    }

    /**
     * Disabling the label stops a second tap from starting another fetch while progress runs.
     */
    public final void onViewOriginalClick() {
        mViewOriginalText.setEnabled(false);
        updateProgressState();
    }

    /**
     * False when the message cannot be found.
     */
    public final boolean isFromQyDiskFile() {
        MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                (int) mMessageSubId);
        if (messageItemByType != null) {
            return messageItemByType.isFromQyDiskFileMessage();
        }
        return false;
    }

    /**
     * Returns true for types 3, 4, 10, 11 and 132. For types 1, 2, 5, 7 and 13 it returns true
     * only when the cloud disk app is enabled. Any other type gives false. canSaveToCloudDisk uses
     * it as its last gate.
     */
    public final boolean isDlpRestricted() {
        int i = mFromType;
        if (i != 2 && i != 5 && i != 1 && i != 7 && i != 13) {
            if (i == 132) {
                return true;
            }
            if (i != 3 && i != 4 && i != 10 && i != 11) {
                return false;
            }
            CollectionManager.get().getSelectedMessageEntity();
            return true;
        }
        if (!CloudDiskService.get().isCloudDiskAppEnabled()) {
            return false;
        }
        MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        return true;
    }

    /**
     * True only when the type equals wx_code ignoring case and the content is non-blank and does
     * not start with http ignoring case. Example: type WX_CODE with content abc gives true,
     * content starting with HTTP gives false, and any other type gives false. The QR menu label
     * switches on this result.
     */
    public final boolean isWxCodeScanResult() {
        String codeType = mQrCodeType;
        if (codeType != null && codeType.toLowerCase().equals("wx_code")) {
            if (PackageUtil.isBlank(mQrCodeContent)) {
                return false;
            }
            boolean startsWith;
            try {
                startsWith = mQrCodeContent.toLowerCase().startsWith("http");
            } catch (Exception e) {
                return false;
            }
            return !startsWith;
        }
        return false;
    }

    /**
     * Callback of addEmojiFromMessage (action 8). It clears the loading dialog set before the
     * call, then either shows a success toast and broadcasts an expression-update event, or shows
     * a failure toast.
     */
    @Override
    public void onEmojiSaveResult(boolean success, int errorCode, EmojiInfo emojiInfo) {
        setLoading(false);
        if (success) {
            ToastUtil.showSuccessToast(StringRes2.emojiAddSuccess);
            WwUtil.getSharedInstance().sendEvent("event_topic_expression_update", 100, 0, 0, null);
        } else {
            ToastUtil.showIconToast(WwUtil.getStringRes(StringRes2.emojiAddFailed), DrawableRes.toastFailIcon);
        }
    }

    /**
     * Builds a new temporary item from the content type and file content, then copies conversation
     * and sender. forwardImage parks it in the forward cache in place of the selected item.
     */
    public final MessageItem copyMessageItem(MessageItem messageItem) {
        MessageItem buildTemp = MessageItem.buildTemp(messageItem.getContentType(), messageItem.getFileContent());
        buildTemp.setConversationId(messageItem.getConversationId());
        buildTemp.setContentType(messageItem.getContentType());
        buildTemp.setSenderId(messageItem.getSenderId());
        return buildTemp;
    }

    /**
     * Nothing is shown yet, or the shown file is a gif: editing is refused in both cases.
     */
    public final boolean canEditImage() {
        if (StringUtil.isEmpty(mShownImagePath)) {
            return false;
        }
        return !"gif".equalsIgnoreCase(ImageUtil.getImageFormat(mShownImagePath));
    }

    /**
     * All three gates must pass: the app is enabled, the session is not SaaS, and isDlpRestricted
     * holds for the current source type.
     */
    public final boolean canSaveToCloudDisk() {
        if (!CloudDiskService.get().isCloudDiskAppEnabled()) {
            return false;
        }
        if (mIsSaas) {
            return false;
        }
        return isDlpRestricted();
    }

    /**
     * Applies only when the source type is not 3, 4, 7, 10 or 11 and the display mode is 2, 3 or
     * 4. mTapToggled picks the toggled or the default color.
     */
    public final void applyTapBackground() {
        int fromType = mFromType;
        if (fromType != 11 && fromType != 7 && fromType != 3 && fromType != 10 && fromType != 4) {
            int displayMode = mDisplayMode;
            if (displayMode == 2 || displayMode == 4 || displayMode == 3) {
                mScaleImageView.setBackgroundColor(WwUtil.getColor(
                        mTapToggled ? ColorRes.previewBackgroundToggled : ColorRes.previewBackgroundDefault));
                Logger2.debug("ShowImageViewPager", "on single tap image file " + mTapToggled);
            }
        }
    }

    /**
     * Runs only when the resource came from anything other than DataSource.REMOTE and the source
     * type is not 13, so an image served from cache is checked again after it appears. Without a
     * protobuf message, the non-IM check uses the file id, size and md5. Otherwise the message
     * check uses the message's file id, falling back to mFileId. Both callbacks end in
     * handleCheckResult with the same key, info and callback.
     */
    public void checkDlpPermission(Object obj, DataSource dataSource, FileMessageInfo fileMessageInfo,
            CommonResultCallBack commonResultCallBack) {
        if (dataSource != DataSource.REMOTE && mFromType != 13) {
            MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId,
                    mMessageId, (int) mMessageSubId);
            WwMessage.Message pbMessage = getPbMessage();
            Logger2.debug("ShowImageViewPager", "checkDlpPermission,pbMessage == null", pbMessage == null,
                    mConversationId, mMessageId, mMessageSubId);
            String fileId = "";
            if (pbMessage == null) {
                CheckDlp.CheckDLPFileParam param = DlpUtils.parseCheckDLPFileParam(mContentType, mFileId, "" + mMd5,
                        (int) mFileSize, mMd5, 1);
                CheckDlpService.getService().CheckFileVisitNotIM(param, new long[]{1L},
                        (errorCode, data) -> onNotImDlpCheckResult(obj, messageItemByType, fileMessageInfo,
                                commonResultCallBack, errorCode, data));
            } else {
                if (messageItemByType != null) {
                    fileId = messageItemByType.getFileId();
                }
                String checkFileId = TextUtils.isEmpty(fileId) ? mFileId : fileId;
                CheckDlpService.getService().CheckFileMessageVisitPb(mIsSaas, checkFileId, pbMessage, new long[]{1L},
                        (errorCode, data) -> onPbDlpCheckResult(obj, messageItemByType, fileMessageInfo,
                                commonResultCallBack, errorCode, data));
            }
            return;
        }
        Logger2.debug("ShowImageViewPager", "checkDlpPermission early return");
    }

    /**
     * Runs once from setImageInfo before loading. Its result only feeds mDlpVisitResult and the
     * expired panel; it does not hold back the load.
     */
    public final void checkDlpOnSetImage() {
        MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                (int) mMessageSubId);
        WwMessage.Message messageInfo = messageItemByType == null ? null : messageItemByType.getMessageInfo();
        if (messageInfo == null) {
            CheckDlp.CheckDLPFileParam param = DlpUtils.parseCheckDLPFileParam(mContentType, mFileId, "",
                    (int) mFileSize, mMd5, 1);
            CheckDlpService.getService().CheckFileVisitNotIM(param, new long[]{1L}, this::onDlpCheckResult);
        } else {
            CheckDlpService.getService().CheckFileMessageVisitPb(false, messageItemByType.getFileId(), messageInfo,
                    new long[]{1L}, (errorCode, data) -> onMessageDlpCheckResult(messageItemByType, errorCode, data));
        }
    }

    /**
     * Returns a request without a file id; callers then set fileId and sizeType to tell original,
     * mid and thumbnail apart. The current protobuf message and skip flag are captured at build
     * time.
     */
    public ImageRequest getMidThumbImageFileId() {
        return new ImageRequest.Builder().setSourceUrl(null).setDownloadSize(mDownloadSize).setAesKey(mAesKey)
                .setEncryptKey(mEncryptKey).setRandomKey(mRandomKey).setSessionId(mSessionId)
                .setMessage(getPbMessage()).setSkipDlp(mSkipDlp).build();
    }

    /**
     * Prefers the forwarded sub-message of the selected collection image, then that item's own
     * message info, then the message found by conversation, id and sub id. Returns null when none
     * applies. It is evaluated afresh on each call, so it follows selection changes.
     */
    public WwMessage.Message getPbMessage() {
        IMsgItem selectedImageItem = CollectionManager.get().getSelectedImageItem();
        if (selectedImageItem != null && selectedImageItem.getSubForwardPbMessage() != null) {
            return selectedImageItem.getSubForwardPbMessage();
        }
        if (selectedImageItem != null && selectedImageItem.getMessage() != null
                && selectedImageItem.getMessage().getInfo() != null) {
            return selectedImageItem.getMessage().getInfo();
        }
        MessageBaseItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId,
                mMessageId, (int) mMessageSubId);
        return messageItemByType == null ? null : messageItemByType.getMessageInfo();
    }

    /**
     * Id of the attached qy disk file, or an empty string when there is none. The cloud-disk
     * download reports it.
     */
    public String getQyFileId() {
        Object qyDiskFile = mImageData.qyDiskFile;
        String fileId;
        if (qyDiskFile != null) {
            fileId = ((IQyDiskFile) qyDiskFile).getFileId();
        } else {
            fileId = "";
        }
        Logger2.info("ShowImageViewPager", "ww306_support_file_tracing qyFileId", fileId);
        return fileId;
    }

    /**
     * Original-size request template; fileId is set by the caller.
     */
    public ImageRequest getSrcImageFileId() {
        return new ImageRequest.Builder().setSourceUrl(null).setDownloadSize(mDownloadSize).setAesKey(mAesKey)
                .setEncryptKey(mEncryptKey).setRandomKey(mRandomKey).setSessionId(mSessionId)
                .setMessage(getPbMessage()).setSkipDlp(mSkipDlp).build();
    }

    /**
     * Thumbnail request template; fileId and sizeType are set by the caller.
     */
    public ImageRequest getThumbImageFileId() {
        return new ImageRequest.Builder().setSourceUrl(null).setDownloadSize(mDownloadSize).setAesKey(mAesKey)
                .setEncryptKey(mEncryptKey).setRandomKey(mRandomKey).setSessionId(mSessionId)
                .setMessage(getPbMessage()).setSkipDlp(mSkipDlp).build();
    }

    /**
     * Saving needs storage permission. The save starts directly when the helper's call returns
     * true, or from its callback when z is true; a callback with z false shows a denial toast.
     */
    public final void requestPermissionAndSave() {
        if (StoragePermissionHelper.requestStoragePermission(getContext(),
                new StoragePermissionHelper.StoragePermissionCallback() {
            @Override
            public void call(boolean z) {
                if (z) {
                    ShowImageViewPagerItemView.this.loadImageWithGlide();
                } else {
                    ToastUtil.showTextToast(WwUtil.getStringRes(StringRes2.storagePermissionDenied), 1);
                }
            }
        })) {
            loadImageWithGlide();
        }
    }

    /**
     * Called from each request's failure listener. It waits until the parser reports that every
     * issued request failed, except for code 3000, which acts at once; a missing parser means no
     * load started and is ignored. It then marks the data failed and shows the matching panel:
     * 110002 shows DLP reasons, 410 shows disk permission, and 411 shows expired when the file id
     * is known and the last permission was not a real download. The adapter listener hears every
     * code.
     */
    public void onImageLoadFailed(GlideException glideException) {
        Logger2.info("ShowImageViewPager", "loadFailedCallBack");
        GlideErrorParser imageLoadState = mImageLoadState;
        if (imageLoadState == null) {
            Logger2.info("ShowImageViewPager", "loadFailedCallBack  imageLoadState is null. ");
            return;
        }
        int errorCode = imageLoadState.getErrorCode(glideException);
        Logger2.info("ShowImageViewPager", "loadFailedCallBack  errorCode:" + errorCode);
        // Example: src fails while thumb is still pending and the code is not 3000; the method
        // returns here, and the block below runs when thumb also fails.
        if (!mImageLoadState.isAllFailed() && 3000 != errorCode) {
            Logger2.info("ShowImageViewPager", "loadFailedCallBack  imageLoadState is not all failed .");
            return;
        }
        hideProgress();
        ShowImageData showImageData = mImageData;
        showImageData.loadSucceeded = false;
        showImageData.errorCode = errorCode;
        MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                (int) mMessageSubId);
        if (errorCode == 110002) {
            showDlpNoPermissionTips(DlpUtils.collectDownloadForbidReasons(mImageLoadState.getDlpResult(glideException)));
        } else if (errorCode == 410) {
            showNoDiskPermissionTips(messageItemByType);
        } else if (errorCode == 411) {
            String checkDlpPermissionFileId = getCheckDlpPermissionFileId();
            boolean isRealDownload = CheckDlpService.getService()
                    .IsFileLastPremissionRealDownload(checkDlpPermissionFileId);
            if (!StringUtil.isBlank(checkDlpPermissionFileId) && !isRealDownload) {
                showDlpExpiredTips();
            }
        }
        ShowImagePagerAdapter.OnPageItemLoadFailedListener listener = mLoadFailedListener;
        if (listener != null) {
            listener.onPageItemLoadFailed(mPosition, errorCode);
        }
    }

    /**
     * With file info, the cached file at its path is deleted. Without it, the cache entry for the
     * file id parsed from the request key is removed. Glide's memory cache is then cleared so the
     * blocked image cannot be served from memory.
     */
    public final void clearImageCache(Object obj, FileMessageInfo fileMessageInfo) {
        if (fileMessageInfo != null) {
            String filePath = FileCacheManager2.get().getFilePath(fileMessageInfo);
            if (FileUtil.exists(filePath)) {
                FileUtil.deleteFile(filePath);
            }
        } else {
            FileCacheManager2.get().removeCache(ImageCacheUtil.getFileIdFromKey(obj.toString()));
        }
        Glide.get(getContext()).clearMemory();
    }

    /**
     * Shared sink for every load path. str is the request key and str2 the local file; isMidThumb
     * and isSrc say which size arrived, and both are false for the thumbnail. Steps: reveal the
     * zoom view and stop the spinner, let handleDownloadError take permission codes, toast other
     * errors, record the path, divert gifs, clear the view-original label for the original, store
     * the path for mid or original, and finally show a non-BMP copy.
     */
    public void onLoadLargeImage(String str, String str2, int errorCode, boolean isMidThumb, boolean isSrc,
            WwFile.WWDLPDownloadFileResult result) {
        Logger2.info("ShowImageViewPager", "IntensifyImageView", str, str2, errorCode, isSrc);
        mScaleImageView.setVisibility(0);
        hideProgress();
        // Must come before the generic error branch, or permission codes would only produce a
        // toast.
        if (handleDownloadError(errorCode, result)) {
            return;
        }
        if (errorCode != 0) {
            ToastUtil.showErrorToast(WwUtil.getStringRes(StringRes2.imageLoadFailed), 3);
            return;
        }
        mImagePath = str2;
        // Checked after mImagePath is updated, so a downloaded gif goes to the gif view.
        if (tryShowGifImage()) {
            return;
        }
        if (isSrc) {
            mViewOriginalText.setVisibility(8);
            mIsLoadingOriginal = false;
            mOriginalIcon.setVisibility(8);
        }
        // Thumbnails do not overwrite localPath, so save, share and favorite use only a mid-size
        // or original copy.
        if (isMidThumb | isSrc) {
            ShowImageData showImageData = mImageData;
            if (showImageData != null) {
                showImageData.localPath = str2;
                Logger2.debug("ShowImageViewPager", "mLocalPath: " + mImageData.localPath);
            }
        }
        // Uses an existing non-BMP sibling file or converts one. Any failure leaves the path
        // empty, and the method returns without showing anything.
        String displayPath = "";
        try {
            displayPath = ImageUtil.getNotBmpPath(str2);
            if (!FileUtil.exists(displayPath)) {
                displayPath = ImageUtil.convertToNotBmp(str2);
            }
        } catch (Throwable th) {
            Logger2.info("ShowImageViewPager", "loadLargeImageCallback getNotBmpPath err", th.getMessage());
        }
        if (StringUtil.isEmpty(displayPath)) {
            return;
        }
        showLocalImage(str, displayPath);
        // Broadcast after each image is handed to the zoom view.
        WwUtil.getSharedInstance().sendEvent("topic_show_image_file_downloader", 262, 0, 0, null);
    }

    /**
     * Falls back to a ConversationID built from the raw id when the conversation is not loaded.
     * 105 is the request code for the edit result.
     */
    public final void goEditImage() {
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(mConversationId);
        ConversationID conversationID = conversationItem == null ? new ConversationID(mConversationId)
                : conversationItem.getConversationId();
        ImageEditActivity.start(getActivity(), conversationID, mShownImagePath, 105);
    }

    /**
     * Fetches the original after the view-original tap. Path-addressed images load mImagePath at
     * size type 3. File-id and qy disk images use a request whose id is mFileId, except FTN
     * pictures without an original, which use the mid-size id. Success and failure both reach
     * onLoadLargeImage as the original; failure passes code 1 so it shows an error toast.
     */
    public void loadSrcImage() {
        Logger2.log(1, "ShowImageViewPager", "loadSrcImage: " + mContentType + ", " + mFileId);
        MainThreadRequestListener listener = new MainThreadRequestListener<File>() {
            @Override
            public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                    DataSource dataSource, boolean isFirstResource) {
                Logger2.log(2, "ShowImageViewPager", "loadSrcImage onResourceReady: " + StringUtil.toLogString(obj));
                ShowImageViewPagerItemView.this.onLoadLargeImage("", file.getAbsolutePath(), 0, false, true, null);
                return false;
            }

            @Override
            public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj, Target<File> target,
                    boolean isFirstResource) {
                Logger2.logException(2, "ShowImageViewPager", "loadSrcImage", glideException);
                ShowImageViewPagerItemView.this.onLoadLargeImage("", "", 1, false, true, null);
                return false;
            }
        };
        if (!MessageItem.isFileIdModePic(mContentType) && !MessageItem.isQyDiskFile(mContentType)) {
            FileCacheManager2.get().loadFile(getContext(), mImagePath, 3).listener(listener).submit();
        } else {
            ImageRequest srcImageFileId = getSrcImageFileId();
            if (MessageItem.isFtnPic(mContentType)) {
                srcImageFileId.fileId = mIsHasSrcImage ? mFileId : mMidThumbFileId;
            } else {
                srcImageFileId.fileId = mFileId;
            }
            FileCacheManager2.get().loadWithListener(getContext(), srcImageFileId, listener).submit();
        }
    }

    /**
     * With no message there is nothing to check, so it forwards at once. Otherwise forwarding
     * waits for the DLP message check to allow it.
     */
    public final void forwardWithDlp() {
        if (getPbMessage() == null) {
            forwardImage();
            return;
        }
        Message message = Message.newMessage(getPbMessage());
        DlpUtils.checkDlpMessagePermission(getContext(), mIsSaas, message, this::onForwardConfirmed);
    }

    /**
     * Returns true when it replaced the view with a panel, so the caller stops. A null result
     * returns false even for permission codes, which then fall through to the caller's generic
     * error toast. For 411 it shows the expired panel, and returns true, only for a known file id
     * whose last permission was not a real download.
     */
    public final boolean handleDownloadError(int errorCode, WwFile.WWDLPDownloadFileResult result) {
        if (result == null) {
            return false;
        }
        if (errorCode == 110002) {
            showDlpNoPermissionTips(DlpUtils.collectDownloadForbidReasons(result));
            return true;
        }
        if (errorCode == 410) {
            showNoDiskPermissionTips(MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                    (int) mMessageSubId));
            return true;
        }
        if (errorCode == 411) {
            String checkDlpPermissionFileId = getCheckDlpPermissionFileId();
            boolean isRealDownload = CheckDlpService.getService()
                    .IsFileLastPremissionRealDownload(checkDlpPermissionFileId);
            if (!StringUtil.isBlank(checkDlpPermissionFileId) && !isRealDownload) {
                showDlpExpiredTips();
                return true;
            }
        }
        return false;
    }

    /**
     * Two paths. For source types 4 and 7, the selected image is copied (and converted for SaaS),
     * parked in ForwardMessageCache, and the selector opens with type 999 and no ids. For the
     * rest, the selector gets a type, conversation, message and sub id: 102 with no conversation
     * for types 2, 3 and 5, otherwise 101 with the conversation and sub id when the message id is
     * positive.
     */
    public final void forwardImage() {
        String title = WwUtil.getStringRes(StringRes2.forwardTitle);
        long messageId = mMessageId;
        Intent intent = new Intent();
        int fromType = mFromType;
        if (fromType != 4 && fromType != 7) {
            long conversationId = 0L;
            int selectType;
            String subId;
            if (fromType != 2 && fromType != 3) {
                if (fromType == 4) {
                    selectType = 103;
                    subId = null;
                } else if (fromType != 5) {
                    selectType = 101;
                    if (mMessageId > 0L) {
                        conversationId = mConversationId;
                        subId = String.valueOf(mMessageSubId);
                    } else {
                        CollectionManager.get();
                        messageId = 1L;
                        subId = null;
                    }
                } else {
                    selectType = 102;
                    subId = null;
                }
            } else {
                selectType = 102;
                subId = null;
            }
            MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId,
                    (int) mMessageSubId);
            SelectIntentHelper.get().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(
                    mConversationId, intent);
            // Qy disk content gets extras that make the selector show tips for external folders.
            if ((messageItem != null && messageItem.isFromQyDiskFileMessage()) || MessageItem.isQyDiskFile(mContentType)) {
                intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
                intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
                intent.putExtra("select_extra_key_is_wedrive", true);
            }
            // For type 17 with no stored message, the selected favorite's content supplies the
            // forward extras.
            MessageItem forwardItem = mFromType == 17 && messageItem == null
                    && CollectionManager.get().getSelectedMessageEntity() != null
                    && CollectionManager.get().getSelectedMessageEntity().getContent() != null
                    ? (MessageItem) WwUtil.castTo(CollectionManager.get().getSelectedMessageEntity().getContent())
                    : messageItem;
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti((Activity) mContext, selectType, 1,
                    conversationId, messageId, subId, "", title, putForwardExtras(intent, forwardItem));
            return;
        }
        IMsgItem selectedImageItem = CollectionManager.get().getSelectedImageItem();
        MessageItem copyMessageItem = copyMessageItem((MessageItem) selectedImageItem);
        if (mIsSaas) {
            copyMessageItem = SaasMessageHelper.convertToSaas(copyMessageItem);
            copyMessageItem.markIsSaas(true);
        }
        ForwardMessageCache.getInstance().setForwardItem(copyMessageItem);
        SelectIntentHelper.get().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(
                mConversationId, intent);
        MK.service(ISelectFactory.class).openSelectForMsgForward((Activity) mContext, 999, 1, 0L, 0L, null, "", title,
                putForwardExtras(intent, selectedImageItem), 0, 0);
    }

    /**
     * True when the flag is set, the message status is failed (3), or the source type is 30. The
     * menu actions pass this to the download check.
     */
    public final boolean needSkipDlp() {
        return mSkipDlp || isFailedStatus(mMessageStatus) || mFromType == 30;
    }

    /**
     * Dispatches decoded QR content in order. Empty content does nothing, and a code-scan jump
     * that handles it stops here. Doc urls open the doc. Other urls are matched by prefix to
     * friend, payment, profile, group, login-confirm and meeting handlers, ending in a host
     * confirmation before a web page opens. Non-url content goes to a zip app, a scheme opener or
     * a plain text page.
     */
    public final void handleScanResult(String scanType, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (WxCodeScanner.get().jumpWxCodeScan((Activity) getContext(), scanType, content, true, null, 3)) {
            return;
        }
        if (!DocOpenManager.get().isMailDocUrl(content) && !DocOpenManager.get().isTcnt2DocUrl(content)
                && !DocOpenManager.get().isTencentOfficeUrl(content) && !DocOpenManager.get().isCollectUrl(content)) {
            if (WwUtil.isUrl(content)) {
                Uri.parse(content).getHost();
                if (!content.startsWith("https://work.weixin.qq.com/u/")
                        && !content.startsWith("https://work.weixin.qq.com/ct")) {
                    if (content.startsWith("/wework_admin/hongbao_lishi_pay?param=")) {
                        // 38 is the length of the matched prefix, so param is everything after it.
                        // The viewer closes once the request is sent; failures open a failure page
                        // from the callback.
                        String param = content.substring(content.indexOf("/wework_admin/hongbao_lishi_pay?param=") + 38);
                        if (!StringUtil.isEmpty(param)) {
                            ViaHelper.get().sendLishiBuyAndPay(param, new LishiBuyAndPayCallback() {
                                @Override
                                public void onLishiBuyResult(int errorCode, String message) {
                                    if (errorCode != 0) {
                                        CorpInfoManager.get().startActivity_BuyLishiFailedActivity(errorCode, message);
                                    }
                                }
                            });
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).finish();
                            }
                        }
                    } else if (!content.startsWith("http://weixin.qq.com/r/")
                            && !content.startsWith("https://weixin.qq.com/r/")) {
                        if (!content.startsWith("http://weixin.qq.com/g/")
                                && !content.startsWith("https://wx.tenpay.com/f2f")) {
                            // This prefix opens a fixed admin page instead of the scanned content,
                            // then closes the viewer.
                            if (content.startsWith("https://open.weixin.qq.com/connect/confirm")) {
                                WebAppManager.get().startWebActivity(null,
                                        WwUtil.resolveUrlCached("http://wwlocal.qq.com/wework_admin/wechat_scan"));
                                if (mContext instanceof Activity) {
                                    ((Activity) mContext).finish();
                                }
                            } else if (!content.startsWith("http://") && !content.startsWith("https://")) {
                                // Url-like content without an http or https scheme is opened
                                // directly.
                                WebAppManager.get().startWebActivity(null, content);
                            } else {
                                Logger2.debug("ShowImageViewPager", "handleDecode", content);
                                if (AudioDeviceConfig.get().isVoipMeetingAppointShareUrl(content)) {
                                    VoipJumper.get().jumpToVoipMeetingDetailByAppointShareLink(mContext, content);
                                    return;
                                }
                                if (MeetingCodeManager.get().checkJumpToMeetingDetail(content)) {
                                    return;
                                }
                                // When checkHostAndConfirm returns true, the page opens and the
                                // viewer closes. The listener passed in closes the viewer when its
                                // dialog is clicked.
                                if (IntentUtil.checkHostAndConfirm(mContext, Uri.parse(content).getHost(),
                                        new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        if (mContext instanceof Activity) {
                                            ((Activity) mContext).finish();
                                        }
                                    }
                                })) {
                                    WebAppManager.get().startWebActivity_QRJumpUtil(content);
                                    if (mContext instanceof Activity) {
                                        ((Activity) mContext).finish();
                                    }
                                }
                            }
                        }
                    } else if (CorpManager.get().isProfileExist()) {
                        // Looks up the profile behind the code. A user opens the contact details
                        // and closes the viewer, no user shows a not-found dialog, 10506 starts
                        // token verification, and other errors fall back to the host confirmation.
                        ContactService.getService().GetContactByWXCode(content, new IGetUserOrWeixinCallback() {
                            @Override
                            public void onResult(int errorCode, User user, byte[] data) {
                                if (errorCode == 0) {
                                    if (user != null) {
                                        ContactFragmentFactory.get().startByFriendType_ContactDetailActivity(mContext,
                                                user, 103);
                                        if (mContext instanceof Activity) {
                                            ((Activity) mContext).finish();
                                        }
                                    } else {
                                        DialogUtil.showDialog(mContext, WwUtil.getStringRes(StringRes2.wxCodeUserNotFound),
                                                null, WwUtil.getStringRes(StringRes2.confirm), null,
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {}
                                        });
                                    }
                                } else if (errorCode == 10506) {
                                    CorpManager.get().showTokenVerifyDialog_TokenVerifyJumper(mContext);
                                } else {
                                    Logger2.error("ShowImageViewPager", "GetContactByWXCode error ", errorCode);
                                    IntentUtil.checkHostAndConfirm(mContext, Uri.parse(content).getHost(),
                                            new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            if (mContext instanceof Activity) {
                                                ((Activity) mContext).finish();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    CorpManager.get().handleFriendQrCodeWithSaasCheck_ScanHelper(null, content);
                }
            } else if (content.startsWith(WebAppManager.get().getZipAppPrefix_ZipAppContainerUtil())) {
                Logger2.info("ShowImageViewPager", "doHandleQrRecognized, is a zipapp url");
                CorpManager.get().openQrcodeZipapp_ScanHelper(content, (FragmentActivity) mContext);
            } else if (content.startsWith("wx://")) {
                IntentUtil.openWxScheme(mContext);
            } else {
                ShowBigTextActivity.start(mContext, content, 0, null, false);
            }
            return;
        }
        DocOpenManager.get().openDoc(content, 0L, getActivity());
    }

    /**
     * Chooses three request keys (original, mid-size, thumbnail) and builds Glide requests for
     * them. It then either shows a local key directly or submits a chain in which the smaller
     * sizes are Glide thumbnails of the larger. Cloud-disk images skip Glide and use
     * FileDownloadEngine. Only the file-id branch checks permission again when a resource arrives.
     */
    public void loadImageAsync() {
        String thumbnailKey;
        String midThumbnailKey;
        BaseRequestOptions thumbnailRequest;
        RequestBuilder<File> midThumbnailRequest;
        BaseRequestOptions srcRequest;
        String srcKey;
        // && binds tighter than ||, so the plain-path branch at the end runs only when the page
        // came from the download page or has no file ids, and mImagePath exists.
        if (!mFromDownloadPage && !isNoImageKeys() || !FileUtil.exists(mImagePath)) {
            // File-id, qy disk, or cloud-disk images whose path is missing build ImageRequests;
            // anything else is loaded by path.
            if (MessageItem.isFileIdModePic(mContentType) || MessageItem.isQyDiskFile(mContentType)
                    || isCloudDiskImage() && !FileUtil.exists(mImagePath)) {
                ImageRequest srcImageFileId = getSrcImageFileId();
                ImageRequest thumbImageFileId = getThumbImageFileId();
                ImageRequest midThumbImageFileId = getMidThumbImageFileId();
                // Qy disk: the mid key falls back to mFileId, and the original falls back to the
                // mid key when there is no original. Example: no original and mid id m1 give src
                // and mid both equal to m1, so later only the thumbnail is chained under src.
                if (MessageItem.isQyDiskFile(mContentType)) {
                    if (TextUtils.isEmpty(mMidThumbFileId)) {
                        midThumbnailKey = mFileId;
                    } else {
                        midThumbnailKey = mMidThumbFileId;
                    }
                    if (mIsHasSrcImage) {
                        srcKey = mFileId;
                    } else {
                        srcKey = midThumbnailKey;
                    }
                    srcImageFileId.fileId = srcKey;
                    midThumbImageFileId.fileId = midThumbnailKey;
                    thumbnailKey = mThumbFileId;
                    thumbImageFileId.fileId = thumbnailKey;
                    srcImageFileId.sizeType = 3;
                    thumbImageFileId.sizeType = 1;
                    midThumbImageFileId.sizeType = 4;
                } else if (MessageItem.isFtnPic(mContentType)) {
                    if (TextUtils.isEmpty(mMidThumbFileId)) {
                        midThumbnailKey = mFileId;
                    } else {
                        midThumbnailKey = mMidThumbFileId;
                    }
                    if (mIsHasSrcImage) {
                        srcKey = mFileId;
                    } else {
                        srcKey = midThumbnailKey;
                    }
                    srcImageFileId.fileId = srcKey;
                    midThumbImageFileId.fileId = midThumbnailKey;
                    thumbnailKey = mThumbFileId;
                    thumbImageFileId.fileId = thumbnailKey;
                    if (FileTransferManager.isFtnFileId(srcKey) && !srcImageFileId.skipDlp) {
                        srcImageFileId.sizeType = 3;
                        thumbImageFileId.sizeType = 1;
                        midThumbImageFileId.sizeType = 4;
                    }
                } else if (!srcImageFileId.skipDlp
                        && (StringUtil.isEmpty(mFileId) || !FileTransferManager.isWwFileId(mFileId))) {
                    midThumbnailKey = mFileId;
                    srcImageFileId.fileId = midThumbnailKey;
                    midThumbImageFileId.fileId = midThumbnailKey;
                    thumbImageFileId.fileId = midThumbnailKey;
                    srcKey = midThumbnailKey;
                    thumbnailKey = srcKey;
                } else {
                    String fileId = mFileId;
                    srcImageFileId.fileId = fileId;
                    thumbImageFileId.fileId = fileId;
                    midThumbImageFileId.fileId = fileId;
                    if (14 == mContentType) {
                        srcImageFileId.sizeType = 3;
                        thumbImageFileId.sizeType = 1;
                        midThumbImageFileId.sizeType = 4;
                    }
                    srcKey = srcImageFileId.getCacheKey();
                    thumbnailKey = thumbImageFileId.getCacheKey();
                    midThumbnailKey = midThumbImageFileId.getCacheKey();
                }
                srcRequest = FileCacheManager2.get().loadImage(getContext(), srcImageFileId);
                midThumbnailRequest = FileCacheManager2.get().loadImage(getContext(), midThumbImageFileId);
                thumbnailRequest = FileCacheManager2.get().loadImage(getContext(), thumbImageFileId);
            } else {
                // Path-addressed images use the same path for all three sizes with size types 3, 2
                // and 1, and send headers when requested.
                if (mUseHeaders) {
                    thumbnailKey = mImagePath;
                    srcRequest = FileCacheManager2.get().loadWithHeaders(getContext(), thumbnailKey, mHeaders, 3);
                    midThumbnailRequest = FileCacheManager2.get().loadWithHeaders(getContext(), thumbnailKey, mHeaders, 2);
                    thumbnailRequest = FileCacheManager2.get().loadWithHeaders(getContext(), thumbnailKey, mHeaders, 1);
                } else {
                    thumbnailKey = mImagePath;
                    srcRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 3);
                    midThumbnailRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 2);
                    thumbnailRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 1);
                }
                midThumbnailKey = thumbnailKey;
                srcKey = midThumbnailKey;
            }
        } else {
            thumbnailKey = mImagePath;
            srcRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 3);
            midThumbnailRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 2);
            thumbnailRequest = FileCacheManager2.get().loadFile(getContext(), thumbnailKey, 1);
            midThumbnailKey = thumbnailKey;
            srcKey = midThumbnailKey;
        }
        boolean isAutoDownload = isAutoDownload();
        Logger2.log(2, "ShowImageViewPager",
                "imageAsyncLoad, isAutoDownload: " + isAutoDownload + ", mIsHasSrcImage: " + mIsHasSrcImage
                + ", srcKey: " + srcKey + ", midThumbnailKey: " + midThumbnailKey + ", thumbnailKey: " + thumbnailKey);
        // A local src or mid key is shown directly without any request.
        if (FileUtilLocal.isLocalFile(srcKey)) {
            onLoadLargeImage(srcKey, srcKey, 0, false, true, null);
        } else if (FileUtilLocal.isLocalFile(midThumbnailKey)) {
            onLoadLargeImage(midThumbnailKey, midThumbnailKey, 0, true, false, null);
        } else if (!MessageItem.isFileIdModePic(mContentType) && !MessageItem.isQyDiskFile(mContentType)) {
            // Cloud-disk images download through FileDownloadEngine. Success builds the cached
            // path and reports the download before showing the file as the original; permission
            // codes open the matching panel.
            if (isCloudDiskImage()) {
                if (mImageLoadState == null) {
                    mImageLoadState = new GlideErrorParser();
                }
                mImageLoadState.reset();
                MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(mConversationId,
                        mMessageId, (int) mMessageSubId);
                WwMessage.Message messageInfo = messageItem == null ? null : messageItem.getMessageInfo();
                FileDownloadEngine engine = FileDownloadEngine.getInstance();
                String fileId = mFileId;
                engine.downloadFile(fileId, fileId, mImageData.fileName, FileTransferManager.getFileTypeForContent(mContentType),
                        mDownloadSize, mAesKey, mEncryptKey, mRandomKey, mSessionId, messageInfo,
                        new FileTransferManager.FileTransferCallback() {
                    @Override
                    public void onFileResult(String downloadFileId, int errorCode,
                            WwFile.WWDLPDownloadFileResult result) {
                        Logger2.debug("ShowImageViewPager", "imageAsyncLoad -> downloadFileForCloudDisk fileId: ",
                                downloadFileId, "errorCode:", errorCode);
                        if (errorCode == 0) {
                            mImageLoadState.setSrcLoaded(true);
                            String cacheFileName = FileDownloadEngine.buildCacheFileName(downloadFileId,
                                    mImageData.fileName);
                            mImagePath = EncryptFileUtil.getCachePath("filecache", downloadFileId, cacheFileName);
                            String qyFileId = ShowImageViewPagerItemView.this.getQyFileId();
                            QyDiskService.getService().QyDiskReport(6, new String[]{qyFileId});
                            SS.report(79505456, "file_download_clicked", 1);
                            ShowImageViewPagerItemView.this.onLoadLargeImage(downloadFileId, mImagePath, errorCode,
                                    false, true, result);
                        } else if (errorCode == 110002) {
                            List<String> reasons = DlpUtils.collectDownloadForbidReasons(result);
                            ShowImageViewPagerItemView.this.showDlpNoPermissionTips(reasons);
                        } else if (errorCode == 410) {
                            ShowImageViewPagerItemView.this.showNoDiskPermissionTips(messageItem);
                        } else if (errorCode == 411) {
                            boolean isRealDownload = CheckDlpService.getService()
                                    .IsFileLastPremissionRealDownload(downloadFileId);
                            if (!StringUtil.isBlank(downloadFileId) && !isRealDownload) {
                                ShowImageViewPagerItemView.this.showDlpExpiredTips();
                            }
                        }
                    }

                    @Override
                    public void onFileProgress(String downloadFileId, long progress, long total) {
                        int current;
                        int max;
                        // scale down totals that do not fit into an int
                        if (total > 2147483647L) {
                            // Totals above Integer.MAX_VALUE are rescaled to keep the ratio.
                            // Example: a total of 4,294,967,296 with progress at half gives about
                            // 1,073,741,824 against a max of Integer.MAX_VALUE, and the percent
                            // below is current times 100 over max in long arithmetic.
                            current = Long.valueOf((long) (progress * 1.0F / total * 2.1474836E09F)).intValue();
                            max = Integer.MAX_VALUE;
                        } else {
                            current = Long.valueOf(progress).intValue();
                            max = Long.valueOf(total).intValue();
                        }
                        if (progress == 258L) {
                            ShowImageViewPagerItemView.this.updateDownloadPercent((int) (current * 100L / max));
                        }
                    }
                });
                // Only the src slot is registered, because no Glide chain runs on this path.
                mImageLoadState.setRequests(true, false, false);
            } else {
                if (mImageLoadState == null) {
                    mImageLoadState = new GlideErrorParser();
                }
                mImageLoadState.reset();
                boolean onlyFromCache;
                // onlyFromCache holds when auto-download is off, src is remote and src differs
                // from mid. The original is then read only from cache, and a failure shows the
                // view-original button. Example: a 4000x3000, 2 MB image with separate src and mid
                // ids gets true.
                if (!isAutoDownload && !FileUtilLocal.isLocalFile(srcKey) && !srcKey.equals(midThumbnailKey)) {
                    onlyFromCache = true;
                } else {
                    onlyFromCache = false;
                }
                boolean showOriginalButton = onlyFromCache;
                RequestBuilder srcBuilder = ((RequestBuilder) srcRequest.onlyRetrieveFromCache(onlyFromCache))
                        .listener(new MainThreadRequestListener<File>() {
                    @Override
                    public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                            DataSource dataSource, boolean isFirstResource) {
                        Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread", StringUtil.toLogString(obj));
                        mImageLoadState.setSrcLoaded(true);
                        ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.getAbsolutePath(), 0,
                                false, true, null);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj,
                            Target<File> target, boolean isFirstResource) {
                        Logger2.logException(4, "ShowImageViewPager", "imageAsyncLoad srcRequest onLoadFailed",
                                glideException);
                        if (showOriginalButton) {
                            ShowImageViewPagerItemView.this.showViewOriginalButton();
                        }
                        mImageLoadState.setSrcLoaded(false);
                        ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                        return false;
                    }
                });
                // Thumbnails are read only from cache unless the key is a local path.
                RequestBuilder thumbBuilder = ((RequestBuilder) thumbnailRequest
                        .onlyRetrieveFromCache(!FileUtilLocal.isLocalFile(thumbnailKey)))
                        .listener(new MainThreadRequestListener<File>() {
                    @Override
                    public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                            DataSource dataSource, boolean isFirstResource) {
                        Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread", StringUtil.toLogString(obj));
                        mImageLoadState.setThumbLoaded(true);
                        ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.toString(), 0, false,
                                false, null);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj,
                            Target<File> target, boolean isFirstResource) {
                        Logger2.logException(4, "ShowImageViewPager", "imageAsyncLoad thumbnailRequest onLoadFailed",
                                glideException);
                        mImageLoadState.setThumbLoaded(false);
                        ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                        return false;
                    }
                });
                // When src and mid share a key, the thumbnail is chained directly under src, and
                // only the src and thumb slots are registered.
                if (srcKey.equals(midThumbnailKey)) {
                    mImageLoadState.setRequests(true, false, true);
                    srcBuilder.thumbnail(thumbBuilder).submit();
                } else {
                    RequestBuilder<File> midBuilder = midThumbnailRequest.listener(new MainThreadRequestListener<File>() {
                        @Override
                        public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                                DataSource dataSource, boolean isFirstResource) {
                            Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread",
                                    StringUtil.toLogString(obj));
                            mImageLoadState.setMidThumbLoaded(true);
                            ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.getAbsolutePath(), 0,
                                    true, false, null);
                            // Manual-download images offer the original once the mid-size copy is
                            // shown.
                            if (!isAutoDownload) {
                                ShowImageViewPagerItemView.this.showViewOriginalButton();
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj,
                                Target<File> target, boolean isFirstResource) {
                            Logger2.logException(4, "ShowImageViewPager",
                                    "imageAsyncLoad midThumbnailRequest onLoadFailed", glideException);
                            mImageLoadState.setMidThumbLoaded(false);
                            ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                            return false;
                        }
                    });
                    mImageLoadState.setRequests(true, true, true);
                    // Glide runs thumbnail requests alongside the main one. Each listener reports
                    // its own size to onLoadLargeImage, so the view upgrades as larger copies
                    // arrive.
                    srcBuilder.thumbnail(midBuilder.thumbnail(thumbBuilder)).submit();
                }
            }
        } else {
            // File-id and qy disk images use the same structure, but every success also calls
            // onLoadFailedOrLoaded, which rechecks DLP when the file came from cache.
            if (mImageLoadState == null) {
                mImageLoadState = new GlideErrorParser();
            }
            mImageLoadState.reset();
            boolean onlyFromCache;
            if (!isAutoDownload && !FileUtilLocal.isLocalFile(srcKey) && !srcKey.equals(midThumbnailKey)) {
                onlyFromCache = true;
            } else {
                onlyFromCache = false;
            }
            boolean showOriginalButton = onlyFromCache;
            RequestBuilder srcBuilder = ((RequestBuilder) srcRequest.onlyRetrieveFromCache(onlyFromCache))
                    .listener(new MainThreadRequestListener<File>() {
                @Override
                public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                        DataSource dataSource, boolean isFirstResource) {
                    Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread", StringUtil.toLogString(obj));
                    mImageLoadState.setSrcLoaded(true);
                    ShowImageViewPagerItemView.this.onLoadFailedOrLoaded(obj, dataSource);
                    ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.getAbsolutePath(), 0, false,
                            true, null);
                    return false;
                }

                @Override
                public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj, Target<File> target,
                        boolean isFirstResource) {
                    Logger2.logException(2, "ShowImageViewPager", "imageAsyncLoad srcRequest onLoadFailed",
                            glideException);
                    if (showOriginalButton) {
                        ShowImageViewPagerItemView.this.showViewOriginalButton();
                    }
                    mImageLoadState.setSrcLoaded(false);
                    ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                    // Unlike the path branch, src and thumb failures return the base listener's
                    // result instead of false.
                    return super.onLoadFailedAtMainThread(glideException, obj, target, isFirstResource);
                }
            });
            RequestBuilder thumbBuilder = ((RequestBuilder) thumbnailRequest
                    .onlyRetrieveFromCache(!FileUtilLocal.isLocalFile(thumbnailKey)))
                    .listener(new MainThreadRequestListener<File>() {
                @Override
                public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                        DataSource dataSource, boolean isFirstResource) {
                    Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread", StringUtil.toLogString(obj));
                    mImageLoadState.setThumbLoaded(true);
                    ShowImageViewPagerItemView.this.onLoadFailedOrLoaded(obj, dataSource);
                    ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.getAbsolutePath(), 0, false,
                            false, null);
                    return false;
                }

                @Override
                public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj, Target<File> target,
                        boolean isFirstResource) {
                    Logger2.logException(2, "ShowImageViewPager", "imageAsyncLoad thumbnailRequest onLoadFailed",
                            glideException);
                    mImageLoadState.setThumbLoaded(false);
                    ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                    return super.onLoadFailedAtMainThread(glideException, obj, target, isFirstResource);
                }
            });
            // Also requires a non-empty src key, so two empty keys are not treated as one shared
            // key.
            if (!TextUtils.isEmpty(srcKey) && srcKey.equals(midThumbnailKey)) {
                mImageLoadState.setRequests(true, false, true);
                srcBuilder.thumbnail(thumbBuilder).submit();
            } else {
                RequestBuilder<File> midBuilder = midThumbnailRequest.listener(new MainThreadRequestListener<File>() {
                    @Override
                    public boolean onResourceReadyAtMainThread(File file, Object obj, Target<File> target,
                            DataSource dataSource, boolean isFirstResource) {
                        Logger2.debug("ShowImageViewPager", "onResourceReadyAtMainThread", StringUtil.toLogString(obj));
                        mImageLoadState.setMidThumbLoaded(true);
                        ShowImageViewPagerItemView.this.onLoadFailedOrLoaded(obj, dataSource);
                        ShowImageViewPagerItemView.this.onLoadLargeImage(obj.toString(), file.getAbsolutePath(), 0,
                                true, false, null);
                        if (!isAutoDownload) {
                            ShowImageViewPagerItemView.this.showViewOriginalButton();
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailedAtMainThread(GlideException glideException, Object obj,
                            Target<File> target, boolean isFirstResource) {
                        Logger2.logException(2, "ShowImageViewPager", "imageAsyncLoad midThumbnailRequest onLoadFailed",
                                glideException);
                        mImageLoadState.setMidThumbLoaded(false);
                        ShowImageViewPagerItemView.this.onImageLoadFailed(glideException);
                        return false;
                    }
                });
                mImageLoadState.setRequests(true, true, true);
                srcBuilder.thumbnail(midBuilder.thumbnail(thumbBuilder)).submit();
            }
        }
    }

    /**
     * Builds the long-press menu from the source type, the message state and corp settings, shows
     * it, then looks for a QR code in the displayed bitmap and adds the QR entry asynchronously. A
     * doc restriction or a listener that consumes the press stops everything. Type 1 with no
     * conversation shows no menu.
     */
    public final void onImageLongPress() {
        String str = "on long press, mIsDocDlpRestrict " + mIsDocDlpRestrict;
        ToastUtil.showDebugToast(str, 1);
        Logger2.debug("ShowImageViewPager", "onImageLongPress mIsDocDlpRestrict: " + mIsDocDlpRestrict
                + ", mIsDocDlpRestrict: " + mIsDocDlpRestrict);
        if (mIsDocDlpRestrict) {
            return;
        }
        ImageFragmentListener listener = mPagerItemEventListener;
        if (listener != null && listener.onItemLongPress(mScaleImageView)) {
            return;
        }
        if (mConversationId == 0L && mFromType == 1) {
            return;
        }
        // Type 5 marks this message as the selected entity, so the favorite and cloud-disk actions
        // act on it.
        if (mFromType == 5) {
            CollectionManager.get().setSelectedChatImageEntity(mMessageId, mMessageSubId);
        }
        boolean checkSelectMessageFavoriteState = CollectionManager.get().checkSelectMessageFavoriteState(mMessageId);
        List list = new ArrayList<>(2);
        // Each entry carries an action code that onListItemClick dispatches: 1 send, 2 save, 3 and
        // 4 favorite, 5 locate, 6 QR, 7 share, 9 comment, 16 edit, 20, 22 and 23 cloud disk, 21
        // reload.
        if (!mForbidOperation && !Arrays.toString(mHiddenMenuItems).contains("previewMenuItem:share:appMessage")) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.sendToChat), 1));
        }
        MessageBaseItem messageBaseItem = MessageManager.getInstance().findMessageItem(mConversationId, mMessageId,
                mMessageSeq, (int) mMessageSubId);
        int contentType = mContentType;
        // A found message refreshes the content type and status, so failed messages lose the
        // favorite and cloud-disk entries.
        if (messageBaseItem != null) {
            contentType = messageBaseItem.getContentType();
            mMessageStatus = messageBaseItem.getStatus();
        }
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(mConversationId);
        boolean isCleanMode = conversationItem != null && conversationItem.isCleanMode();
        // Favorite needs a loaded conversation that is not in clean mode and a message that has
        // not failed. Type 3 with an existing favorite offers cancel instead.
        if (mFromType != 4 && !mForbidOperation && !mImageData.disableFavorite && conversationItem != null
                && !isCleanMode && !isFailedStatus(mMessageStatus)
                && !Arrays.toString(mHiddenMenuItems).contains("previewMenuItem:favorite")) {
            if (mFromType == 3 && checkSelectMessageFavoriteState) {
                list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.cancelFavorite), 3));
            } else {
                list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.favorite), 4));
            }
        }
        if (CorpInfoManager.get().isSecureAllowSave() && !mForbidOperation
                && !Arrays.toString(mHiddenMenuItems).contains("previewMenuItem:saveImage")) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.saveImage), 2));
        }
        if (mFromType == 12 && FeatureFlags2.commentEnabled) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.comment), 9));
        }
        int fromType = mFromType;
        if (fromType == 2 || fromType == 5) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.locateInChat), 5));
        }
        if (canEditImage() && !Arrays.toString(mHiddenMenuItems).contains("previewMenuItem:editImage")) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.editImage), 16));
        }
        if (WXSDKEngine.getInstance().isWxAppInstalled() && !mForbidOperation
                && CorpInfoManager.get().isSecureAllowShareToWx()
                && !Arrays.toString(mHiddenMenuItems).contains("previewMenuItem:share:wechat")) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.shareToWechat), 7));
        }
        if (canSaveToCloudDisk() && !isFailedStatus(mMessageStatus)) {
            list.add(new ListDialogItem(CloudDiskService.get().ReplaceNameWithAdministrator(
                    WwUtil.getStringRes(StringRes2.saveToCloudDisk)), 20));
            // Save-as-link appears only for qy disk content outside doc preview, and only when
            // online files are supported.
            if (!mIsDocPreviewImage && MessageManager.isFileOnlineSupported() && MessageItem.isQyDiskFile(contentType)) {
                list.add(new ListDialogItem(CloudDiskService.get().ReplaceNameWithAdministrator(
                        WwUtil.getStringRes(StringRes2.saveAsCloudDiskLink)), 22));
            }
        }
        // Open-in-drive also needs isDocPreviewAllowed, so it depends on the check result stored
        // from setImageInfo.
        if (canSaveToCloudDisk() && !isFailedStatus(mMessageStatus) && MessageManager.isFileOnlineSupported()
                && isDocPreviewAllowed()) {
            list.add(new ListDialogItem(CloudDiskService.get().ReplaceNameWithAdministrator(
                    WwUtil.getStringRes(StringRes2.openInWedrive)), 23));
        }
        if (WwUtil.DEBUG || FeatureFlags2.debugMenuEnabled) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.reloadImage), 21));
        }
        CustomListDialog dialog = DialogUtil.showListDialog(mContext, null, list,
                new CustomListDialog.OnListItemClickListener() {
            // Used by action 1: shows a not-allowed dialog when forbidden, otherwise forwards
            // after the DLP message check.
            private void saveWithTip(Boolean forbidden) {
                if (forbidden) {
                    DialogUtil.showMessageDialog(ShowImageViewPagerItemView.this.getActivity(),
                            WwUtil.getStringRes(StringRes2.forwardNotAllowed), null,
                            WwUtil.getStringRes(StringRes2.confirm), null);
                } else {
                    ShowImageViewPagerItemView.this.forwardWithDlp();
                }
            }

            // Used by action 4: shows a favorite-not-allowed dialog when forbidden, otherwise
            // favorites after the DLP message check.
            private void forwardWithTip(Boolean forbidden) {
                if (forbidden) {
                    DialogUtil.showMessageDialog(ShowImageViewPagerItemView.this.getActivity(),
                            WwUtil.getStringRes(StringRes2.favoriteNotAllowed), null,
                            WwUtil.getStringRes(StringRes2.confirm), null);
                } else {
                    ShowImageViewPagerItemView.this.checkDlpBeforeSave();
                }
            }

            @Override
            public void onListItemClick(ListDialogItem listDialogItem) {
                MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(mConversationId,
                        mMessageId, (int) mMessageSubId);
                int action = listDialogItem.action;
                if (action != 16) {
                    switch (action) {
                        case 1:
                            // checkDownloadable emits whether the message is forbidden, and
                            // subscribe starts the stream.
                            MessageManager.checkDownloadable(messageItem).doOnNext(forbidden -> saveWithTip(forbidden))
                                    .subscribe();
                            break;
                        case 2: {
                            // Saving to the gallery goes through the DLP download check;
                            // needSkipDlp lets failed messages and flagged sources bypass it. When
                            // allowed, shareWithCheck asks for storage permission and saves.
                            boolean skipDlp = ShowImageViewPagerItemView.this.needSkipDlp();
                            Logger2.debug("ShowImageViewPager", "onListItemClick | Action: SAVE_LOCAL", "mFromType",
                                    mFromType, "needSkipDlp", skipDlp);
                            DlpUtils.checkDlpDownloadPermission(ShowImageViewPagerItemView.this.getActivity(), mIsSaas,
                                    ShowImageViewPagerItemView.this.getPbMessage(), allowed -> shareWithCheck(allowed),
                                    DlpUtils.parseCheckDLPFileParam(0, mFileId, "", 0, new byte[0], 1), skipDlp,
                                    mFileId, mImagePath);
                            break;
                        }
                        case 3:
                            ShowImageViewPagerItemView.this.cancelFavoriteAndFinish();
                            break;
                        case 4:
                            MessageManager.checkDownloadable(messageItem).doOnNext(forbidden -> forwardWithTip(forbidden))
                                    .subscribe();
                            break;
                        case 5:
                            MessageListActivity.startAtLocation(
                                    ShowImageViewPagerItemView.this.resolveConversationId(mConversationId), mMessageId,
                                    mMessageSeq, false);
                            break;
                        case 6:
                            ShowImageViewPagerItemView.this.handleQrCodeAction(mQrCodeContent);
                            break;
                        case 7:
                            // Share goes through the same download check, and an allow leads to
                            // shareToWx.
                            DlpUtils.checkDlpDownloadPermission(ShowImageViewPagerItemView.this.getActivity(), mIsSaas,
                                    ShowImageViewPagerItemView.this.getPbMessage(),
                                    allowed -> forwardToCloudWithTip(allowed),
                                    DlpUtils.parseCheckDLPFileParam(0, mFileId, "", 0, new byte[0], 1),
                                    ShowImageViewPagerItemView.this.needSkipDlp(), mFileId, mImagePath);
                            break;
                        case 8:
                            if (EmojiManager.canAddEmoji((Activity) ShowImageViewPagerItemView.this.getContext())) {
                                ShowImageViewPagerItemView.this.setLoading(true);
                                EmojiManager.getInstance().addEmojiFromMessage(mConversationId, mMessageId,
                                        ShowImageViewPagerItemView.this);
                            }
                            break;
                        case 9:
                            ShowImageViewPagerItemView.this.openCloudDiskComment();
                            break;
                        default:
                            switch (action) {
                                // Both cloud-disk entries are refused when the conversation
                                // forbids saving. 22 saves a link directly; 20 runs the download
                                // check and then forwards to the cloud disk.
                                case 20:
                                case 22: {
                                    ConversationItem conversation = ConversationEngine.getInstance()
                                            .getConversationItem(mConversationId);
                                    if (conversation != null && conversation.isCloudDiskSaveForbidden()) {
                                        DialogUtil.showDialog(ShowImageViewPagerItemView.this.getContext(), null,
                                                CloudDiskService.get().ReplaceNameWithAdministrator(
                                                        WwUtil.getStringRes(StringRes2.cloudDiskForbidden)),
                                                WwUtil.getStringRes(StringRes2.gotIt), null, null);
                                        return;
                                    }
                                    if (22 == listDialogItem.action) {
                                        ShowImageViewPagerItemView.this.saveAsCloudDiskLink();
                                        break;
                                    }
                                    DlpUtils.checkDlpDownloadPermission(ShowImageViewPagerItemView.this.getActivity(), mIsSaas,
                                            ShowImageViewPagerItemView.this.getPbMessage(),
                                            allowed -> openFileWithTip(allowed),
                                            DlpUtils.parseCheckDLPFileParam(0, mFileId, "", 0, new byte[0], 1),
                                            ShowImageViewPagerItemView.this.needSkipDlp(), mFileId, mImagePath);
                                    break;
                                }
                                case 21:
                                    ShowImageViewPagerItemView.this.reloadImage();
                                    break;
                                case 23:
                                    ShowImageViewPagerItemView.this.openInWedrive();
                                    break;
                                default:
                                    break;
                            }
                            break;
                    }
                } else {
                    // Edit (action 16) also passes the download check before goEditImage.
                    DlpUtils.checkDlpDownloadPermission(ShowImageViewPagerItemView.this.getActivity(), mIsSaas,
                            ShowImageViewPagerItemView.this.getPbMessage(), allowed -> openFileWithCloud(allowed),
                            DlpUtils.parseCheckDLPFileParam(0, mFileId, "", 0, new byte[0], 1),
                            ShowImageViewPagerItemView.this.needSkipDlp(), mFileId, mImagePath);
                }
            }

            private void shareWithCheck(boolean z) {
                if (z) {
                    ShowImageViewPagerItemView.this.requestPermissionAndSave();
                }
            }

            private void forwardToCloudWithTip(boolean z) {
                if (z) {
                    ShowImageViewPagerItemView.this.shareToWx();
                }
            }

            private void openFileWithCloud(boolean z) {
                if (z) {
                    ShowImageViewPagerItemView.this.goEditImage();
                }
            }

            private void openFileWithTip(boolean z) {
                if (z) {
                    ShowImageViewPagerItemView.this.forwardToCloudDisk();
                }
            }
        }, null);
        // Gifs skip QR recognition.
        if (isGifShowing()) {
            return;
        }
        Bitmap bitmap = mScaleImageView.getBitmap();
        // Without a bitmap from the zoom view, the local file is decoded with sampling bounded by
        // the screen width and twice the screen height.
        Bitmap qrBitmap = bitmap == null ? BitmapLoader.decodeSampledBitmap(mImageData.localPath,
                new Point(WwUtil.getScreenWidth(), WwUtil.getScreenHeight() * 2)) : bitmap;
        ImageTagger.recognizeQrCode(qrBitmap,
                (codeType, codeContent) -> onQrCodeRecognized(list, dialog, codeType, codeContent));
    }

    /**
     * Drops the cached entry for mFileId at this view's size type and loads again. startLoadImage
     * still returns early when mLoadedBitmap is set.
     */
    public final void reloadImage() {
        FileCacheManager2.get().clearCache(mFileId, getImageSizeType());
        startLoadImage();
    }

    public final void onImageSingleTap() {
        ImageFragmentListener listener = mPagerItemEventListener;
        if (listener != null) {
            listener.onItemImageSingleTapEvent(mScaleImageView);
        }
        applyTapBackground();
    }

    /**
     * Handles the mock progress topic registered by updateProgressState. The tracked fraction
     * times 100 becomes the label percentage; for example, 0.42 shows 42%, and 0 is ignored.
     */
    @Override
    public void onTPFEvent(String topic, int msgCode, int arg1, int arg2, Object data) {
        if (TextUtils.equals(topic, "event_topic_mock_progress") && msgCode == 100) {
            int percent = (int) (MessageProgressTracker.getInstance().getProgress(mMessageId) * 100.0F);
            if (percent > 0) {
                updateDownloadPercent(percent);
            }
        }
    }

    /**
     * Button 1 acts as a single tap on the image.
     */
    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        if (i == 1) {
            ImageFragmentListener listener = mPagerItemEventListener;
            if (listener != null) {
                listener.onItemImageSingleTapEvent(mScaleImageView);
            }
        }
    }

    /**
     * 1 is SCREEN_ORIENTATION_PORTRAIT, so tips panels lock portrait. A context that is not an
     * activity is left alone.
     */
    public final void setPortraitOrientation() {
        Activity activity = (Activity) WwUtil.castTo(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(1);
        }
    }

    /**
     * Finds the message by local conversation id. On a miss it treats mConversationId as a remote
     * id and retries with the mapped local id. z picks save-as-link over forward, and the item
     * handed over may still be null.
     */
    public void saveOrForwardMessage(boolean z) {
        Logger2.debug("ShowImageViewPager", "onMessageToQyDisk");
        long conversationId = mConversationId;
        MessageBaseItem messageItemByType = MessageManager.getInstance().getMessageItemByType(conversationId,
                mMessageId, (int) mMessageSubId);
        if (messageItemByType == null) {
            ConversationItem conversationItem = ConversationEngine.getInstance().getConversationByRemoteId(conversationId);
            long localConversationId = conversationItem != null ? conversationItem.getId() : conversationId;
            messageItemByType = MessageManager.getInstance().getMessageItemByType(localConversationId, mMessageId,
                    (int) mMessageSubId);
        }
        if (z) {
            CloudDiskService.get().saveAsFileLink((Activity) mContext, messageItemByType);
        } else {
            CloudDiskService.get().forwardToCloudDisk((Activity) mContext, messageItemByType);
        }
    }

    /**
     * Copies to a temp path named by the current millisecond. Empty input returns an empty string
     * without copying.
     */
    public final String copyImageToTempFile(String str) {
        if (StringUtil.isEmpty(str)) {
            return "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        String tempCacheImagePath = ImageFileManager.get().getTempCacheImagePath(String.valueOf(currentTimeMillis));
        FileUtil.copyFile(str, tempCacheImagePath);
        return tempCacheImagePath;
    }

    /**
     * The log line records the share call's return value.
     */
    public final void shareToWx() {
        Logger2.debug("ShowImageViewPager", "onShareImageToWx",
                WXSDKEngine.getInstance().shareImage(getContext(), getPathForWxShare(), null, null, false, null));
    }

    /**
     * Maps a remote conversation id to the local one, or returns 0 when it is unknown.
     */
    public final long toConversationDbId(long j) {
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationByRemoteId(j);
        if (conversationItem != null) {
            return conversationItem.getId();
        }
        return 0L;
    }

    /**
     * Qy disk messages open by message, then by FTN id, otherwise a not-found toast appears. Other
     * sources open the currently selected cloud-disk file, if any.
     */
    public final void openInWedrive() {
        if (isFromQyDiskFile()) {
            MessageItem messageItemByType = MessageManager.getInstance().getMessageItemByType(mConversationId,
                    mMessageId, (int) mMessageSubId);
            if (messageItemByType != null) {
                CloudDiskService.get().openFileInWedrive(getActivity(), messageItemByType);
            } else if (FileTransferManager.isFtnFileId(mFileId)) {
                CloudDiskService.get().openFileInWedrive(getActivity(), mFileId);
            } else {
                ToastUtil.showToast(WwUtil.getStringRes(StringRes2.fileNotFound));
            }
        } else {
            IQyDiskFile selectCloudDiskFile = CloudDiskService.get().getSelectCloudDiskFile();
            if (selectCloudDiskFile != null) {
                CloudDiskService.get().openFileInWedrive(getActivity(), selectCloudDiskFile.getFileId());
            }
        }
    }

    /**
     * Only source type 5 carries remote conversation ids that need mapping.
     */
    public final long resolveConversationId(long j) {
        return mFromType == 5 ? toConversationDbId(j) : j;
    }

    /**
     * Registers for the mock progress topic and restarts progress for this message, sized by
     * mFileSize. onTPFEvent turns the ticks into percentages.
     */
    public final void updateProgressState() {
        WwUtil.getSharedInstance().register(this, new String[]{"event_topic_mock_progress"});
        mProgressTracker.resetProgress(mMessageId);
        mProgressTracker.startMockProgress(mMessageId, mFileSize);
    }

    /**
     * The button updates immediately.
     */
    public void setBottomBtnTitle(String str) {
        mBottomBtnTitle = str;
        updateBottomButton();
    }

    /**
     * Entry point for each page. mImageData and mImagePath are set before the early return, so a
     * page with no url, file id or data still holds the object. Otherwise every field is copied
     * before the DLP check and the load, both of which read them.
     */
    public void setImageInfo(ShowImageData showImageData) {
        mImageData = showImageData;
        Logger2.debug("ShowImageViewPager", "setImageInfo url: ", mImagePath = showImageData.url, showImageData.fileId);
        if (mImagePath == null && StringUtil.isEmpty(showImageData.fileId) && showImageData.sourceData == null
                && showImageData.thumbData == null) {
            return;
        }
        mConversationId = showImageData.conversationId;
        mMessageId = showImageData.messageId;
        mMessageSeq = showImageData.messageSeq;
        mMessageSubId = showImageData.messageSubId;
        mFileSize = showImageData.fileSize;
        mDownloadSize = showImageData.downloadSize;
        mImageWidth = showImageData.width;
        mImageHeight = showImageData.height;
        mCreateTime = showImageData.createTime;
        mFromType = showImageData.fromType;
        mContentType = showImageData.contentType;
        mFileId = showImageData.fileId;
        mMd5 = showImageData.md5;
        mThumbFileId = showImageData.thumbFileId;
        mMidThumbFileId = showImageData.midThumbFileId;
        mAesKey = showImageData.aesKey;
        mEncryptKey = showImageData.encryptKey;
        mRandomKey = showImageData.randomKey;
        mSessionId = showImageData.sessionId;
        mIsHasSrcImage = showImageData.hasSrcImage;
        mDisplayMode = showImageData.displayMode;
        mCommentParam = showImageData.commentParam;
        mForbidOperation = showImageData.forbidOperation;
        mHiddenMenuItems = showImageData.hiddenMenuItems;
        mHeaders = showImageData.headers;
        mUseHeaders = showImageData.useHeaders;
        checkDlpOnSetImage();
        startLoadImage();
    }

    /**
     * Needs a message with file content and a non-empty id and name. The size is narrowed to int,
     * and errors are only logged.
     */
    public void openQyDiskFileNoAuth(MessageItem messageItem) {
        if (messageItem != null && messageItem.getFileContent() != null) {
            String fileId = StringUtil.bytesToString(messageItem.getFileContent().fileId);
            String fileName = StringUtil.bytesToString(messageItem.getFileContent().fileName);
            if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(fileName)) {
                try {
                    CloudDiskService.get().goQyDiskFileNoAuth(getActivity(), fileId, fileName,
                            (int) messageItem.getFileContent().size, true);
                } catch (Exception e) {
                    Logger2.error("ShowImageViewPager", "goQyDiskFileNoAuth error", e);
                }
                return;
            }
            Logger2.error("ShowImageViewPager", "fileId or fileName is empty");
            return;
        }
        Logger2.error("ShowImageViewPager", "messageItem or fileContent is null");
    }

    /**
     * Writes i% only while the view-original label is visible and the original is loading, so
     * ticks after completion are dropped.
     */
    public final void updateDownloadPercent(int i) {
        if (mViewOriginalText.getVisibility() == 0 && mIsLoadingOriginal) {
            TextView textView = mViewOriginalText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(i);
            stringBuilder.append("%");
            textView.setText(stringBuilder.toString());
        }
    }

    /**
     * Fetches the file to save to the gallery. Path-addressed images and a showing gif use
     * mImagePath, and a local file is saved directly. File-id images request mFileId, except that
     * an FTN picture with no cache but a mid id saves the mid-size file. Success goes to
     * goSaveImage and failure to a toast.
     */
    public final void loadImageWithGlide() {
        boolean fileIdModePic = MessageItem.isFileIdModePic(mContentType);
        RequestBuilder<File> thumbRequest = null;
        RequestBuilder<File> srcRequest;
        // Read as (not file-id and not qy disk) or gif showing.
        if (!fileIdModePic && !MessageItem.isQyDiskFile(mContentType) || isGifShowing()) {
            srcRequest = FileCacheManager2.get().loadFile(getContext(), mImagePath, 3);
            if (FileUtilLocal.isLocalFile(mImagePath)) {
                goSaveImage(new File(mImagePath), mImagePath);
                return;
            }
        } else {
            if (MessageItem.isFtnPic(mContentType) && !hasImageCache() && !TextUtils.isEmpty(mMidThumbFileId)) {
                ImageRequest thumbImageFileId = getThumbImageFileId();
                thumbImageFileId.fileId = mMidThumbFileId;
                thumbRequest = FileCacheManager2.get().loadImage(getContext(), thumbImageFileId);
            }
            ImageRequest srcImageFileId = getSrcImageFileId();
            srcImageFileId.fileId = mFileId;
            srcRequest = FileCacheManager2.get().loadImage(getContext(), srcImageFileId);
        }
        if (thumbRequest != null) {
            thumbRequest.listener(new RequestListener<File>() {
                @Override
                public boolean onResourceReady(File file, Object obj, Target<File> target, DataSource dataSource,
                        boolean isFirstResource) {
                    ShowImageViewPagerItemView.this.goSaveImage(file, obj);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, Target<File> target,
                        boolean isFirstResource) {
                    ShowImageViewPagerItemView.this.onSaveFailed(glideException);
                    return false;
                }
            }).submit();
        } else {
            srcRequest.listener(new RequestListener<File>() {
                @Override
                public boolean onResourceReady(File file, Object obj, Target<File> target, DataSource dataSource,
                        boolean isFirstResource) {
                    ShowImageViewPagerItemView.this.goSaveImage(file, obj);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, Target<File> target,
                        boolean isFirstResource) {
                    ShowImageViewPagerItemView.this.onSaveFailed(glideException);
                    return false;
                }
            }).submit();
        }
    }

    /**
     * Sets tile density to 160 and minimum scale type to 1, and creates one event listener that is
     * reused for later images. Single tap and long click are routed to the page handlers.
     */
    public final void configureImageView(Point point) {
        mScaleImageView.setMinimumTileDpi(160);
        if (mImageEventListener == null) {
            mImageEventListener = new ScaleImageEventListener(mScaleImageView);
        }
        mScaleImageView.setOnImageEventListener(mImageEventListener);
        mScaleImageView.setMinimumScaleType(1);
        mScaleImageView.setOnSingleTapListener(this::onSingleTap);
        mScaleImageView.setOnLongClickListener(this::onLongClickImage);
    }

    public final void openCloudDiskComment() {
        Intent intent = ImageFileManager.get().obtainIntent_CloudDiskCommentActivity(mContext, mCommentParam);
        WwUtil.startActivitySafelyNewTask(mContext, intent);
    }

    // Shows the image through the gif view when the local file is a gif.
    public final boolean tryShowGifImage() {
        // Falls back to the cached file for mFileId when the path does not exist. Once the file is
        // a gif, the path is stored in mImagePath and localPath even if the emoji lookup then
        // fails.
        String path = mImagePath;
        if (StringUtil.isEmpty(path)) {
            return false;
        }
        if (!FileUtil.exists(path)) {
            path = FileCacheManager.getInstance().getLocalImagePath(mFileId,
                    MessageItem.isFileIdModePic(mContentType) || MessageItem.isQyDiskFile(mContentType));
            if (!FileUtil.exists(path)) {
                return false;
            }
        }
        if (ImageTypeDetector.getFileType(path) != EmojiInfo.TYPE_GIF) {
            return false;
        }
        mImagePath = path;
        mImageData.localPath = path;
        EmojiInfo emojiInfo = EmojiManager.getEmojiInfoByPath(path, true);
        if (emojiInfo == null) {
            return false;
        }
        mGifView.setVisibility(0);
        mHandler.postDelayed(mShowProgressRunnable, 500L);
        // Undecoded info takes its data from the database record with the same md5.
        if (!emojiInfo.isDecoded()) {
            EmojiInfo dbInfo = EmojiManager.getEmojiInfoByMd5(EmojiInfo.getMd5(emojiInfo));
            if (dbInfo != null) {
                emojiInfo.mergeFormDatabaseItem(dbInfo);
            }
        }
        EmojiViewBinder.bind(mFromType, emojiInfo, mGifView);
        mGifView.setCallback(new EmojiCallback() {
            @Override
            public void onEmojiProgress(EmojiInfo info, int progress, int total) {}

            @Override
            public void onEmojiLoaded(EmojiInfo info, boolean loaded) {
                if (loaded) {
                    ShowImageViewPagerItemView.this.hideProgress();
                }
            }
        });
        mGifView.setOnClickListener(this::onEmojiClick);
        mGifView.setOnLongClickListener(this::onEmojiLongClick);
        mGifView.setEmojiInfo(emojiInfo);
        // Hiding the zoom view makes isGifShowing true, which turns off QR recognition and changes
        // how loadImageWithGlide saves.
        mScaleImageView.setVisibility(8);
        return true;
    }

    public final void showExpiredTipsIfDeleted(DlpVisitResult dlpVisitResult, String fileId) {
        if (DlpHandleUtils.isFileDeletedAndLastNotRealDownload(dlpVisitResult, fileId)) {
            showDlpExpiredTips();
        }
    }

    /**
     * Always clears the plain ImageView. The display bitmap, and after it the zoom view, are
     * recycled only when the bitmap was still live.
     */
    public void releaseBitmap() {
        mImageView.setImageBitmap(null);
        Bitmap bitmap = mDisplayBitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            mDisplayBitmap = null;
            return;
        }
        mDisplayBitmap.recycle();
        mDisplayBitmap = null;
        SubsamplingScaleImageView subsamplingScaleImageView = mScaleImageView;
        if (subsamplingScaleImageView != null) {
            subsamplingScaleImageView.recycle();
        }
    }

    /**
     * Interprets a DLP check result. No disk permission: a deleted file whose last permission was
     * not a real download reports 1, purges the cache and shows expired; a deleted file that is
     * still cached stays shown; otherwise the disk-permission panel appears. Pass reports 0 and
     * logs the visit. No DLP permission or a changed file reports 1 and purges the cache, and only
     * the permission case shows reasons. Non-zero codes are only logged.
     */
    public void handleCheckResult(Object obj, int errorCode, byte[] data, MessageItem messageItem, String fileId,
            FileMessageInfo fileMessageInfo, CommonResultCallBack commonResultCallBack) {
        // The message's file id overrides the id passed in.
        if (messageItem != null) {
            fileId = messageItem.getFileId();
        }
        Object[] logArgs = new Object[4];
        boolean isCached = false;
        logArgs[0] = "handleCheckResult";
        logArgs[1] = errorCode;
        logArgs[2] = fileId;
        logArgs[3] = messageItem != null;
        Logger2.debug("ShowImageViewPager", logArgs);
        if (errorCode == 0) {
            DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(data);
            if (DlpHandleUtils.isNoQYDiskPermission(result)) {
                if (DlpHandleUtils.isFileDeletedAndLastNotRealDownload(result, fileId)) {
                    if (commonResultCallBack != null) {
                        commonResultCallBack.onResult(1);
                    }
                    clearImageCache(obj, fileMessageInfo);
                    showDlpExpiredTips();
                    return;
                }
                if (fileMessageInfo != null) {
                    isCached = FileUtil.exists(FileCacheManager2.get().getFilePath(fileMessageInfo));
                } else if (FileCacheManager2.get().isCached(obj.toString()) || FileCacheManager2.get().isCached(mFileId)) {
                    isCached = true;
                }
                if (DlpHandleUtils.isWpFileDeleted(result) && isCached) {
                    return;
                }
                showNoDiskPermissionTips(messageItem);
            } else if (!DlpHandleUtils.isNoDLPPermission(result) && !result.isFileChange()) {
                if (commonResultCallBack != null) {
                    commonResultCallBack.onResult(0);
                }
                Logger2.warn("ShowImageViewPager", "CheckFileMessageVisitPb pass");
                CheckDlpService.getService().ReportOpeartionLogToDLP(1, ImageCacheUtil.getFileIdFromKey(obj.toString()),
                        false);
            } else {
                if (commonResultCallBack != null) {
                    commonResultCallBack.onResult(1);
                }
                clearImageCache(obj, fileMessageInfo);
                if (DlpHandleUtils.isNoDLPPermission(result)) {
                    Logger2.warn("ShowImageViewPager", "CheckFileMessageVisitPb NO_DLP_PERMISSION");
                    showDlpNoPermissionTips(result.getReason());
                }
            }
        } else {
            Logger2.warn("ShowImageViewPager", "CheckFileMessageVisitPb other error", errorCode);
        }
    }

    /**
     * Favoriting waits for the DLP message check; with no message, null is handed to the checker.
     */
    public final void checkDlpBeforeSave() {
        Message message = getPbMessage() != null ? Message.newMessage(getPbMessage()) : null;
        DlpUtils.checkDlpMessagePermission(getContext(), mIsSaas, message, this::onFavoriteConfirmed);
    }

    /**
     * Copies the file to the gallery and toasts the outcome. Exceptions are only logged, with no
     * toast.
     */
    public final void goSaveImage(File file, Object obj) {
        Logger2.debug("ShowImageViewPager", "goSaveImage, model: " + StringUtil.toLogString(obj));
        if (file == null) {
            return;
        }
        String absolutePath = file.getAbsolutePath();
        Logger2.debug("ShowImageViewPager", absolutePath);
        try {
            if (ImageUtil.saveToGallery(absolutePath)) {
                ToastUtil.showTextToast(WwUtil.getStringRes(StringRes2.saveSuccess), 1);
            } else {
                ToastUtil.showTextToast(WwUtil.getStringRes(StringRes2.saveFailed), 1);
            }
        } catch (Exception e) {
            Logger2.error("ShowImageViewPager", e);
        }
    }

    /**
     * Favorites by source. Types 2, 3 and 5 use the selected entity, and 7 builds one from the
     * selected image. Non-positive message ids upload the local file first. Type 13 builds a file
     * message from mImageData, and every other case favorites by conversation, message and sub id.
     */
    public final void addToFavorite() {
        int i = mFromType;
        if (i == 3 || i == 2 || i == 5) {
            CollectionEntity selectedMessageEntity = CollectionManager.get().getSelectedMessageEntity();
            if (selectedMessageEntity == null) {
                Logger2.info("ShowImageViewPager", "invalid entity!");
                return;
            }
            CollectionManager.get().addSingleFavoriteItem(selectedMessageEntity, 1, (Activity) getContext());
            ToastUtil.showResToast(StringRes2.favoriteSuccess, 3);
        } else if (i == 7) {
            IMsgItem selectedImageItem = CollectionManager.get().getSelectedImageItem();
            CollectionEntity collectionEntity = CollectionManager.get().initCollectionEntity(selectedImageItem, 0);
            CollectionManager.get().addSingleFavoriteItem(collectionEntity, 0, (Activity) getContext());
        } else if (mMessageId <= 0L) {
            PreviewFileUtil.uploadAndFavorite((SuperActivity) getContext(), mImageData.localPath);
        } else if (i == 13) {
            WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
            fileMessage.fileId = mImageData.fileId.getBytes();
            fileMessage.fileName = mImageData.fileName.getBytes();
            fileMessage.size = mImageData.fileSize;
            fileMessage.aesKey = new byte[0];
            fileMessage.md5 = mImageData.md5;
            MessageItem messageItem = new MessageItem<>();
            // DLP content is favorited as type 666 with wwFileid set.
            if (MessageItem.isDlpMessage(mContentType)) {
                fileMessage.wwFileid = mImageData.fileId.getBytes();
                messageItem.setContentType(666);
            } else {
                messageItem.setContentType(mContentType);
            }
            messageItem.setSenderId(CorpManager.get().getLoginUserId());
            // Send time is in seconds.
            messageItem.setSendTime((int) (System.currentTimeMillis() / 1000L));
            messageItem.setFileContent(fileMessage);
            CollectionManager.get().addSingleFavoriteItem(messageItem, getActivity());
        } else {
            CollectionManager.get().addSingleFavoriteItem(mConversationId, mMessageId, (int) mMessageSubId, null);
        }
    }

    public final void onSaveFailed(GlideException glideException) {
        ToastUtil.showTextToast(WwUtil.getStringRes(StringRes2.saveFailed), 1);
        Logger2.logException(2, "ShowImageViewPager", "goSaveImage", glideException);
    }

    /**
     * Both check callbacks funnel into handleCheckResult with mFileId as the fallback id.
     */
    private void onNotImDlpCheckResult(Object obj, MessageItem messageItem, FileMessageInfo fileMessageInfo,
            CommonResultCallBack commonResultCallBack, int errorCode, byte[] data) {
        handleCheckResult(obj, errorCode, data, messageItem, mFileId, fileMessageInfo, commonResultCallBack);
    }

    private void onPbDlpCheckResult(Object obj, MessageItem messageItem, FileMessageInfo fileMessageInfo,
            CommonResultCallBack commonResultCallBack, int errorCode, byte[] data) {
        handleCheckResult(obj, errorCode, data, messageItem, mFileId, fileMessageInfo, commonResultCallBack);
    }

    /**
     * Runs only when the message check allowed forwarding.
     */
    private void onForwardConfirmed(boolean z) {
        if (z) {
            forwardImage();
        }
    }

    /**
     * Runs only when the message check allowed favoriting.
     */
    private void onFavoriteConfirmed(boolean z) {
        if (z) {
            addToFavorite();
        }
    }

    private void onSingleTap(boolean z) {
        onImageSingleTap();
    }

    private boolean onLongClickImage(View view) {
        onImageLongPress();
        return true;
    }

    private void onEmojiClick(View view) {
        onImageSingleTap();
    }

    private boolean onEmojiLongClick(View view) {
        onImageLongPress();
        return true;
    }

    private void onContentTapped(View view) {
        onImageSingleTap();
    }

    /**
     * Confirm on the expired panel, like confirm on the no-permission panel and cancel on the disk
     * panel below, closes the viewer.
     */
    private void onExpiredConfirmClick(View view) {
        getActivity().finish();
    }

    private void onNoPermissionConfirmClick(View view) {
        getActivity().finish();
    }

    private void onNoDiskPermissionConfirmClick(MessageItem messageItem, View view) {
        openQyDiskFileNoAuth(messageItem);
    }

    private void onNoDiskPermissionCancelClick(View view) {
        getActivity().finish();
    }

    public final void saveAsCloudDiskLink() {
        saveOrForward(true);
    }

    public final void initPresenter() {
        mProgressTracker = MessageProgressTracker.getInstance();
    }

    public final void forwardToCloudDisk() {
        saveOrForward(false);
    }

    /**
     * Uses the stored mQrCodeContent and mQrCodeType. A handled action closes the viewer;
     * otherwise handleScanResult dispatches the content.
     */
    public final void handleQrCodeAction(String str) {
        CorpManager.get().needGetUrlActionCodeWithCheck_ScanHelper(getContext(), mQrCodeContent, mQrCodeType,
                new ScanApi.UrlActionCallback() {
            @Override
            public boolean onUrlAction(String content, String scanType, boolean handled, int code) {
                if (handled) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                } else {
                    ShowImageViewPagerItemView.this.handleScanResult(scanType, content);
                }
                return true;
            }
        });
    }

    /**
     * Source types 17 and 132 and content type 221 count as cloud-disk images.
     */
    public final boolean isCloudDiskImage() {
        int i = mFromType;
        return i == 17 || i == 132 || mContentType == 221;
    }

    /**
     * False until a check has stored a result, then true only when its creator is the current
     * user.
     */
    public final boolean isDocPreviewAllowed() {
        DlpVisitResult dlpVisitResult = mDlpVisitResult;
        return dlpVisitResult != null && dlpVisitResult.getCreatorVid() == CorpManager.get().getCurrentVid();
    }

    public final boolean isFailedStatus(int i) {
        return 3 == i;
    }

    public final boolean isGifShowing() {
        return mGifView.getVisibility() == 0;
    }

    public final boolean hasImageCache() {
        return FileCacheManager2.get().hasCache(mFileId, getImageSizeType());
    }

    /**
     * Auto-download applies when both sides are at most 1920 or the file is under 102,400 bytes.
     * Example: 1920x1080 at any size gives true, 4000x3000 at 2 MB gives false, and 4000x3000 at
     * 50 KB gives true.
     */
    public boolean isAutoDownload() {
        return mImageWidth <= 1920 && mImageHeight <= 1920 || mFileSize < 102400L;
    }

    /**
     * Called from file-id successes with null info and callback, so the check result only updates
     * the view.
     */
    public void onLoadFailedOrLoaded(Object obj, DataSource dataSource) {
        checkDlpPermission(obj, dataSource, null, null);
    }

    public final Activity getActivity() {
        return (Activity) WwUtil.castTo(getContext());
    }

    /**
     * Size type used for cache lookups in reloadImage and hasImageCache. It is 0 here and can be
     * overridden.
     */
    public int getImageSizeType() {
        return 0;
    }

    /**
     * True only when all three file ids are blank.
     */
    public final boolean isNoImageKeys() {
        return StringUtil.isBlank(mFileId) && StringUtil.isBlank(mMidThumbFileId) && StringUtil.isBlank(mThumbFileId);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.onTPFEvent(this, tpfEvent);
    }

    public void setFromDownloadPage(boolean z) {
        mFromDownloadPage = z;
    }

    public void setIsDocDlpRestrict(boolean z) {
        mIsDocDlpRestrict = z;
    }

    public void setIsDocPreviewImage(boolean z) {
        mIsDocPreviewImage = z;
    }

    public void setOnPagerItemEventListener(ImageFragmentListener imageFragmentListener) {
        mPagerItemEventListener = imageFragmentListener;
    }

    public void setOpenWaterMask(boolean z) {
        mOpenWaterMask = z;
    }

    public void setPageItemLoadFailedListener(ShowImagePagerAdapter.OnPageItemLoadFailedListener listener) {
        mLoadFailedListener = listener;
    }

    public void setPosition(int i) {
        mPosition = i;
    }

    /**
     * Read when requests are built, so it affects only loads started afterwards.
     */
    public void setSkipDlp(boolean z) {
        mSkipDlp = z;
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.useNewMode(this);
    }

    public void resetImageScale() {
        mScaleImageView.resetScaleAndCenter();
    }
}

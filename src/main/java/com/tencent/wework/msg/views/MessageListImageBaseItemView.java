/*
 * Renders an image, video thumbnail or emoji message as one row of the chat list, and gives it a
 * long-press menu and tap handling. bindItem reads the file ids, keys, state and dimensions from
 * the MessageItem, and setImageContent stores them in the public fields. It then computes a
 * display size clamped between the MIN_ and MAX_ pixel constants and routes through
 * DlpUtils.setGifEmoji, whose callback reaches setImageContentSub (empty in this class). Tapping
 * the picture runs a network/download check and then opens the image viewer by Intent. The static
 * helpers load thumbnails into a PhotoImageView by file id, URL or WeChat CDN parameters, and
 * back-fill missing picture dimensions into the cached message.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.pb.emoji.ui.EmojiGifView;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.VideoMessageItem;
import com.tencent.wework.msg.model.WechatImageMessageItem;
import com.tencent.wework.msg.model.WechatVideoMessageItem;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.AiRobotManager;
import unnamed.ImageLoadMode;
import unnamed.EmojiUpdateListener;
import unnamed.ImageStatusManager;
import unnamed.ImageTask;
import unnamed.CloudDiskService;
import unnamed.ColorIds;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DimenRes;
import unnamed.DownloadCallback2;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager2;
import unnamed.IconIds;
import unnamed.Logger2;
import unnamed.NetworkStateManager;
import unnamed.AppBrandConfig;
import unnamed.DimenIds;
import unnamed.ResultCallback;
import unnamed.StringRes2;
import unnamed.TextBinder;
import unnamed.ImageLoaderManager;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UrlEncoder;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * The type parameter fixes which MessageItem subclass getMessageItem returns. The ImageLoadMode
 * role is handed to the ImageTask in initImageTask, and the EmojiUpdateListener role is served by
 * onEmojiUpdated.
 */
public abstract class MessageListImageBaseItemView<T extends MessageItem> extends MessageListCommonItemView<T> implements ImageLoadMode, EmojiUpdateListener {
    /**
     * The four size bounds are read from dimension resources once, when the class is initialised,
     * and are shared by every row and by the static sizing helpers.
     */
    public static final int MAX_PIC_WIDTH = WwUtil.getDimensionPixelSize2(DimenIds.max_pic_width);
    public static final int MAX_PIC_HEIGHT = WwUtil.getDimensionPixelSize2(DimenIds.max_pic_height);
    public static final int MIN_PIC_WIDTH = WwUtil.getDimensionPixelSize2(DimenIds.min_pic_width);
    public static final int MIN_PIC_HEIGHT = WwUtil.getDimensionPixelSize2(DimenIds.min_pic_height);
    /**
     * The key and session fields below are copied as-is from the bound item in setImageContent and
     * are not read again in this class.
     */
    public byte[] aesKey;
    public byte[] fileEncryptKey;
    public byte[] fileRandomKey;
    public byte[] fileSessionId;
    public String fileId;
    public String midThumbnailFileId;
    public boolean encryptMessage;
    /**
     * Raw file state from the item's file content; isInTransmitting and canDownloadMessage both
     * interpret it through MessageItem helpers.
     */
    public int fileState;
    public PhotoImageView photoImageView;
    public ImageTask imageTask;
    /**
     * fileUrl starts as the item's URL and is overwritten by canLoadInlineImage with the path of a
     * processed temp copy of the cached thumbnail.
     */
    public long fileSize = 0L;
    public String fileUrl = null;
    /**
     * Stored picture size; setImageContent replaces a zero width or height with a MAX_PIC_WIDTH
     * square, so these are non-zero once bound.
     */
    public int picWidth = 0;
    public int picHeight = 0;
    public long senderId = 0L;
    /**
     * Display size derived from picWidth/picHeight by updateScaledSize; getScaledImageSize returns
     * this very object, which is sometimes mutated in place and sometimes replaced.
     */
    public Point scaledImageSize = new Point(0, 0);
    /**
     * Source-app bar, found lazily by getBottomBar and hidden when first found.
     */
    public TextView bottomBar = null;

    public abstract PhotoImageView getPictureView();

    @Override
    public abstract int getType();

    public MessageListImageBaseItemView(Context context) {
        super(context);
    }

    @Override
    public void addMenuItems() {
        // The whole menu, including the entries added by super, is skipped for rows where
        // canMultiSelectDownload is false.
        if (!canMultiSelectDownload()) {
            return;
        }
        super.addMenuItems();

        ListDialogHelper.ActionSheetItemBuilder builder = new ListDialogHelper.ActionSheetItemBuilder();
        final T tempMessageItem = getMessageItem();
        // When the config limits the message, only revoke, delete, addMoreOperations and the debug
        // entry can still appear.
        final boolean messageUnUseable = isLimitedByConfig();

        if (!messageUnUseable && MessageItem.isVideoMessage(this.contentType)) {
            builder.addItem(IconIds.menu_video,
                    WwUtil.getStringRes(StringRes2.menu_video),
                    new Runnable() {
                        @Override
                        public void run() {
                            onImageClick();
                        }
                    });
        }

        if (!messageUnUseable && isAvailable()) {
            builder.addItem(IconIds.menu_forward,
                    WwUtil.getStringRes(StringRes2.menu_forward),
                    new Runnable() {
                        @Override
                        public void run() {
                            // The downloadable check is asynchronous; the result is handled in
                            // doOnNext, and subscribe starts it. A true value means the message
                            // may not be downloaded, so an alert is shown instead of forwarding.
                            MessageManager.checkDownloadable(getMessageItem())
                                    .doOnNext(this::handleResult)
                                    .subscribe();
                        }

                        private void handleResult(Boolean isNotDownloadable) {
                            if (isNotDownloadable) {
                                DialogUtil.showAlert(AppBrandConfig.getInstance().getFirstActivity(), WwUtil.getStringRes(StringRes2.forward_forbidden), null,
                                        WwUtil.getStringRes(StringRes2.confirm), null);
                            } else {
                                startForward();
                            }
                        }
                    });
        }

        if (!messageUnUseable) {
            this.addDraftQuoteOperation(builder);
        }

        if (!messageUnUseable && canFavorite()) {
            builder.addItem(IconIds.menu_collect,
                    WwUtil.getStringRes(StringRes2.menu_collect),
                    new Runnable() {
                        @Override
                        public void run() {
                            // Same asynchronous check as forwarding; when the message is
                            // downloadable, favouriting continues through showDlpForward.
                            MessageManager.checkDownloadable(getMessageItem())
                                    .doOnNext(this::handleResult)
                                    .subscribe();
                        }

                        private void handleResult(Boolean isNotDownloadable) {
                            if (isNotDownloadable) {
                                DialogUtil.showAlert(AppBrandConfig.getInstance().getFirstActivity(), WwUtil.getStringRes(StringRes2.collect_forbidden), null,
                                        WwUtil.getStringRes(StringRes2.confirm), null);
                            } else {
                                showDlpForward();
                            }
                        }
                    });
        }

        if (!messageUnUseable) {
            this.addDlpMenuItem(builder);
        }

        if(!messageUnUseable && canLoadInlineImage()) {
            builder.addItem(IconIds.menu_edit,
                    WwUtil.getStringRes(StringRes2.menu_edit),
                    new Runnable() {
                        @Override
                        public void run() {
                            // Passing true sends the edit entry through the DLP permission check,
                            // and a grant opens the viewer with extra_nav_to_edit set.
                            previewAfterDlpCheck(true);
                        }
                    });
        }

        // Multi-select is offered only for a bound item that is neither burn-after-read nor a
        // failed send.
        if (!messageUnUseable && tempMessageItem != null && !tempMessageItem.isReadBurn() && !isSendFailed()) {
            builder.addItem(IconIds.menu_multi_select,
                    WwUtil.getStringRes(StringRes2.menu_multi_select),
                    new Runnable() {
                        @Override
                        public void run() {
                            showRecallState(true);
                        }
                    });
        }
        if (!messageUnUseable && canShowCloudDiskAction()) {
            builder.addItem(IconIds.menu_cloud_disk,
                    WwUtil.getStringRes(StringRes2.menu_save_to_cloud_disk),
                    new Runnable() {
                        @Override
                        public void run() {
                            // isCloudDiskAvailable is true when forwarding to cloud disk is not
                            // allowed and the version check passes. That case shows the
                            // administrator's cloud-disk tip, and manager-only conversations get
                            // the admin-only notice.
                            if (isCloudDiskAvailable()) {
                                showCloudDiskDisabledTip();
                            } else if (getConversationItem().isOwnerManagerOnly()) {
                                // The alert text comes from CloudDiskService, which puts the
                                // administrator's name into the admin-only string.
                                DialogUtil.showAlertDialog(getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloud_disk_admin_only)), WwUtil.getStringRes(StringRes2.got_it), null, null);
                            } else {
                                AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck((Activity) getContext(), getMessageItem());
                                SS.report(79506360, "uploadfile_chat", 1);
                            }
                        }
                    });
            // The file-link entry sits inside the cloud-disk block, so it needs
            // canShowCloudDiskAction as well as online-file support and a disk-file content type.
            // It goes through the same three-way choice as the save entry.
            if (MessageManager.isFileOnlineSupported() && MessageItem.isQyDiskFile(this.contentType)) {
                builder.addItem(IconIds.menu_file_link,
                        WwUtil.getStringRes(StringRes2.menu_save_as_file_link),
                        new Runnable() {
                            @Override
                            public void run() {
                                if (isCloudDiskAvailable()) {
                                    showCloudDiskDisabledTip();
                                } else if (getConversationItem().isOwnerManagerOnly()) {
                                    DialogUtil.showAlertDialog(getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloud_disk_admin_only)), WwUtil.getStringRes(StringRes2.got_it), null, null);
                                } else {
                                    CloudDiskService.getInstance().saveAsFileLink(getActivity(), getMessageItem());
                                    SS.report(79506360, "uploadfile_chat", 1);
                                }
                            }
                        });
            }
        }

        if (canRevoke()) {
            builder.addItem(IconIds.menu_revoke,
                    WwUtil.getStringRes(StringRes2.menu_revoke),
                    new Runnable() {
                        @Override
                        public void run() {
                            doRevoke();
                        }
                    });
        }

        if (canDeleteFlag()) {
            builder.addItem(IconIds.menu_delete,
                    WwUtil.getStringRes(StringRes2.menu_delete),
                    new Runnable() {
                        @Override
                        public void run() {
                            onDeleteRightMouse();
                        }
                    });
        }

        this.addMoreOperations(builder);

        // The debug entry shows in debug builds or when the feature flag is set, and it is not
        // gated by the config limit.
        if (WwUtil.isDebug || FeatureFlags2.debugMenuEnabled) {
            builder.addTextItem(WwUtil.getStringRes(StringRes2.menu_debug_info),
                    new Runnable() {
                        @Override
                        public void run() {
                            onMessageRetrieved();
                        }
                    });
        }

        // The sheet is anchored to the row's clickable view.
        showFloatMenuWithView(getClickableView(), builder);
    }

    @Override
    public String getDebugInfo() {
        // Returns an empty string when no item is bound. Otherwise it returns the class name, the
        // item's toString and a list of file and size fields, with the byte-array keys URL-encoded
        // so they print as text.
        T tmpMessageItem = getMessageItem();
        if (tmpMessageItem != null) {
            String fileId = tmpMessageItem.getFileId();
            String midThumbnailFileId = tmpMessageItem.getmMidThumbnailFileId();
            String thumbnailFileId = tmpMessageItem.getmThumbnailFileId();
            String debugInfo = getClass().getSimpleName() + StringUtil.getLineSeparator() + tmpMessageItem.toString()
                    + StringUtil.concat("\nFileUrl:" + tmpMessageItem.getFileUrl(),
                    "\nPicWidth:" + tmpMessageItem.getPicWidth(),
                    "\nPicHeight:" + tmpMessageItem.getPicHeight(),
                    "\nFileSize:" + tmpMessageItem.getFileSize(),
                    "\nfileId:" + fileId,
                    "\nmidThumbnailFileId:" + midThumbnailFileId,
                    "\nthumbnailFileId:" + thumbnailFileId,
                    "\nmContentType:" + this.contentType,
                    "\nFileEncryptSize:" + tmpMessageItem.getFileEncryptSize(),
                    "\nAesKey:" + UrlEncoder.encode(tmpMessageItem.getmAesKey()),
                    "\nFileEncryptKey:" + UrlEncoder.encode(tmpMessageItem.getFileEncryptKey()),
                    "\nFileRandomKey:" + UrlEncoder.encode(tmpMessageItem.getFileRandomKey()),
                    "\nFileSessionId:" + UrlEncoder.encode(tmpMessageItem.getFileSessionId()),
                    "\nEncryptMessage:" + tmpMessageItem.isEncryptMessage());
            return debugInfo;
        }

        return "";
    }

    public Point getPicSize(MessageItem item) {
        // A null item yields (0, 0), which setImageContent later turns into the default square.
        return null != item ? new Point(item.getPicWidth(), item.getPicHeight()) : new Point();
    }

    /**
     * Fills in dimensions from a decoded bitmap and writes them back into the stored message, but
     * only for video messages or for file messages whose width or height is zero. The FileMessage
     * is re-parsed from the original message content and re-serialised into it. The message is
     * then set on the item and pushed to the MessageManager cache, so later measurements see real
     * sizes. For video, the bitmap height goes into width and the bitmap width into height. The
     * return value is (0, 0) when nothing was rewritten or parsing threw.
     */
    public static Point updateFileMessageSize(final MessageItem item, final BitmapDrawable bitmapDrawable) {
        Point size = new Point();
        Message message = item.getOriginalMessage(true, false);
        WwMessage.Message msg = message.getInfo();
        try {
            // Any exception from parsing or writing back is caught and logged below, leaving the
            // returned size at (0, 0).
            WwRichmessage.FileMessage fileMsg = WwRichmessage.FileMessage.parseFrom(message.getInfo().content);
            if (MessageItem.isVideoMessage(item.getContentType()) || (fileMsg.width == 0 || fileMsg.height == 0)) {
                Point bitmapSize = ImageUtil.getBitmapSize(bitmapDrawable.getBitmap());
                if (MessageItem.isVideoMessage(item.getContentType())) {
                    fileMsg.width = bitmapSize.y;
                    fileMsg.height = bitmapSize.x;
                } else {
                    fileMsg.width = bitmapSize.x;
                    fileMsg.height = bitmapSize.y;
                }
                msg.content = MessageNano.toByteArray(fileMsg);
                message.setInfo(msg);
                item.setOriginalMessage(message);
                MessageManager.getInstance().updateCacheBatch(item.getConversationId(), item.getConversationType(), new Message[]{message});
                size.set(fileMsg.width, fileMsg.height);
            }
        } catch (Exception ex) {
            Logger2.e("MessageListImageBaseItemView", "Exception parseFrom ", ex);
        }
        return size;
    }

    /**
     * Returns the item's stored size when it has one. Otherwise it tries to derive the size from a
     * bitmap through updateFileMessageSize: the full file for images, the thumbnail for videos. A
     * null item gives (0, 0).
     */
    public static Point measureItemSize(final MessageItem item) {
        Point size = new Point();
        if (item == null) {
            return size;
        }

        WwMessage.Message msg = null;
        if (item.getMessage() != null) {
            msg = item.getMessage().getInfo();
        }

        if (MessageItem.isImageMessage(item.getContentType()) && (item.getPicWidth() == 0 || item.getPicHeight() == 0)) {
            String fileId = item.getFileId();
            // loadBitmap may return a bitmap at once. If it does not, the callback later writes
            // the size into the message but discards the returned Point, so this call still
            // returns (0, 0) and only a later measurement sees the stored size.
            BitmapDrawable bitmapDrawable = FileCacheManager.getInstance().loadBitmap(fileId, 0, null, 0, null, null, null, new DownloadCallback2() {
                @Override
                public void onCallBack(Object ref, int errorCode, BitmapDrawable bitmapDrawable) {
                    Logger2.i("MessageListImageBaseItemView", "loadImage onCallBack fileId: " + fileId + " errorCode :" + errorCode);
                    if (bitmapDrawable != null) {
                        updateFileMessageSize(item, bitmapDrawable);
                    }
                }
            }, false, msg);
            // Only a bitmap returned at once gives this call a non-zero size.
            if (bitmapDrawable != null) {
                size = updateFileMessageSize(item, bitmapDrawable);
            }
        } else if (MessageItem.isVideoMessage(item.getContentType()) && (item.getPicWidth() == 0 || item.getPicHeight() == 0)) { //视频缩略图
            String fileId = item.getmThumbnailFileId();
            BitmapDrawable bitmapDrawable = FileCacheManager.getInstance().loadBitmap(fileId, 0, null, 0, null, null, null, new DownloadCallback2() {
                @Override
                public void onCallBack(Object ref, int errorCode, BitmapDrawable bitmapDrawable) {
                    Logger2.i("MessageListImageBaseItemView", "loadImage onCallBack fileId: " + fileId + " errorCode :" + errorCode);
                    if (bitmapDrawable != null) {
                        updateFileMessageSize(item, bitmapDrawable);
                    }
                }
            }, false, msg);
            if (bitmapDrawable != null) {
                size = updateFileMessageSize(item, bitmapDrawable);
            }
        } else {
            // Non-image, non-video items, and media that already have both dimensions, return the
            // stored width and height unchanged, including zeros.
            size.set(item.getPicWidth(), item.getPicHeight());
        }
        return size;
    }

    public final Drawable getDefaultMask() {
        Drawable mask = WwUtil.getDrawable2(IconIds.image_default_mask);
        return mask;
    }

    public final Drawable getSendingMask() {
        Drawable mask = WwUtil.getDrawable2(ColorIds.image_sending_mask);
        return mask;
    }

    /**
     * Base value 0; the name suggests subclasses supply a view id, but nothing here reads it.
     */
    public int getPictureInvisibleViewId() {
        return 0;
    }

    public int getPictureInvisibleDefaultId() {
        return PhotoImageView.DEFAULT_IMAGE_RES;
    }

    @Override
    public int getExtraHeight() {
        return 0;
    }

    @Override
    public View getHighlightView() {
        return getPictureView();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Reports the item's status as true to ImageStatusManager when the row is recycled, so the
        // status no longer refers to this row.
        ImageStatusManager.getInstance().updateStatus(true, getMessageItem());
    }

    public boolean canForwardToCloudDisk() {
        // Needs CloudDiskService's permission for the item and no cross-network limit on this row.
        return CloudDiskService.getInstance().isCanForwardToCloudDisk(getMessageItem()) && !isCrossNetworkLimitedSelf();
    }

    /**
     * Only WechatImageMessageItem instances get a size; any other item returns (0, 0). The
     * low-definition CDN size is preferred, then the middle-picture size, then the plain stored
     * size.
     */
    public static Point getWechatCdnSize(final MessageItem item) {
        Point size = new Point();
        if (item instanceof WechatImageMessageItem) {
            WechatImageMessageItem msg = (WechatImageMessageItem) WwUtil.castTo(item);
            if (msg.getWechatCdnLdPicWidth() > 0 && msg.getWechatCdnLdPicHeight() > 0) {
                size.set(msg.getWechatCdnLdPicWidth(), msg.getWechatCdnLdPicHeight());
                // The compound assignment multiplies by a float and truncates back to int: at
                // density 2.75, a width of 100 becomes 100 × 5.5 = 550.
                size.x *= (WwUtil.getDensity() * 2);
                size.y *= (WwUtil.getDensity() * 2);
            } else {
                if (msg.getWechatMiddlePicWH().x > 0 && msg.getWechatMiddlePicWH().y > 0) {
                    //高清缩略图尺寸
                    size.set(msg.getWechatMiddlePicWH().x, msg.getWechatMiddlePicWH().y);
                } else {
                    //普通缩略图尺寸
                    size.set(item.getPicWidth(), item.getPicHeight());
                }
            }
        }
        return size;
    }

    /**
     * A zero or negative maxScale argument falls back to the MAX_PIC constants. Landscape images
     * are checked against minHeight and the width bound, and portrait or square images against
     * minWidth and the height bound. Whatever the branch gives is then clamped into [min, max] on
     * each axis.
     */
    public static Point computeScaledSize(int width, int height, int maxScaleWidth, int maxScaleHeight, int minWidth, int minHeight) {
        Point resPoint = new Point();
        int boardWidth = maxScaleWidth > 0 ? maxScaleWidth : MAX_PIC_WIDTH;
        int boardHeight = maxScaleHeight > 0 ? maxScaleHeight : MAX_PIC_HEIGHT;
        // A zero in either dimension is treated as a square with sides equal to the width bound.
        // For example, (0, 500) with a board width of 300 becomes (300, 300), and then takes the
        // portrait branch.
        if (width * height == 0) { //图片无宽高信息
            width = height = boardWidth;
        }

        // Only a strictly wider image counts as landscape; a square such as 200 × 200 goes to the
        // portrait branch.
        if (height < width) { //横图
            if (height < minHeight) { //胶片机图
                // A short strip is passed to scaleSize with minHeight as the target and false as
                // the flag. The oversized case below passes the board size and true.
                resPoint = ImageUtil.scaleSize(width, height, minHeight, false);
            } else if (width > boardWidth) { //大图
                resPoint = ImageUtil.scaleSize(width, height, boardWidth, true);
            } else {
                // An image already within bounds keeps its size: with min 60 and board 300, a 200
                // × 100 image stays 200 × 100.
                resPoint.x = width;
                resPoint.y = height;
            }
        } else { //竖图
            if (width < minWidth) { //胶片机图
                resPoint = ImageUtil.scaleSize(width, height, minWidth, false);
            } else if (height > boardHeight) { //大图
                resPoint = ImageUtil.scaleSize(width, height, boardHeight, true);
            } else {
                resPoint.x = width;
                resPoint.y = height;
            }
        }

        // The max clamps run after the min clamps, so if a minimum exceeds its maximum, the result
        // is the maximum.
        resPoint.x = Math.max(resPoint.x, minWidth);
        resPoint.x = Math.min(resPoint.x, maxScaleWidth > 0 ? maxScaleWidth : MAX_PIC_WIDTH);
        resPoint.y = Math.max(resPoint.y, minHeight);
        resPoint.y = Math.min(resPoint.y, maxScaleHeight > 0 ? maxScaleHeight : MAX_PIC_HEIGHT);
        Logger2.d("MessageListImageBaseItemView", "getScaledImageSize", resPoint.x, resPoint.y);
        return resPoint;
    }

    public static Point getDefaultScaledSize(int width, int height) {
        // Zero bounds select MAX_PIC_WIDTH and MAX_PIC_HEIGHT inside computeScaledSize.
        return getScaledSizeWithin(width, height, 0, 0);
    }

    public static Point getScaledSizeWithin(int width, int height, int maxScaleWidth, int maxScaleHeight) {
        return computeScaledSize(width, height, maxScaleWidth, maxScaleHeight, MIN_PIC_WIDTH, MIN_PIC_HEIGHT);
    }

    @Override
    public void applyLayoutStyle() {
        super.applyLayoutStyle();
        // Every picture gets a 1-pixel border and 5dp rounded corners, whatever its layout side.
        this.getPictureView().setBorderWidth(1);
        this.getPictureView().setBorderColor(WwUtil.getColorRes(ColorIds.image_border));
        this.getPictureView().setRoundedCornerMode(true, WwUtil.dp2px(5.0f));
        if (this.getContentView() != null) {
            ViewGroup.LayoutParams itemLp = this.getContentView().getLayoutParams();
            if (itemLp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLp;
                // The extra margin goes on the outer side only: the left margin for LEFT layouts
                // and the right margin for RIGHT layouts. Other layout types are left alone.
                if (this.getLayoutResId() == MessageListBaseItemView.ItemLayoutType.LEFT) {
                    layoutParams.leftMargin += getContext().getResources().getDimensionPixelSize(DimenRes.image_item_margin);
                } else if (this.getLayoutResId() == MessageListBaseItemView.ItemLayoutType.RIGHT) {
                    layoutParams.rightMargin += getContext().getResources().getDimensionPixelSize(DimenRes.image_item_margin);
                }
                // The layout params are set again so the changed margin takes effect.
                this.getContentView().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Picks the loading path by content type. File-id pictures load either the FTN thumbnail id
     * without an AES key (download type 0) or the full file id with the AES key (download type 1).
     * P2P images get an empty URL and show the default image. WeChat items use CDN parameters, and
     * anything else loads its file URL. A null view or item does nothing.
     */
    public static void setImageContent(PhotoImageView thumbPhotoView, MessageItem item) {
        if (thumbPhotoView == null || item == null) {
            return;
        }
        if (MessageItem.isFileIdModePic(item.getContentType())) {
            if (MessageItem.isFtnPic(item.getContentType())) {
                Logger2.i("MessageListImageBaseItemView", "setImageContent 431",
                        item.getId(), "getmThumbnailFileId", item.getmThumbnailFileId(), "getFileEncryptKey",
                        item.getFileEncryptKey(), "getFileRandomKey", item.getFileRandomKey(), "getFileSessionId", item.getFileSessionId()
                );
                thumbPhotoView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, item.getmThumbnailFileId(), item.getFileEncryptSize(), null, 0,
                        item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(),
                        item.getMd5(),
                        item.isSaas(),
                        item.getMessageInfo()
                );
            } else {
                Logger2.i("MessageListImageBaseItemView", "setImageContent 440",
                        item.getId(), "getFileId", item.getFileId(), "getmAesKey",
                        item.getmAesKey(), "getFileEncryptKey", item.getFileEncryptKey(),
                        "getFileRandomKey", item.getFileRandomKey(), "getFileSessionId", item.getFileSessionId()
                );
                thumbPhotoView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, item.getFileId(), item.getFileEncryptSize(), item.getmAesKey(), 1,
                        item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(),
                        item.getMd5(),
                        item.isSaas(),
                        item.getMessageInfo()
                );
            }
        } else if (MessageItem.isP2PImage(item.getContentType())) {
            Logger2.i("MessageListImageBaseItemView", "setImageContent 452", item.getId());
            thumbPhotoView.setImage("", PhotoImageView.DEFAULT_IMAGE_RES);
        } else if (item instanceof WechatImageMessageItem) {
            setWechatContent(thumbPhotoView, (WechatImageMessageItem) item);
        } else {
            Logger2.i("MessageListImageBaseItemView", "setImageContent 456", item.getId(), "getFileUrl", item.getFileUrl());
            thumbPhotoView.setImage(item.getFileUrl(), PhotoImageView.DEFAULT_IMAGE_RES);
        }
    }

    public static void setWechatContent(PhotoImageView imageView, WechatImageMessageItem item) {
        if (imageView == null || item == null) {
            return;
        }

        // currentMessage is set before setImage, so the view has the message info while the load
        // starts.
        imageView.currentMessage = item.getMessageInfo();
        // The CDN md5 string is turned into bytes with the platform default charset before it is
        // passed along.
        imageView.setImage(item.getWechatCdnLdPicUrl(), PhotoImageView.DEFAULT_IMAGE_RES, false, true, item.getWechatCdnLdPicMd5().getBytes(), item.getWechatAuthKey(), item.getWechatCdnLdPicAeskey());
    }

    /**
     * Has no null checks, so both arguments must be non-null. Unlike setImageContent, it passes
     * the AES key in both modes, and for FTN it falls back to the full file id when the thumbnail
     * id is empty.
     */
    public static void setImageByFileId(PhotoImageView imageView, MessageItem item) {
        String fileId = item.getFileId();
        // FTN 图片使用缩略图 fileId，且不带 aesKey 模式
        int downloadType;
        if (MessageItem.isFtnPic(item.getContentType())) {
            fileId = !TextUtils.isEmpty(item.getmThumbnailFileId()) ? item.getmThumbnailFileId() : fileId;
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        imageView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, fileId, item.getFileEncryptSize(), item.getmAesKey(), downloadType,
                item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(), item.getMd5(),
                item.isSaas(), item.getMessageInfo());
    }

    /**
     * Mirrors setImageContent for video thumbnails, with an extra branch for plain video items
     * that carry only a URL. A null view or item does nothing.
     */
    public static void setVideoContent(PhotoImageView imageView, VideoMessageItem item) {
        if (imageView == null || item == null) {
            return;
        }
        if (MessageItem.isFileIdModeVideoThumbnailPic(item.getContentType())) {
            if (MessageItem.isFtnVideoThumbnailPic(item.getContentType())) {
                imageView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES,
                        item.getmThumbnailFileId(),
                        item.getFileEncryptSize(), null, 0,
                        item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(),
                        item.getMd5(),
                        item.isSaas(),
                        item.getMessageInfo()
                );
            } else {
                imageView.setImageByFileId(
                        PhotoImageView.DEFAULT_IMAGE_RES,
                        item.getFileId(),
                        item.getFileEncryptSize(),
                        item.getmAesKey(),
                        1,
                        item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(),
                        item.getMd5(),
                        item.isSaas(),
                        item.getMessageInfo()
                );
            }
        } else if (item instanceof WechatVideoMessageItem) {
            setWechatContent(imageView, (WechatVideoMessageItem) item);
        } else {
            String url = item.getFileUrl();
            imageView.currentMessage = item.getMessageInfo();

            // An empty URL shows the default image. A URL naming an existing local file is loaded
            // directly with -1 as the placeholder. Any other URL is handed to setImageByFileId as
            // a file id with an empty key.
            if (StringUtil.isEmpty(url) || FileUtilLocal.isFileExist(url)) {
                imageView.setImage(url, FileUtilLocal.isFileExist(url) ? -1 : PhotoImageView.DEFAULT_IMAGE_RES);
            } else {
                imageView.setImageByFileId(url, 0, new byte[0], 0, null, null, null);
            }
        }
    }

    public static void setWechatContent(PhotoImageView imageView, WechatVideoMessageItem item) {
        if (imageView == null || item == null) {
            return;
        }
        
        // Cross-network-limited WeChat videos show only the default image; no preview URL is
        // requested.
        if (item.isCrossNetworkLimited()) {
            imageView.setImage(null, PhotoImageView.DEFAULT_IMAGE_RES);
        } else {
            imageView.currentMessage = item.getMessageInfo();
            // The auth key and preview AES key are passed as strings here, while the image
            // overload above passes the WeChat auth key as it comes from the item.
            imageView.setImage(item.getPreviewUrl(), PhotoImageView.DEFAULT_IMAGE_RES, true, true, item.getPreviewMd5().getBytes(), StringUtil.bytesToString(item.getWechatAuthKey()), StringUtil.bytesToString(item.getPreviewImgAesKey()));
        }
    }

    /**
     * A mutable box holding one boolean flag.
     */
    public static class ToggleState {
        public boolean toggled;
    }

    public EmojiGifView emojiGifView;

    public EmojiGifView getEmojiGifView() {
        // Looked up once and cached. A null lookup is not cached, so the lookup is retried on
        // every call until the view exists. The click and long-click listeners are attached only
        // at the first successful lookup.
        if (this.emojiGifView == null) {
            this.emojiGifView = ((EmojiGifView) this.getContentView().findViewById(ViewIds.emoji_gif_view));
            if (this.emojiGifView != null) {
                this.emojiGifView.setOnClickListener(this);
                this.emojiGifView.setOnLongClickListener(this);
            }
        }
        return this.emojiGifView;
    }

    public void initImageTask(boolean autoWithPause) {
        // Idempotent: the first call captures the current photoImageView, so that field must be
        // set before this runs.
        if (imageTask != null) {
            return;
        }
        imageTask = new ImageTask(this.photoImageView, autoWithPause);
        imageTask.setLoadMode(this);
        imageTask.setOwnerView(this);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        boolean handled = false;
        switch (msg.what) {
            // Message code 100 ends the loading state and shows the emoji-add failure toast; every
            // other code goes to super.handleMessage.
            case 100: {
                handled = true;
                setLoading(false);
                ToastUtil.showWithIcon(WwUtil.getStringRes(StringRes2.emoji_add_failed), IconIds.toast_fail);
                break;
            }
        }

        if (!handled) {
            handled = super.handleMessage(msg);
        }
        return handled;
    }

    @Override
    public boolean hasPictureContent() {
        return true;
    }

    public void setImageContent(String url, int picWidth, int picHeight, long fileSize, long senderId, String fileId, String midThumbnailFileId,
                                 String thumbnailFileId, long fileEncryptSize, byte[] aesKey, byte[] fileEncryptKey, byte[] fileRandomKey,
                                 byte[] fileSessionId, boolean encryptMessage, int fileState, byte[] msgMd5, boolean isSaas) {
        this.fileSize = fileSize;
        this.fileUrl = url;
        this.senderId = senderId;
        this.fileId = fileId;
        this.midThumbnailFileId = midThumbnailFileId;
        this.thumbnailFileId = thumbnailFileId;
        this.aesKey = aesKey;
        this.fileEncryptKey = fileEncryptKey;
        this.fileRandomKey = fileRandomKey;
        this.fileSessionId = fileSessionId;
        this.encryptMessage = encryptMessage;
        this.fileState = fileState;
        if(picWidth * picHeight != 0){
            this.picWidth = picWidth;
            this.picHeight = picHeight;
        }
        else{
            this.picHeight = this.picWidth = MAX_PIC_WIDTH;
        }
        updateScaledSize();
        DlpUtils.setGifEmoji(getContext(), getMessageItem(), getEmojiGifView(), getPictureView(), getScaledImageSize(),
                () -> setImageContentAfterDlp(url, picWidth, picHeight, fileSize, senderId, fileId, midThumbnailFileId, thumbnailFileId, fileEncryptSize, aesKey, fileEncryptKey, fileRandomKey, fileSessionId, encryptMessage, fileState, msgMd5, isSaas));
    }

    private void setImageContentAfterDlp(String url, int picWidth, int picHeight, long fileSize, long senderId, String fileId, String midThumbnailFileId, String thumbnailFileId, long fileEncryptSize, byte[] aesKey, byte[] fileEncryptKey, byte[] fileRandomKey, byte[] fileSessionId, boolean encryptMessage, int fileState, byte[] msgMd5, boolean isSaas) {
        setImageContentSub(url, picWidth, picHeight, fileSize, senderId, fileId, midThumbnailFileId, thumbnailFileId, fileEncryptSize, aesKey, fileEncryptKey, fileRandomKey, fileSessionId, encryptMessage, fileState, msgMd5, isSaas);
    }

    public void setImageContentSub(String url, int picWidth, int picHeight, long fileSize, long senderId, String fileId, String midThumbnailFileId, String thumbnailFileId, long fileEncryptSize, byte[] aesKey, byte[] fileEncryptKey, byte[] fileRandomKey, byte[] fileSessionId, boolean encryptMessage, int fileState, byte[] msgMd5, boolean isSaas) {
    }

    @Override
    public void bindItem(ConversationItem conversationItem, MessageItem msg) {
        super.bindItem(conversationItem, msg);
        boolean bDownload = (msg.getFileContent().fileState == 0);
        String fileId = bDownload ? msg.getFileId() : "";
        String midThumbnailFileId = bDownload ? msg.getmMidThumbnailFileId() : "";
        String thumbnailFileId = msg.getmThumbnailFileId();
        Point picPoint = getPicSize(msg);
        int width = picPoint.x;
        int height = picPoint.y;
        setImageContent(msg.getFileUrl(), width, height, msg.getFileSize(), msg.getSenderId(), fileId, midThumbnailFileId, thumbnailFileId, msg.getFileEncryptSize(), msg.getmAesKey(), msg.getFileEncryptKey(),
                msg.getFileRandomKey(), msg.getFileSessionId(), msg.isEncryptMessage(), msg.getFileContent().fileState, msg.getMd5(), msg.getMessage().isSaasMessage());

        updateReadBurnHint(msg);
        checkReadBurn(msg);
    }

    public final void checkReadBurn(MessageItem messageItem) {
        messageItem.isReadBurn();
    }

    @Override
    public void onEmojiUpdated(boolean add, int ret, EmojiInfo emojiInfo){
        // The loading state ends whatever the result. On success, event_topic_expression_update is
        // also sent so that other listeners can refresh their expression data.
        setLoading(false);
        if (add) {
            ToastUtil.showShort(StringRes2.emoji_add_success);
            WwUtil.getSharedInstance().sendEvent("event_topic_expression_update", 100, 0, 0, null);
        }
        else {
            ToastUtil.showWithIcon(WwUtil.getStringRes(StringRes2.emoji_add_failed), IconIds.toast_fail);
        }
    }

    public boolean isActionHidden() {
        return false;
    }

    public void handleActionClick(View view) {
        // The row's picture view is the picture whatever id its layout gives it (picture, video_picture).
        if (view == this.photoImageView || view.getId() == ViewIds.picture_container
                || view.getId() == ViewIds.emoji_gif_view) {
            // Returns false in this class, so taps always reach onImageClick unless a subclass
            // overrides it.
            if (isActionHidden()) {
                return;
            }
            onImageClick();
        }
    }

    public void onImageClick() {
        onDefaultAction();
    }

    /** The action a row runs once its content's permission is settled; none for a picture. */
    public void onPermissionAction() {
    }

    /** The menu's silent-play entry plays the row's video: its permission action. */
    @Override
    public void onVideoSilentPlay() {
        onPermissionAction();
    }

    public void onDefaultAction() {
        // Download type 0 is passed to the network check. The viewer opens only when the callback
        // reports succ as false, and it goes through previewAfterDlpCheck(false), which skips the
        // DLP check.
        NetworkStateManager.getInstance().checkAndDownload(getContext(), getMessageItem(), 0, new ResultCallback() {
            @Override
            public void onResult(boolean succ, String desc) {
                if (!succ) {
                    previewAfterDlpCheck(false);
                }
            }
        });
    }

    public final void openVideoAfterNetworkCheck(boolean flag, boolean silentPlay) {
        // Same network-check pattern as onDefaultAction, but silentPlay is forwarded to the viewer
        // as its autoPlay flag.
        NetworkStateManager.getInstance().checkAndDownload(getContext(), getMessageItem(), 0, new ResultCallback() {
            @Override
            public void onResult(boolean succ, String desc) {
                if (!succ) {
                    openImageViewer(false, silentPlay);
                }
            }
        });
    }

    /**
     * Only the edit path (true) runs the DLP permission check first; false opens the viewer
     * straight away without editing.
     */
    public final void previewAfterDlpCheck(boolean isPreviewPic) {
        if (isPreviewPic) {
            DlpUtils.checkDlpMessagePermission(this.getActivity(), this.getMessage().isSaasMessage(), this.getMessage(), true, this::onDlpPermissionResult);
        } else {
            openImageViewer(false, false);
        }
    }

    /**
     * A denied permission only logs an error; the user gets no feedback here.
     */
    private void onDlpPermissionResult(boolean isGranted) {
        if (isGranted) {
            openImageViewer(true, false);
        } else {
            Logger2.e("MessageListImageBaseItemView", "previewImage checkDlpDownloadPermissionBeforeAction error");
        }
    }

    public final void openImageViewer(boolean nav, boolean autoPlay) {
        // Builds the viewer Intent from this row's conversation, local and sub ids. nav maps to
        // extra_nav_to_edit and autoPlay to video_silent_play.
        Intent intent = ShowImageController.obtainIntentByImageMsgId(this.conversationLocalId,
                this.localId, 0, this.subId, 1);
        intent.putExtra("file_contenttype", this.contentType);
        intent.putExtra("popupAnimation", false);
        intent.putExtra("animate_type", 1);
        intent.putExtra("extra_nav_to_edit", nav);
        intent.putExtra("video_silent_play", autoPlay);
        // Started as a new task, so the viewer can launch even when the row's Context is not an
        // Activity.
        WwUtil.startActivitySafelyNewTask(getContext(), intent);
    }

    private boolean isCloudDiskAvailable() {
        // True when cloud-disk forwarding is refused and the version check passes; menu handlers
        // then show the disabled tip.
        return !canForwardToCloudDisk() && MessageManager.isVersionAtLeast3_2();
    }

    /**
     * Decides whether the edit entry is shown, and as a side effect replaces fileUrl with the
     * processed temp copy of the cached thumbnail. Cross-network-limited rows, video and DLP
     * messages, rows without a cached thumbnail path, and GIFs are rejected.
     */
    public final boolean canLoadInlineImage() {
        if (isCrossNetworkLimitedSelf()) {
            return false;
        }
        if (MessageItem.isVideoMessage(this.contentType) || MessageItem.isDlpMessage(this.contentType)) {
            return false;
        }
        this.fileUrl = FileCacheManager2.getInstance().getFilePath(this.thumbnailFileId);
        if (StringUtil.isBlank(this.fileUrl)) {
            return false;
        }
        // The cached file is run through FileEncryptor into the temp directory under the same file
        // name, so the image-type check below reads the processed copy.
        this.fileUrl = com.tencent.wework.common.encript.FileEncryptor.process(FileUtilLocal.getTempDir(), FileUtil.getFileName(this.fileUrl), this.fileUrl);
        if ("gif".equalsIgnoreCase(ImageUtil.getImageType(this.fileUrl))) {
            return false;
        }

        return true;
    }

    public boolean canShowCloudDiskAction() {
        // The entry appears when forwarding is allowed or the wedrive switch is on, but never for
        // a failed send; isCloudDiskAvailable then decides what tapping does.
        return (this.canForwardToCloudDisk() || MessageManager.isWedriveSwitchOpen()) && !this.isSendFailed();
    }

    public boolean isInTransmitting() {
        return MessageItem.isInTransmitting(this.fileState);
    }

    public String thumbnailFileId;

    /**
     * @return true表示不可下载
     */
    public boolean rejectIfNotDownloadable() {
        // Shows a long toast and returns true. The toast names an in-progress transfer when
        // fileState reports one, and says the file cannot be downloaded otherwise.
        if (!this.canDownloadMessage()) {
            if (isInTransmitting()) {
                ToastUtil.show(StringRes2.file_in_transmitting, 1);
            } else {
                ToastUtil.show(StringRes2.file_not_downloadable, 1);
            }
            return true;
        }
        return false;
    }

    public boolean canDownloadMessage() {
        // SaaS messages count as downloadable whatever their file state.
        return MessageItem.enableDownload(this.fileState) || getMessage().isSaasMessage();
    }
    
    public void updateReadBurnHint(MessageItem item) {
        // Rows with no func_description view skip the hint entirely.
        TextView tipView = getFuncDescriptionTv();
        if (tipView != null) {
            if (item != null && item.isReadBurn()) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(WwUtil.getStringRes(StringRes2.read_burn_hint));
            } else {
                tipView.setVisibility(View.GONE);
            }
        }
    }

    public TextView funcDescriptionTv;
    /**
     * Cached after the first lookup, like the other lazy view getters here.
     */
    private TextView getFuncDescriptionTv() {
        if (this.funcDescriptionTv == null) {
            this.funcDescriptionTv = (TextView) this.getContentView().findViewById(ViewIds.func_description);
        }
        return this.funcDescriptionTv;
    }
    
    private TextView getBottomBar() {
        if (this.bottomBar == null) {
            // The bar is hidden when it is first found, and setSourceApp shows it again only when
            // it has a source to display.
            this.bottomBar = (TextView) this.getContentView().findViewById(ViewIds.source_app_bar);
            this.bottomBar.setVisibility(View.GONE);
        }
        return this.bottomBar;
    }

    @Override
    public void setSourceApp(final WwMessage.ExtraSourceApp source, long appDeviceType) {
        Logger2.d("MessageListImageBaseItemView", "setSourceApp", source, "deviceInfo", appDeviceType);
        // 有来源图标时显示图标，appid 是微信时显示微信底部icon
        String appid = source == null ? "" : String.valueOf(source.appid);
        // ViewUtil.setVisibleIf runs as part of the condition, so it is reached only when the
        // source has an icon URL.
        if (source != null && !TextUtils.isEmpty(source.iconurl) && ViewUtil.setVisibleIf(getBottomBar(), true)) {
            // The icon loads asynchronously. Capturing localId lets the callback skip drawing when
            // the row has meanwhile been rebound to a different message.
            final long currentLocalId = localId;
            ImageLoaderManager.getInstance().loadImage(getContext(), source.iconurl, -1, 3, new MainThreadRequestListener<Drawable>() {
                @Override
                public boolean onResourceReadyAtMainThread(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (currentLocalId == localId && null != resource) {
                        TextBinder.setIconDrawable(getBottomBar(), resource, 0, true);
                        TextBinder.setText(getBottomBar(), StringUtil.bytesToString(source.name));
                    }
                    // Returning false leaves the image library to finish handling the loaded
                    // resource as usual.
                    return false;
                }
            });
        } else if (!TextUtils.isEmpty(appid) && TextUtils.equals(appid, CustomConfigManager.INSTANCE.getCustomConfig().getAPPID_WX()) && ViewUtil.setVisibleIf(getBottomBar(), true)) {
            // 微信转发
            getBottomBar().setCompoundDrawablesWithIntrinsicBounds(IconIds.wechat_source, 0, 0, 0);
            // An app id equal to the configured WeChat id shows the fixed WeChat icon and label
            // without any network load.
            getBottomBar().setText(StringRes2.source_wechat);
        } else {
            ViewUtil.setGone(getBottomBar());
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Events are forwarded unchanged to TpfEventDispatcher with this row as the receiver.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, then the picture-specific tap routing.
        super.onClick(v);
        handleActionClick(v);
    }
    
    /**
     * Same algorithm as computeScaledSize with the default MIN/MAX constants, applied to the
     * stored picWidth/picHeight. setImageContent guarantees both are non-zero, so the zero-size
     * fallback is not needed here.
     */
    public final void updateScaledSize() {
        if(this.picHeight < this.picWidth){ //横图
            if (this.picHeight < MessageListImageBaseItemView.MIN_PIC_HEIGHT) { //胶片机图
                this.scaledImageSize = ImageUtil.scaleSize(this.picWidth, this.picHeight, MessageListImageBaseItemView.MIN_PIC_HEIGHT, false);
            } else if (this.picWidth > MessageListImageBaseItemView.MAX_PIC_WIDTH) { //大图
                this.scaledImageSize = ImageUtil.scaleSize(this.picWidth, this.picHeight, MessageListImageBaseItemView.MAX_PIC_WIDTH, true);
            } else {
                // In the in-bounds case the existing Point is updated in place; the scaling
                // branches replace it with scaleSize's result.
                this.scaledImageSize.x = this.picWidth;
                this.scaledImageSize.y = this.picHeight;
            }
        }
        else { //竖图
            if (this.picWidth < MessageListImageBaseItemView.MIN_PIC_WIDTH) { //胶片机图
                this.scaledImageSize = ImageUtil.scaleSize(this.picWidth, this.picHeight, MessageListImageBaseItemView.MIN_PIC_WIDTH, false);
            } else if (this.picHeight > MessageListImageBaseItemView.MAX_PIC_HEIGHT) { //大图
                this.scaledImageSize = ImageUtil.scaleSize(this.picWidth, this.picHeight, MessageListImageBaseItemView.MAX_PIC_HEIGHT, true);
            } else {
                this.scaledImageSize.x = this.picWidth;
                this.scaledImageSize.y = this.picHeight;
            }
        }
        // The clamps run min then max, so each axis ends within [MIN, MAX] and the max wins if the
        // bounds cross.
        this.scaledImageSize.x = Math.max(this.scaledImageSize.x, MessageListImageBaseItemView.MIN_PIC_WIDTH);
        this.scaledImageSize.x = Math.min(this.scaledImageSize.x, MessageListImageBaseItemView.MAX_PIC_WIDTH);
        this.scaledImageSize.y = Math.max(this.scaledImageSize.y, MessageListImageBaseItemView.MIN_PIC_HEIGHT);
        this.scaledImageSize.y = Math.min(this.scaledImageSize.y, MessageListImageBaseItemView.MAX_PIC_HEIGHT);
        Logger2.d("MessageListImageBaseItemView", this.getClass().getSimpleName(), "getScaledImageSize", this.scaledImageSize.x, this.scaledImageSize.y);
    }

    /**
     * Callers get the live field, so this returns the size from the most recent updateScaledSize
     * and must not be changed by the caller.
     */
    public final Point getScaledImageSize() {
        return this.scaledImageSize;
    }



}

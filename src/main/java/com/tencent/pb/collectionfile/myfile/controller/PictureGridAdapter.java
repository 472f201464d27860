/*
 * Feeds a grid of picture and video message thumbnails, each wrapped in a SelectableItem held in
 * the items list. newView inflates a cell, stores a ViewHolder as its tag and attaches the
 * adapter-wide click listeners. bindView then resets that holder, binds the model, picks the image
 * source from the content type and sends the cell to bindVideo or bindImage. The select listener,
 * showCheckBox and clickable are adapter state that holders read at bind time, so changing them
 * affects cells only on the next bind. PictureListFragment.failedDownloads decides, per item key,
 * whether a cell shows its overlay instead of its checkbox and title.
 */
package com.tencent.pb.collectionfile.myfile.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.utils.safeimage.ImageParams;
import com.tencent.wework.common.views.CircleProgressView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WechatImageMessageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentAdapter;
import unnamed.AiRobotManager;
import unnamed.CheckBoxStyler;
import unnamed.CheckBoxUtil;
import unnamed.DimenRes;
import unnamed.FileCacheManager;
import unnamed.IdRes2;
import unnamed.ImageRes;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.MessageItem2;
import unnamed.PlaceholderImage;
import unnamed.SelectListener;

public class PictureGridAdapter extends ContentAdapter {
    /**
     * updateDataList always swaps in a non-null list; getCount still tolerates null, but getItem
     * reads size() directly.
     */
    public List<SelectableItem> items = new ArrayList<>();
    /**
     * Both item listeners are attached only when newView creates a cell, so they must be set
     * before the grid inflates its cells.
     */
    public View.OnClickListener itemClickListener = null;
    public View.OnLongClickListener itemLongClickListener = null;
    /**
     * Handed to each holder in bindView, so a new listener reaches existing cells on their next
     * bind.
     */
    public SelectListener selectListener = null;
    public boolean showCheckBox = false;
    /**
     * Divides the usable screen width in computeImageSize, so it must be at least 1.
     */
    public int columnCount;
    /**
     * When false, unselected checkboxes are drawn at half alpha and a tap that selects an item is
     * reported with the non-clickable flag and then unchecked again.
     */
    public boolean clickable = true;
    public CircleProgressView progressView = null;
    public ImageView overlayView = null;
    public View footerView = null;
    public View titleView = null;
    public ProgressBar loadingBar = null;
    /**
     * Every ViewHolder.reset sets this back to -1, so any bind of any cell clears it.
     */
    public int pendingPosition = -1;

    public PictureGridAdapter(final Context context,
                              final int columnCount) {
        super(context);
        this.columnCount = columnCount;
    }

    /**
     * Rebinds all cells so the checkbox alpha and select behaviour follow the new flag at once.
     */
    public void setClickable(boolean flag) {
        clickable = flag;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final View view,
                         final int position,
                         final int i) {
        // Only views made by newView carry a ViewHolder tag; any other view is left untouched.
        if (!(view.getTag() instanceof ViewHolder)) {
            Logger2.warn("GridViewAdapter", "bindView, invalid view Tag");
            return;
        }

        final ViewHolder vh = (ViewHolder) view.getTag();
        // Recycled cells still show the previous item's checkbox, badges and progress, so
        // everything is hidden before the new item is applied.
        vh.reset();

        final SelectableItem model = (SelectableItem) getItem(position);
        // getItem returns null past the end of the list, so such a position leaves the cell in its
        // reset, empty state.
        if (model == null || model.messageItem == null) {
            return;
        }
        vh.bind(model);

        // vh.bind has already stored the model, so the checkbox callback has an item even though
        // this early return skips media and checkbox binding.
        final IMsgItem messageItem = model.messageItem.msgItem;
        if (messageItem == null) {
            return;
        }

        String photoUrl = null;
        // File-id pictures use a file id: FTN pictures prefer thumbnailFileId and fall back to
        // fileId when it is empty, while others use fileId directly. All other pictures use the
        // file URL. For example, an FTN picture with an empty thumbnailFileId ends up with its
        // full fileId.
        if (MessageItem.isFileIdModePic(messageItem.getContentType())) {
            if (MessageItem.isFtnPic(messageItem.getContentType())) {
                photoUrl = StringUtil.asString(messageItem.getFileContent().thumbnailFileId);
                if (StringUtil.isEmpty(photoUrl)) {
                    photoUrl = StringUtil.asString(messageItem.getFileContent().fileId);
                }
            } else {
                photoUrl = StringUtil.asString(messageItem.getFileContent().fileId);
            }
        } else {
            photoUrl = messageItem.getFileUrl();
        }

        // The select callback and checkbox are bound before the media, so the selection UI does
        // not depend on whether the item is a video or an image.
        vh.setSelectCallback(selectListener);
        vh.bindCheckBox(showCheckBox);
        // Videos ignore photoUrl; bindVideo resolves its own preview from the video message.
        if (MessageItem.isVideoMessage(messageItem.getContentType())) {
            vh.bindVideo(messageItem);
        } else {
            vh.bindImage(messageItem, photoUrl);
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(final int i) {
        return items.size() > i ? items.get(i) : null;
    }

    @Override
    public long getItemId(final int i) {
        // The stable id is the message's localId; rows without a message all report 0.
        SelectableItem model = (SelectableItem) getItem(i);
        if (model != null && model.messageItem != null) {
            return model.messageItem.localId;
        }
        return 0;
    }

    @Override
    public View newView(final int i,
                        final ViewGroup viewGroup,
                        final int i2) {
        // Inflated without a parent, so the holder constructor sets the cell's size explicitly
        // rather than relying on the layout's own params.
        View view = LayoutInflater.from(mContext).inflate(LayoutRes.pictureGridItem, null);
        // bindView reads this tag back on every bind, including for recycled views.
        view.setTag(new ViewHolder(view));
        view.setOnClickListener(itemClickListener);
        view.setOnLongClickListener(itemLongClickListener);
        return view;
    }

    /**
     * A null list is replaced by an empty one so getItem and getCount never see null afterwards.
     */
    public void updateDataList(final List<SelectableItem> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(final SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * No rebind happens here; the new value shows only when cells are bound again, for example
     * after updateDataList or setClickable.
     */
    public void setShowCheckBox(final boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setItemClickListener(final View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(final View.OnLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Inner, not static, so each holder reads the adapter's columnCount, clickable flag and
     * pendingPosition directly.
     */
    public class ViewHolder {
        public RelativeLayout container = null;
        public PhotoImageView imageView = null;
        public TextView infoView = null;
        public View badgeView = null;
        public ImageView videoIconView = null;
        public TextView durationView = null;
        public CheckBox checkBox = null;
        public CircleProgressView progressView = null;
        public ImageView overlayView = null;
        public View footerView = null;
        public View titleView = null;
        public ProgressBar loadingBar = null;
        public MessageItem2 messageItem = null;
        public SelectableItem selectableItem = null;
        public SelectListener selectCallback = null;
        public String imageUrl = null;
        /**
         * Bound to the main looper; bindVideo uses it to drop any posted run of videoThumbLoader
         * for this holder.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        public int placeholderRes = ImageRes.videoPlaceholder;

        /**
         * Loads a video preview into imageView when bindVideo finds neither a local file nor a
         * cached drawable. It reads the holder's current messageItem at run time, so it always
         * works on whatever item was bound last and returns quietly if nothing is bound.
         */
        public Runnable videoThumbLoader = new Runnable() {
            @Override
            public void run() {
                if (imageView == null || messageItem == null || messageItem.msgItem == null) {
                    return;
                }

                if (messageItem.msgItem.getVideoMessage() == null) {
                    return;
                }

                WwRichmessage.VideoMessage videoMessage = messageItem.msgItem.getVideoMessage();
                // Local copy of the preview URL; it shadows the holder's imageUrl field, which
                // this runnable never changes.
                final String imageUrl = StringUtil.asString(videoMessage.previewImgUrl);

                boolean isSaas = messageItem.msgItem.isSaas();
                WwMessage.Message pbMessage = null;
                if (messageItem.msgItem.getMessage() != null) {
                    pbMessage = messageItem.msgItem.getMessage().getInfo();
                }

                // isWechatVideo previews get the protobuf message set on the view first, then load
                // with the decoded URL, md5, auth key and AES key.
                if (MessageItem.isWechatVideo(messageItem.msgItem.getContentType())) {
                    imageView.pbMessage = pbMessage;
                    imageView.setImage(StringUtil.decodeString(videoMessage.previewImgUrl), ImageRes.imagePlaceholder, true,
                            true, videoMessage.previewImgMd5,
                            StringUtil.decodeString(videoMessage.wechatAuthKey),
                            StringUtil.decodeString(videoMessage.previewImgAesKey));
                } else if (MessageItem.isFileIdModeVideoThumbnailPic(messageItem.msgItem.getContentType())) {
                    // The FTN variant loads by thumbnailFileId with mode 0; other file-id videos
                    // load by videoId with mode 1, matching the 0 and 1 pairing used in bindImage
                    // and bindVideo.
                    if (MessageItem.isFtnVideoThumbnailPic(messageItem.msgItem.getContentType())) {
                        imageView.setImageByFileId(ImageRes.imagePlaceholder,
                                StringUtil.asString(videoMessage.thumbnailFileId),
                                messageItem.msgItem.getFileEncryptSize(),
                                videoMessage.aesKey,
                                0,
                                videoMessage.encryptKey,
                                videoMessage.randomKey,
                                videoMessage.sessionId,
                                videoMessage.md5,
                                isSaas,
                                pbMessage);
                    } else {
                        imageView.setImageByFileId(ImageRes.imagePlaceholder,
                                StringUtil.asString(videoMessage.videoId),
                                messageItem.msgItem.getFileEncryptSize(),
                                videoMessage.aesKey,
                                1,
                                videoMessage.encryptKey,
                                videoMessage.randomKey,
                                videoMessage.sessionId,
                                videoMessage.md5,
                                isSaas,
                                pbMessage);
                    }
                } else {
                    // A preview string that StringUtil.isUrl accepts is fetched as a URL; anything
                    // else is passed on as a file id with zero size and an empty key.
                    if (StringUtil.isUrl(imageUrl)) {
                        imageView.setImage(imageUrl, ImageRes.videoPreviewPlaceholder, false, videoMessage.md5);
                    } else {
                        imageView.setImageByFileId(imageUrl, 0L, new byte[]{},
                                0, null, null,
                                null);
                    }
                }
            }
        };

        /**
         * Finds every child view once and sizes the cell as a square so all columns line up.
         */
        public ViewHolder(View view) {
            container = (RelativeLayout) view.findViewById(IdRes2.gridItemContainer);
            imageView = (PhotoImageView) view.findViewById(IdRes2.gridItemImage);
            infoView = (TextView) view.findViewById(IdRes2.gridItemInfo);
            badgeView = view.findViewById(IdRes2.gridItemBadge);
            videoIconView = (ImageView) view.findViewById(IdRes2.gridItemVideoIcon);
            durationView = (TextView) view.findViewById(IdRes2.gridItemDuration);
            checkBox = (CheckBox) view.findViewById(IdRes2.gridItemCheckBox);
            progressView = (CircleProgressView) view.findViewById(IdRes2.gridItemProgress);
            overlayView = (ImageView) view.findViewById(IdRes2.gridItemOverlay);
            footerView = view.findViewById(IdRes2.gridItemFooter);
            titleView = view.findViewById(IdRes2.gridItemTitle);
            loadingBar = (ProgressBar) view.findViewById(IdRes2.gridItemLoading);

            final int size = computeImageSize();
            ViewGroup.LayoutParams lpc = container.getLayoutParams();
            // The container gets one pixel more than the image in each direction, so the image
            // sits inside it with a one-pixel margin on the right and bottom.
            lpc.width = lpc.height = size + 1;
            ViewGroup.LayoutParams lpi = imageView.getLayoutParams();
            lpi.height = size;
            lpi.width = size;

            imageView.setNoPermissionStyle(
                    ImageParams.NoPermissionStyle.TINY);
        }

        /**
         * 计算图片的大小
         */
        public final int computeImageSize() {
            // For example, a 1080 px screen, 30 px padding, 6 px spacing and 4 columns give (1080
            // - 60 - 18) / 4 = 250, since integer division drops the remaining half pixel.
            int size = (WwUtil.getScreenWidth() - WwUtil.getDimensionPixelSize2(DimenRes.gridPadding) * 2 - WwUtil.getDimensionPixelSize2(DimenRes.gridSpacing) * (columnCount - 1)) / columnCount;
            return size;
        }

        public void reset() {
            // Dropping the bound items here means a recycled holder never acts on its previous
            // item, and videoThumbLoader returns early until bind runs again.
            messageItem = null;
            selectableItem = null;
            checkBox.setVisibility(View.GONE);
            infoView.setText("");
            infoView.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            videoIconView.setVisibility(View.GONE);
            // Progress is zeroed but the progress view's visibility is left as it is.
            progressView.setProgress(0);
            overlayView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
            // pendingPosition belongs to the adapter, while the progress, overlay, footer, title
            // and loading views used here belong to the holder.
            pendingPosition = -1;
        }

        /**
         * A null model leaves messageItem null as well, so later steps that check it skip loading.
         */
        public void bind(SelectableItem model) {
            this.selectableItem = model;
            if (model != null)
                this.messageItem = model.messageItem;
        }

        public void bindImage(IMsgItem messageItem, String photoUrl) {
            // An empty URL shows the plain image placeholder and skips the limit checks and the
            // file-id loaders.
            if (StringUtil.isEmpty(photoUrl)) {
                Logger2.warn("GridViewAdapter", "url is empty!");
                imageView.setImage(null, ImageRes.imagePlaceholder);
                return;
            }

            // Kept only for the last branch below, which loads by this URL when the item is
            // neither a file-id picture nor a matching isWechatImage item.
            imageUrl = photoUrl;
            imageView.setVisibility(View.VISIBLE);

            // Both limit checks show the LIMITED placeholder and return before any download
            // starts, so limited content is never fetched.
            if (AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(messageItem, false)) {
                imageView.setImage(null, PlaceholderImage.LIMITED);
                return;
            }

            if (messageItem.isCrossNetworkLimited()) {
                imageView.setImage(null, PlaceholderImage.LIMITED);
                return;
            }

            // Reads the holder's bound item rather than the parameter; bindView only calls this
            // after checking that model.messageItem and its msgItem are non-null, which this read
            // relies on.
            String fileId = StringUtil.asString(this.messageItem.msgItem.getFileContent().fileId);

            // Flags are set before any setImage call so the view treats this load as a message
            // thumbnail.
            imageView.isMessageImage = true;
            imageView.isThumbnail = true;

            WwMessage.Message pbMessage = null;
            if (this.messageItem != null && this.messageItem.msgItem != null && this.messageItem.msgItem.getMessage() != null) {
                pbMessage = this.messageItem.msgItem.getMessage().getInfo();
            }

            if (this.messageItem != null && this.messageItem.msgItem != null && MessageItem.isFileIdModePic(this.messageItem.msgItem.getContentType())) {
                if (MessageItem.isFtnPic(this.messageItem.msgItem.getContentType())) {
                    // Prefers the thumbnail file id and falls back to the full fileId read above
                    // when it is empty; this path uses mode 0 and the other file-id path uses mode
                    // 1.
                    String fileId0 = StringUtil.asString(this.messageItem.msgItem.getFileContent().thumbnailFileId);
                    if (StringUtil.isEmpty(fileId0)) {
                        fileId0 = fileId;
                    }
                    imageView.setImageByFileId(ImageRes.imagePlaceholder,
                            fileId0,
                            this.messageItem.msgItem.getFileEncryptSize(),
                            this.messageItem.msgItem.getFileContent().aesKey,
                            0,
                            this.messageItem.msgItem.getFileEncryptKey(),
                            this.messageItem.msgItem.getFileRandomKey(),
                            this.messageItem.msgItem.getFileSessionId(),
                            this.messageItem.msgItem.getMd5(),
                            this.messageItem.msgItem.isSaas(),
                            pbMessage);
                } else {
                    imageView.setImageByFileId(ImageRes.imagePlaceholder,
                            fileId,
                            this.messageItem.msgItem.getFileEncryptSize(),
                            this.messageItem.msgItem.getFileContent().aesKey,
                            1,
                            this.messageItem.msgItem.getFileEncryptKey(),
                            this.messageItem.msgItem.getFileRandomKey(),
                            this.messageItem.msgItem.getFileSessionId(),
                            this.messageItem.msgItem.getMd5(),
                            this.messageItem.msgItem.isSaas(),
                            pbMessage);
                }
            } else  if (this.messageItem != null && this.messageItem.msgItem != null &&
                    MessageItem.isWechatImage(this.messageItem.msgItem.getContentType()) &&
                    this.messageItem.msgItem instanceof WechatImageMessageItem) {
                // isWechatImage items must also be WechatImageMessageItem instances; they load the
                // low-definition CDN picture with its md5 bytes, auth key and AES key, after the
                // protobuf message is set on the view.
                imageView.pbMessage = pbMessage;
                imageView.setImage(((WechatImageMessageItem) this.messageItem.msgItem).getWechatCdnLdPicUrl(),
                        ImageRes.imagePlaceholder, false, true,
                        ((WechatImageMessageItem) this.messageItem.msgItem).getWechatCdnLdPicMd5().getBytes(),
                        ((WechatImageMessageItem) this.messageItem.msgItem).getWechatAuthKey(),
                        ((WechatImageMessageItem) this.messageItem.msgItem).getWechatCdnLdPicAeskey());
            } else {
                imageView.setImage(imageUrl, ImageRes.imagePlaceholder);
            }
        }

        public void bindVideo(IMsgItem messageItem) {
            // Drops any pending run of the loader queued for the holder's previous item before
            // this item is bound.
            handler.removeCallbacks(videoThumbLoader);

            if (videoIconView != null) {
                videoIconView.setVisibility(View.VISIBLE);
            }
            if (durationView != null) {
                durationView.setVisibility(View.VISIBLE);
                durationView.setText(String.valueOf(messageItem.getVideoDurationDesc()));
            }

            // As in bindImage, limited content shows the LIMITED placeholder, but the video icon
            // and duration above have already been made visible.
            if (AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(messageItem, false)) {
                if (imageView != null) {
                    imageView.setImage(null, PlaceholderImage.LIMITED);
                }
                return;
            }

            if (messageItem != null && messageItem.isCrossNetworkLimited()) {
                if (imageView != null) {
                    imageView.setImage(null, PlaceholderImage.LIMITED);
                }
                return;
            }

            if (imageView != null) {
                // The generic video placeholder covers the cell while the real preview is
                // resolved, so a recycled cell never shows the old item's picture.
                imageView.setImageResource(ImageRes.videoPlaceholder);
            }

            if (imageView == null || messageItem == null ||
                    messageItem.getVideoMessage() == null) {
                return;
            }

            BitmapDrawable drawable = null;
            WwRichmessage.VideoMessage videoMessage = messageItem.getVideoMessage();
            final String thumbUrl = StringUtil.asString(videoMessage.previewImgUrl);
            // Resolution order: a preview path that exists on disk is decoded directly, otherwise
            // FileCacheManager is asked by file id or URL using the same 0 and 1 mode split as the
            // loader, and on a miss videoThumbLoader runs at once on this thread.
            if (FileUtil.isFileExist(thumbUrl)) {
                Bitmap thumb = ImageUtil.decodeBitmap(thumbUrl);
                drawable = new BitmapDrawable(thumb);
            } else {
                if (MessageItem.isFileIdModeVideoThumbnailPic(messageItem.getContentType())) {
                    if (MessageItem.isFtnVideoThumbnailPic(messageItem.getContentType())) {
                        drawable = FileCacheManager.getInstance().getDrawableByFileId(StringUtil.asString(videoMessage.thumbnailFileId),
                                videoMessage.encryptSize,
                                StringUtil.encodeBytes(videoMessage.aesKey),
                                0,
                                videoMessage.encryptKey,
                                videoMessage.randomKey,
                                videoMessage.sessionId,
                                videoMessage.md5, null);
                    } else {
                        drawable = FileCacheManager.getInstance().getDrawableByFileId(StringUtil.asString(videoMessage.videoId),
                                videoMessage.encryptSize,
                                StringUtil.encodeBytes(videoMessage.aesKey),
                                1,
                                videoMessage.encryptKey,
                                videoMessage.randomKey,
                                videoMessage.sessionId,
                                videoMessage.md5, null);
                    }
                } else {
                    drawable = FileCacheManager.getInstance().getDrawableByUrl(thumbUrl, 1, videoMessage.md5, null);
                }
            }
            // Only a cache miss or an empty cache result leads to videoThumbLoader.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                videoThumbLoader.run();
            }

            // Made visible last so the cell appears only after the placeholder or preview has been
            // set.
            imageView.setVisibility(View.VISIBLE);
        }

        public void bindCheckBox(final boolean showCheckBox) {
            if (checkBox != null) {
                // A fresh listener is set on every bind; it reads selectableItem and
                // selectCallback when tapped, so it always acts on the item bound last. With no
                // callback set, a tap changes nothing in the model.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger2.info("GridViewAdapter", "showCheckBox");
                        if (selectCallback != null) {

                            // The model flag is toggled first. When it becomes selected while the
                            // adapter is not clickable, the listener is told with the
                            // non-clickable flag and the checkbox is unchecked again, while the
                            // model's selected flag stays true.
                            selectableItem.selected = !selectableItem.selected;
                            if (selectableItem.selected && !clickable) {
                                selectCallback.onSelectChanged(selectableItem,
                                        selectableItem.selected,
                                        progressView,
                                        overlayView,
                                        checkBox,
                                        loadingBar,
                                        titleView, !clickable);

                                checkBox.setChecked(false);
                            } else {
                                // In every other case the title follows the new selection before
                                // the listener is notified.
                                if (titleView != null) {
                                    if (selectableItem.selected) {
                                        titleView.setVisibility(View.VISIBLE);
                                    } else {
                                        titleView.setVisibility(View.GONE);
                                    }
                                }
                                selectCallback.onSelectChanged(selectableItem,
                                        selectableItem.selected,
                                        progressView,
                                        overlayView,
                                        checkBox,
                                        loadingBar,
                                        titleView, !clickable);
                            }
                        }
                    }
                });
            }

            // The checkbox state is synced only when CheckBoxUtil.setVisibleIf returns true for
            // this checkbox and flag.
            if (CheckBoxUtil.setVisibleIf(checkBox, showCheckBox)) {
                if (checkBox != null) {
                    checkBox.setChecked(selectableItem.selected);

                    // A failedDownloads entry of Boolean.FALSE hides the checkbox; a missing or
                    // TRUE entry shows it. Comparing through Boolean.FALSE.equals avoids unboxing
                    // a null entry.
                    if (Boolean.FALSE.equals(PictureListFragment.failedDownloads.get(selectableItem.getKey()))) {
                        checkBox.setVisibility(View.GONE);
                    } else {
                        checkBox.setVisibility(View.VISIBLE);
                        Logger2.info("GridViewAdapter", "mModel.selected", selectableItem.selected);
                        if (!selectableItem.selected) {
                            // For example, an unselected item in a non-clickable adapter shows at
                            // alpha 0.5, while selected items always show at full alpha.
                            checkBox.setAlpha(clickable ? 1f : 0.5F);
                        } else {
                            checkBox.setAlpha(1f);
                        }
                    }
                }
            }

            // The title shows only for selected items, and a FALSE failedDownloads entry hides it
            // even when the item is selected.
            if (titleView != null) {
                if (selectableItem.selected) {
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (Boolean.FALSE.equals(PictureListFragment.failedDownloads.get(selectableItem.getKey()))) {
                    titleView.setVisibility(View.GONE);
                }
            }

            if (overlayView != null) {
                try {

                    // The overlay is the reverse of the checkbox: it shows exactly when the
                    // failedDownloads entry is FALSE, and any exception during the lookup leaves
                    // it hidden.
                    if (Boolean.FALSE.equals(PictureListFragment.failedDownloads.get(selectableItem.getKey()))) {
                        overlayView.setVisibility(View.VISIBLE);
                    } else {
                        overlayView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    overlayView.setVisibility(View.GONE);
                }

            }

            // Enlarges the checkbox's touch area by 10 dp on each bind, so the small box stays
            // easy to tap.
            CheckBoxStyler.INSTANCE.expandTouchArea(checkBox, WwUtil.dp2px(10.0F));
        }

        public MessageItem2 getMessageItem() {
            return messageItem;
        }

        public void setSelectCallback(SelectListener callback) {
            this.selectCallback = callback;
        }
    }
}

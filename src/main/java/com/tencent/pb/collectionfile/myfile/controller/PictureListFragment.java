/*
 * Lets a user browse the picture or video files collected for one conversation and pick items to
 * send back to the calling screen. initData reads the launch intent and builds the adapter, whose
 * select listener downloads each chosen item. requestData and requestFileList fetch pages of 100
 * collection items through fetchNextFileList. onMessagesLoaded parses each page, filters it by
 * viewType and appends it to dataList. Every list change goes through handler message 256, which
 * pushes dataList into the adapter and calls refreshView. Selected items gather in filePathMap and
 * downloadedItems until the bottom bar returns them to the caller.
 */
package com.tencent.pb.collectionfile.myfile.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.pb.collectionfile.view.ListLoadingView;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CircleProgressView;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.callback.ICollectionMyFileListCallack;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.logic.FileService;
import com.tencent.weworklocal.foundation.observer.ICollectionMyFileServiceObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import unnamed.UserManager;
import unnamed.MessageItem2;
import unnamed.SelectListener;
import unnamed.AiRobotManager;
import unnamed.MessageLimitTarget;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.TpfEvent;
import unnamed.ImageDownloader;
import unnamed.ColorUtil;
import unnamed.Logger;
import unnamed.TpfEventDispatcher;
import unnamed.MessageTextUtil;
import unnamed.ImageRes;
import unnamed.LayoutRes;
import unnamed.FileCacheManager;
import unnamed.IdRes2;
import unnamed.ToastUtil;
import unnamed.DialogUtil2;
import unnamed.TimeFormatter;
import unnamed.FileTransferManager;
import unnamed.CollectionDataManager;
import unnamed.ImageDownloader.DownloadCallback;
import unnamed.ColorRes;
import unnamed.PictureListAdapter;
import unnamed.MessageLimitListener;
import unnamed.PackageUtil;
import unnamed.StringRes;
import unnamed.ImageFileManager;
import unnamed.MenuItemIds;
import unnamed.ConfigStore;
import unnamed.FileServiceProvider;
import unnamed.FileRequestCallback;
import unnamed.DownloadTaskIds;
import unnamed.DownloadTaskManager;
import unnamed.ListDialogItem;
import unnamed.CollectionEntity;
import unnamed.ViewUtil;

/**
 * Grid-style picker fragment that also observes collection data changes and handles clicks on the
 * load-more footer. Its paging cursor (lastLocalId, lastMessageTime) and the selection state are
 * shared by the download callbacks, the handler and the data callbacks.
 */
public class PictureListFragment extends FilteredListFragment implements SuperListView.OnOverScrolledListener,
        ICollectionMyFileServiceObserver, CollectionFileListLoadMoreView.OnBtnClickListener {
    /**
     * View references are set in bindView, so initListView, initBottomBar and refreshView may only
     * run after it.
     */
    public SuperListView listView = null;
    public CollectionFileListLoadMoreView loadMoreView = null;
    public EmptyViewStub emptyView = null;
    public ListLoadingView loadingView = null;
    public TextView floatingTitleView = null;
    public ViewGroup bottomBar = null;
    /**
     * Shows either the plain send label or the send label with the current selection count, in
     * enabled or disabled colours.
     */
    public TextView selectedCountView = null;

    /**
     * Items currently shown, in page order. onMessagesLoaded appends to it or clears it.
     * onDataRefreshed replaces the whole list object, and handler message 256 then hands the new
     * list to the adapter.
     */
    public List<SelectableItem> dataList = new ArrayList<SelectableItem>();
    /**
     * Items the user has checked, including ones whose download has not finished yet. The bottom
     * bar compares its size against filePathMap to tell whether every selection has a local path.
     */
    public List<SelectableItem> selectedItems = new ArrayList<SelectableItem>();
    /**
     * Static, so it is shared by every instance of this fragment. It records, by item id with the
     * value false, the selections whose download failed with a reported error.
     */
    public static Map<String, Boolean> failedDownloads = new HashMap<>();
    /**
     * Local file for each finished selection, keyed by buildPathKey(id, sendTime). The value holds
     * the send time, the file path and a tag: the video file name, "image", or an empty string.
     * This map is returned to the caller under the "pathLists" extra.
     */
    public HashMap<String, Triple<Long, String, String>> filePathMap = new HashMap<>();
    /**
     * Message items whose files are ready, handed to CollectionDataManager when the selection is
     * confirmed.
     */
    public List<CollectionEntity> downloadedItems = new ArrayList<>();
    /**
     * Returned to the caller under the "labels" extra. It starts empty, and the code shown never
     * adds to it.
     */
    public List<FlutterEnterpriseDisk.DiskSpaceLabelInfo> labels = new ArrayList<>();
    public PictureListAdapter adapter = null;
    /**
     * Comes from the intent (default 5) and picks the file-type mask passed to the list requests
     * in requestData and OnCollectionMyFileDataChanged.
     */
    public int filterType = -1;
    public long remoteConversationId = 0;

    /**
     * Local id of the conversation, resolved from remoteConversationId in initData. It is 0 when
     * the conversation is not found, and it forms part of the "file_" preference key.
     */
    public long conversationId = 0;
    /**
     * Message the history prefetch in requestHistoryData2 continues from. It is set from the last
     * item of each loaded page and from each prefetch result.
     */
    public com.tencent.weworklocal.foundation.model.Message lastMessage = null;
    /**
     * True when the "file_" preference for this conversation is "1", meaning an earlier prefetch
     * reported more history. It decides whether the footer is shown and whether a first empty load
     * starts a prefetch.
     */
    public boolean hasLocalHistory = false;
    /**
     * Set once a page comes back with fewer than 100 raw items or with nothing left after
     * filtering. After that, scrolling no longer requests pages until reloadCloudHistory clears
     * it.
     */
    public boolean noMoreData = false;
    /**
     * Set by onLoadMoreClick when it restarts the history prefetch. It keeps the footer visible
     * even when hasLocalHistory is true.
     */
    public boolean forceLoad = false;
    /**
     * Local id of the last item in the latest page. Together with lastMessageTime it is the cursor
     * the next page request and the refresh request start from.
     */
    public int lastLocalId = 0;
    public long lastMessageTime = 0;
    public boolean firstLoad = true;
    /**
     * Number of messages the history prefetch has covered, raised by 50 per round. It is reset to
     * 0 by onLoadMoreClick.
     */
    public int historyOffset = 0;
    /**
     * Selects the filter in filterByType: 1 keeps images, 2 keeps videos, and any other value,
     * including the default 3, keeps everything. A value of 2 also picks the video texts for the
     * limit toast and the empty view.
     */
    public int viewType = 3;
    public boolean multiSelect = false;
    public boolean hasCallbackEvent = false;
    public MessageLimitListener messageLimitListener;
    /**
     * Upper bound on checked items, from the intent with a default of 1. Checkboxes are disabled
     * once selectedItems reaches it.
     */
    public int maxSelectCount = 1;
    /**
     * When false, OnCollectionMyFileDataChanged returns at once and ignores data-change
     * notifications.
     */
    public boolean isListenDataChanges = true;

    /**
     * Routes work onto the handler's looper thread. 256 refreshes the adapter and views, 257 shows
     * a timeout in the footer, 258 runs one history prefetch round, 259 hides the floating date
     * title, and 260 shows it for the item index in arg1.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Senders remove any pending 256 before sending a new one, so several data updates
                // in a row result in one adapter refresh.
                case 256: {
                    if (adapter != null) {
                        adapter.updateDataList(dataList);
                        adapter.notifyDataSetChanged();
                    }
                    refreshView();
                    break;
                }

                // Nothing in the shown code sends 257. It sets the footer to the no-more-files
                // text and shows a short timeout toast.
                case 257: {
                    updateHistoryLoadBtn(false, StringRes.no_more_files);
                    ToastUtil.showToast("load time out", 1);
                    break;
                }

                // Sent by scheduleLoadMore and by requestHistoryData2 itself, so prefetch rounds
                // keep going one message after another.
                case 258: {
                    requestHistoryData2();
                    break;
                }
                case 259: {
                    updateFloatingTitle(false, -1);
                    break;
                }
                case 260: {
                    updateFloatingTitle(true, msg.arg1);
                    break;
                }
            }
        }
    };
    /**
     * True between a touch-scroll start and the next idle state. It keeps the floating title from
     * being hidden at the end of its fade if scrolling has started again.
     */
    public boolean isScrolling = false;

    /**
     * Reads the launch options, resets all paging state, builds the adapter with its click,
     * long-click and selection listeners, then starts loading. The adapter must exist before
     * updateData, because the first page ends in handler message 256, which uses it. The observer
     * registered here is removed in onDestroyView.
     */
    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        Intent intent = getActivity().getIntent();
        if (null != intent) {
            filterType = intent.getIntExtra("collection_file_filter_type", 5);
            remoteConversationId = intent.getLongExtra("collection_file_conversation_id", 0);
            conversationId = resolveConversationId(remoteConversationId);
            hasCallbackEvent = intent.hasExtra("extra_callback_event_topic");
            viewType = intent.getIntExtra("collection_file_view_image_video_type", 3);
            multiSelect = intent.getBooleanExtra("collection_file_multi_select", false);
            maxSelectCount = intent.getIntExtra("collection_file_count", 1);
        }

        // The value is "1" when the last prefetch for this conversation reported unfinished
        // history. With no stored value, the default "0" leaves hasLocalHistory false.
        String fileEvent = getStringPref("file_" + conversationId, "0");
        forceLoad = false;
        hasLocalHistory = "1".equals(fileEvent);
        noMoreData = false;
        lastMessage = null;
        lastLocalId = 0;
        lastMessageTime = 0;
        historyOffset = 0;
        firstLoad = true;

        // Paging starts from cursor zero with an empty list, so the first response is treated as a
        // fresh first load.
        dataList.clear();
        adapter = new PictureListAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view's tag carries its holder. Rows without a holder, or holders without
                // an item, ignore the click.
                PictureGridAdapter.ViewHolder holder = (PictureGridAdapter.ViewHolder)(v.getTag());
                if (null != holder) {
                    MessageItem2 selectableItem =  holder.getMessageItem();
                    if (selectableItem != null) {
                        showItemMenu(selectableItem);
                    }
                }
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PictureGridAdapter.ViewHolder holder = (PictureGridAdapter.ViewHolder)(v.getTag());
                if (null != holder) {
                    MessageItem2 selectableItem =  holder.getMessageItem();
                    if (selectableItem != null && selectableItem.msgItem != null) {
                        return showItemMenuLong(selectableItem);
                    }
                }
                return false;
            }
        }, new SelectListener() {
            @Override
            public void onSelectChanged(SelectableItem selectableItem, boolean isChecked, CircleProgressView circleProgressView, ImageView imageView, CheckBox checkBox, ProgressBar progressBar, View view, boolean isMaxSelectItem) {
                // isMaxSelectItem marks a check attempted while the limit is already reached. For
                // video lists (viewType 2) the toast uses the video text.
                if (isChecked && isMaxSelectItem) {
                    // Selection limit reached: show a hint and undo the check
                    if (viewType == 2) {
                        ToastUtil.show(WwUtil.formatRes(StringRes.max_select_video_tip, maxSelectCount), 0);
                    } else {
                        ToastUtil.show(WwUtil.formatRes(StringRes.max_select_picture_tip, maxSelectCount), 0);
                    }
                    selectableItem.selected = false;
                    return;
                } else {
                    // All download inputs are read once from the message item here and captured by
                    // the async callbacks below, so later changes to the item do not affect a
                    // running download.
                    final int fileType = FileTransferManager.getFileTypeByContentType(selectableItem.item.getMsgType());
                    final String fileId = selectableItem.item.msgItem.getFileId();
                    final byte[] fileAesKey = selectableItem.item.msgItem.getmAesKey();
                    final long fileSize = selectableItem.item.msgItem.getFileEncryptSize();
                    final byte[] fileEncryptKey = selectableItem.item.msgItem.getFileEncryptKey();
                    final byte[] randomKey = selectableItem.item.msgItem.getFileRandomKey();
                    final byte[] sessionId = selectableItem.item.msgItem.getFileSessionId();
                    // Whether the item has an HD version. It decides whether loadImagePath uses
                    // the HD cache slot and source.
                    final boolean isHasHd = AiRobotManager.getInstance().ismIsHasHd(selectableItem.item.msgItem);
                    String mFileUrlKey = selectableItem.item.msgItem.getmMidThumbnailFileId();

                    if (mFileUrlKey == null)
                        mFileUrlKey = "";

                    // The auth key comes from the string form first, then from the video key when
                    // the string form is empty. Any exception leaves the last assigned value, and
                    // a null result is replaced by an empty array below, so later calls always get
                    // a non-null array.
                    byte[] wechatAuthKey = new byte[0];
                    try {
                        byte[] wechatAuthKey1 = AiRobotManager.getInstance().getWechatAuthKey(selectableItem.item.msgItem).getBytes();
                        wechatAuthKey = wechatAuthKey1;

                        if (wechatAuthKey == null || wechatAuthKey.length == 0) {
                            wechatAuthKey = AiRobotManager.getInstance().getWechatVideoAuthKey(selectableItem.item.msgItem);
                        }
                    } catch (Exception e) {}

                    final byte[] wechatAuthKeyFinal;
                    if(wechatAuthKey == null) {
                        wechatAuthKeyFinal = new byte[0];
                    } else {
                        wechatAuthKeyFinal = wechatAuthKey;
                    }

                    final String thumbKey = mFileUrlKey;
                    final long sendTime = selectableItem.item.msgItem.getSendTime();
                    final String url = selectableItem.item.msgItem.getFileUrl();
                    // Checking an item adds it to selectedItems at once, before its file is ready.
                    // The file path is added to filePathMap only when the download or lookup
                    // succeeds.
                    if (isChecked) {
                        selectedItems.add(selectableItem);
                        Logger.info("PictureListFragment", "onSelectItem mMaxSelectCount", maxSelectCount, "mFileSelectItemList.size", selectedItems.size());
                        // For example, with maxSelectCount 3, the third check makes the size 3, so
                        // 3 <= 3 and all checkboxes are disabled.
                        if (maxSelectCount <= selectedItems.size()) {
                            setCheckBoxEnabled(false);
                        }
                        Logger.debug("PictureListFragment", "sendTime", sendTime);
                        // Videos are items the manager reports as video messages or items of type
                        // 103. Type 103 downloads from the item's video URL, and all other videos
                        // use the file id.
                        if (AiRobotManager.getInstance().isVideoMessage(selectableItem.item.getMsgType()) || isVideoType(selectableItem.item.getMsgType())) {
                            Logger.debug("PictureListFragment", "isVideo");
                            String sFileId;
                            if (isVideoType(selectableItem.item.getMsgType())) {
                                sFileId = selectableItem.item.msgItem.getVideoUrl();
                            } else {
                                sFileId = fileId;
                            }

                            String fileName = AiRobotManager.getInstance().getVideoName(sFileId);

                            String finalThumbKey = StringUtil.bytesToString(selectableItem.item.msgItem.getMd5());
                            String filePath = FileTransferManager.getFilePathWithFlag(sFileId, fileName, false);

                            Logger.debug("PictureListFragment", "filePath", filePath);
                            Logger.info("PictureListFragment", sFileId, fileType, fileSize, filePath, finalThumbKey);
                            // When the file is already fully downloaded, it is recorded directly
                            // in the else branch below and no progress bar is shown.
                            if (!FileServiceProvider.getInstance().isFileDownloadCompleted(sFileId, fileName, fileSize)) {
                                com.tencent.weworklocal.foundation.model.Message msg = selectableItem.item.msgItem.getMessage();
                                ViewUtil.setVisibleIf(progressBar, true);
                                if (isVideoType(selectableItem.item.getMsgType())) {
                                    // Type-103 videos use the downloadWechatImage path with the
                                    // hex AES key and the encoded auth key. The completion path
                                    // comes from the callback.
                                    AiRobotManager.getInstance().downloadWechatImage(selectableItem.item.getMsgType(), sFileId, StringUtil.toHexString(fileAesKey), PackageUtil.encodeKey(wechatAuthKeyFinal), fileSize, filePath, finalThumbKey, true, msg == null ? null : msg.getInfo(), new FileTransferManager.DownloadProgressCallback() {
                                        @Override
                                        public void onDownloadResult(int errorCode, String resultKey, String resultPath, WwFile.WWDLPDownloadFileResult result) {
                                            Logger.debug("PictureListFragment", "onResult errorCode", errorCode, "fileId", sFileId);
                                            ViewUtil.setVisibleIf(progressBar, false);
                                            PictureListFragment.this.onDownloadResult(errorCode, resultPath, sFileId, sendTime, selectableItem);
                                        }

                                        @Override
                                        public void onProgress(long current, long total) {
                                        }
                                    });
                                } else {
                                    // Other videos go through the file service
                                    // download-and-encrypt call. Its result is recorded under the
                                    // precomputed filePath, not a path from the callback.
                                    FileServiceProvider.getInstance().downloadAndEncryptFile(sFileId, fileName, fileType, fileSize, fileAesKey, fileEncryptKey, randomKey, sessionId, "", finalThumbKey, msg == null ? false : msg.isSaasMessage(), msg == null ? null : msg.getInfo(), new FileTransferManager.FileTransferCallback() {
                                        @Override
                                        public void onFileProgress(String fileKey, long currentSize, long totalSize) {
                                            // Percentage rounded up. For example, 512 of 1000
                                            // bytes gives ceil(51.2) = 52. Any value of 99 or more
                                            // sets the circle back to 0.
                                            int progress = (int) Math.ceil((currentSize * 100.0) / totalSize);
                                            Logger.debug("PictureListFragment", "onProgressChanged", progress, currentSize, totalSize);
                                            if (circleProgressView != null) {
                                                if (progress >= 99)
                                                    circleProgressView.setProgress(0);
                                                else
                                                    circleProgressView.setProgress(progress);
                                            }
                                        }

                                        @Override
                                        public void onFileResult(String fileKey, int errorCode, WwFile.WWDLPDownloadFileResult result) {
                                            Logger.debug("PictureListFragment", "onDownloadCompleted errorCode", errorCode, "fileId", fileKey);
                                            ViewUtil.setVisibleIf(progressBar, false);
                                            // The key recorded is the fileKey the service reports,
                                            // not sFileId.
                                            onDownloadResult(errorCode, filePath, fileKey, sendTime, selectableItem);
                                        }
                                    });
                                }
                            } else {
                                // Already on disk, so the item counts as downloaded immediately
                                // with its video file name as the tag.
                                Logger.debug("PictureListFragment", "put", filePath);
                                Triple<Long, String, String> pathLists = new Triple<>(sendTime, filePath, fileName);
                                filePathMap.put(buildPathKey(sFileId, sendTime), pathLists);
                                downloadedItems.add(selectableItem.item);
                            }
                        } else if (selectableItem.item.msgItem.isFromQyDiskFileMessage()) {
                            Logger.debug("PictureListFragment", "put qydisk file",fileId, selectableItem.item.msgItem.getFileUrl());
                            Triple<Long, String, String> pathLists = new Triple<>(sendTime, selectableItem.item.msgItem.getFileUrl(), "");
                            filePathMap.put(buildPathKey(fileId, sendTime), pathLists);
                            downloadedItems.add(selectableItem.item);
                        } else {
                            Logger.debug("PictureListFragment", "isPicture fileId", fileId, "url", url, "fileId", fileId);
                            // Pictures are keyed by fileId, or by the URL when the file id is
                            // empty. The unselect branch removes the entry under the same key.
                            String key = url;
                            if (!StringUtil.isEmpty(fileId)) {
                                key = fileId;
                            }
                            final String fileUrl = key;

                            // loadImagePath takes the URL as its first argument and the file id as
                            // its second. It can answer at once from the cache or later from a
                            // download callback.
                            loadImagePath(url, fileId, thumbKey, selectableItem.item.getMsgType(), fileSize, fileAesKey, fileEncryptKey, randomKey, sessionId, selectableItem.item.msgItem.getMd5(), wechatAuthKeyFinal, isHasHd, selectableItem.item.msgItem, new ImageDownloadCallback() {
                                @Override
                                public void onResult(String filePath, int errCode, boolean isLoadDirect) {
                                    Logger.info("PictureListFragment", "IImageDownloadCallback err", errCode, "isLoadDirect", isLoadDirect, "filePath", filePath, "url", url, "fileId", fileUrl);
                                    // A successful result is tagged "image". A failure deselects
                                    // the item, marks it in failedDownloads and re-enables
                                    // checkboxes if the count drops below the limit.
                                    if (errCode == 0) {
                                        Logger.debug("PictureListFragment", "put", filePath);
                                        Triple<Long, String, String> pathLists = new Triple<>(sendTime, filePath, "image");
                                        filePathMap.put(buildPathKey(fileUrl, sendTime), pathLists);
                                        downloadedItems.add(selectableItem.item);
                                    } else {
                                        Logger.info("PictureListFragment", "onDownloadCompleted err", errCode, "getId", selectableItem.getId());
                                        failedDownloads.put(selectableItem.getId(), false);
                                        selectedItems.remove(selectableItem);
                                        // For example, with maxSelectCount 3, removing one of
                                        // three leaves 2, and 3 - 1 >= 2 re-enables the
                                        // checkboxes.
                                        if (maxSelectCount - 1 >= selectedItems.size()) {
                                            setCheckBoxEnabled(true);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    updateBottomBar();
                                    updateActivityTitle();
                                }
                            });
                        }
                    } else {
                        // Unchecking never cancels a download already running. If one finishes
                        // later, its callback still records the path.
                        selectedItems.remove(selectableItem);
                        if (maxSelectCount - 1 >= selectedItems.size()) {
                            setCheckBoxEnabled(true);
                        }
                        Logger.debug("PictureListFragment", "remove", fileId);
                        // The entry is removed under the same key it was stored under: the video
                        // URL for type 103, the URL for a picture without a file id, else fileId.
                        String removeKey = fileId;
                        if (isVideoType(selectableItem.item.getMsgType())) {
                            removeKey = selectableItem.item.msgItem.getVideoUrl();
                        } else if (StringUtil.isEmpty(fileId) && !AiRobotManager.getInstance().isVideoMessage(selectableItem.item.getMsgType()) && !selectableItem.item.msgItem.isFromQyDiskFileMessage()) {
                            removeKey = url;
                        }
                        // Removing a key that was never stored, for example while a download is
                        // still running, leaves the map unchanged.
                        filePathMap.remove(buildPathKey(removeKey, sendTime));
                        downloadedItems.remove(selectableItem.item);
                    }
                }
                // Runs on every path except the early return for a check over the limit, where the
                // selection did not change.
                updateBottomBar();
                updateActivityTitle();
            }
        });
        adapter.setMultiSelect(multiSelect);
        updateData();
        getCollectionProtocol().AddMyFileServiceObserver(this);
        onViewInitialized();
    }

    /**
     * Opens the item after the cross-network check passes. A forbidden result does nothing. Types
     * 2 and 4 open the image viewer over the whole list, and every other type opens the file
     * download preview with the item's encryption data.
     */
    private void handleSelectedItem(MessageItem2 data, boolean isForbidden, String filePath) {
        if (isForbidden) {
            return;
        }
        long time = data.msgItem.getSendTime();
        long remoteId = data.msgItem.getId();
        long rawMsgId = data.msgItem.getSubId();
        int msgType = data.type;
        switch (msgType) {
            case 2:
            case 4: {
                openImagePreview(time, data);
                break;
            }
            default: {
                int icon = data.msgItem.getFileTypeImageId();
                String name = "";
                if (data.msgItem != null && data.msgItem.getFileContent() != null) {
                    name = StringUtil.bytesToString(data.msgItem.getFileContent().fileName);
                }
                long size = data.msgItem.getFileSize();
                String md5 = data.msgItem.getFileId();
                byte[] aesKey = data.msgItem.getmAesKey();
                int fileType = data.msgItem.getContentType();
                // The preview screen reads the current item from CollectionDataManager, so it is
                // stored before the screen starts.
                CollectionDataManager.getInstance().setCurrentItem(data);
                startFilePreview(time, remoteId, rawMsgId, icon,
                        name, size, data.msgItem.getFileEncryptSize(), md5, aesKey, fileType
                        , data.msgItem.getFileEncryptKey(), data.msgItem.getFileRandomKey(), data.msgItem.getFileSessionId());
            }
        }
    }

    /**
     * Plain concatenation with no separator. For example, "abc" and 1700 give the key "abc1700".
     */
    public final String buildPathKey(String fileId,long sendTime) {
        return fileId + sendTime;
    }

    /**
     * Returns 0 when no conversation matches the remote id.
     */
    public final long resolveConversationId(long remoteId) {
        ConversationItem chat = UserManager.getInstance().getConversationItemByRemoteId(remoteId);
        return chat != null ? chat.getId() : 0;
    }

    public final void onViewInitialized() {
    }

    /**
     * Passes the preview arguments through to the manager in a fixed order, adding constant values
     * of 0L, 2 and 0 in their fixed places.
     */
    public final void startFilePreview(long sendTime, long id, long clientId, int fileType, String fileName, long fileSize, long encryptSize, String fileKey, byte[] aesKey, int contentType, byte[] encryptKey, byte[] randomKey, byte[] sessionId) {
        AiRobotManager.getInstance().start_FileDownloadPreviewActivity(getActivity(), sendTime, id, 0L, clientId, fileType, fileName, fileSize, encryptSize, fileKey, 2, aesKey, contentType, encryptKey, randomKey, sessionId, 0);
    }

    /**
     * Finds a local path for a picture and reports it through callback.onResult(path, errorCode,
     * isLoadDirect). Order of lookup: the image cache under the file id, then under the URL, then
     * a download chosen by the message type (file-id pictures, type 101, or http URLs). An
     * unmatched type reports error -1 with an empty path.
     */
    public void loadImagePath(String fileId, String fileId1, String thumbKey, final int fileType, long fileSize, final byte[] fileAesKey, final byte[] fileEncryptKey, byte[] randomKey, byte[] sessionId, byte[] uploadKey, byte[] authKey, boolean isHd, final IMsgItem msgItem, final ImageDownloadCallback callback) {
        final String fileId2 = fileId;
        Logger.debug("PictureListFragment", "getImagePath", fileType, fileId1, fileId, fileSize);

        // The cache is only consulted when there is a file id. A cached file of size 0 counts as
        // missing.
        if (!TextUtils.isEmpty(fileId1)) {
            ImageCache imageCache = FileCacheManager.getInstance().getImageCache();
            if (imageCache != null) {
                // Cache slot 3 is used for HD images and 2 otherwise. The same value is passed as
                // the download type on the CDN branch below.
                int type = isHd ? 3 : 2;

                String tempImagePath = imageCache.getCachePath(FileCacheManager.getInstance().buildCacheKey(fileId1, type, true));
                if (!TextUtils.isEmpty(tempImagePath) && FileUtil.getFileSize(tempImagePath) != 0) {
                    Logger.info("PictureListFragment", "tempImagePath1", tempImagePath);
                    callback.onResult(tempImagePath, 0, false);
                    return;
                }

                // Second cache lookup, using the URL as the key with the last buildCacheKey flag
                // set to false.
                if (!TextUtils.isEmpty(fileId)) {
                    String tempImagePath1 = imageCache.getCachePath(FileCacheManager.getInstance().buildCacheKey(fileId, type, false));
                    if (!TextUtils.isEmpty(tempImagePath1) && FileUtil.getFileSize(tempImagePath1) != 0) {
                        Logger.info("PictureListFragment", "tempImagePath2", tempImagePath1);
                        callback.onResult(tempImagePath1, 0, false);
                        return;
                    }
                }
            }
        }

        // Message metadata is optional. Without a message item, the downloads get null info and a
        // non-SaaS flag.
        com.tencent.weworklocal.foundation.model.Message message = msgItem == null ? null : msgItem.getMessage();
        String filePath = fileId;
        // File-id pictures split in two. FTN pictures download the HD id or the thumbnail key with
        // type 0. All others download the file id with the cache slot type.
        if (AiRobotManager.getInstance().isFileIdModePic(fileType)) {
            if (AiRobotManager.getInstance().isFtnPic(fileType)) {
                Logger.info("PictureListFragment", "getImagePath isFtnPic");
                filePath = ImageDownloader.getInstance().download(isHd ? fileId1 : thumbKey, fileSize, fileAesKey, 0, fileEncryptKey, randomKey, sessionId, uploadKey, message == null ? null : message.getInfo(), message == null ? false : message.isSaasMessage(), new DownloadCallback() {
                    @Override
                    public void onDownloaded(String key, final String path, final int errorCode, WwFile.WWDLPDownloadFileResult result) {
                        // The downloaded plain file is encrypted into a sibling ".temp" path, and
                        // the plain file is deleted. The caller receives the encrypted path
                        // together with the download's error code.
                        String encryptPath = path + ".temp";
                        Logger.info("PictureListFragment", "getImagePath encryptPath", encryptPath, "path", path, "isSuccess", FileEncryptor.encryptFile(path, encryptPath));
                        FileEncryptor.deletePlainFile(key, path);
                        callback.onResult(encryptPath, errorCode, false);
                    }
                });
                Logger.info("PictureListFragment", "getImagePath filePath", filePath);
            } else {
                Logger.info("PictureListFragment", "getImagePath isCdnPic");
                filePath = ImageDownloader.getInstance().download(fileId1, fileSize, fileAesKey, isHd ? 3 : 2, fileEncryptKey, randomKey, sessionId, uploadKey, message == null ? null : message.getInfo(), message == null ? null : message.isSaasMessage(), new DownloadCallback() {
                    @Override
                    public void onDownloaded(String key, final String path, final int errorCode, WwFile.WWDLPDownloadFileResult result) {
                        String encryptPath = path + ".temp";
                        Logger.info("PictureListFragment", "getImagePath encryptPath", encryptPath, "path", path, "isSuccess", FileEncryptor.encryptFile(path, encryptPath));
                        FileEncryptor.deletePlainFile(key, path);
                        callback.onResult(encryptPath, errorCode, false);
                    }
                });
                Logger.info("PictureListFragment", "getImagePath filePath", filePath);
            }
        } else if (isWechatType(fileType)) {
            // Type-101 pictures are kept encrypted at a path derived from the URL.
            Logger.info("PictureListFragment", "getImagePath isWechatFile", fileType);
            if (!isWechatType(fileType)) {
                return;
            }

            String path = FileTransferManager.getWechatImagePath(fileId2);
            Logger.debug("PictureListFragment", "getImagePath tempPath", path);
            Logger.debug("PictureListFragment", "getFileSize", FileUtil.getFileSize(path), "encryptSize", fileSize);
            // A local file whose size equals the expected encrypted size is treated as complete
            // and returned directly with error 0.
            if (FileUtil.getFileSize(path) == FileEncryptor.getEncryptedSize(fileSize, true, path)) {
                callback.onResult(path, 0, true);
                return;
            }

            Logger.debug("PictureListFragment", "filePath", path);
            Logger.debug("PictureListFragment", "doDownloadFile path", path, "mFileUrl", fileId2, " mFileSize: ", fileSize);
            // Registers the download with the task manager before starting it.
            DownloadTaskManager.getInstance().add(new DownloadTaskIds.DownloadTaskId(fileId2));
            // Downloads into path + ".temp" and, on success, encrypts it into the final path and
            // deletes the plain temp file. The final path is reported on failure too, with the
            // error code.
            String tempPath = TextUtils.concat(path, ".temp").toString();
            AiRobotManager.getInstance().downloadWechatImage(fileType, fileId2, StringUtil.toHexString(fileAesKey), StringUtil.bytesToString(authKey), fileSize, tempPath, MessageTextUtil.formatMd5(uploadKey), false, message == null ? null : message.getInfo(), new FileTransferManager.DownloadProgressCallback() {
                @Override
                public void onDownloadResult(int errorCode, String fId, String fKey, WwFile.WWDLPDownloadFileResult result) {
                    Logger.info("PictureListFragment", "doDownloadFile onResult errorCode", errorCode);
                    if (errorCode == 0) {
                        FileEncryptor.encryptFile(tempPath, path);
                        FileEncryptor.deletePlainFile(fileId2, tempPath);
                        callback.onResult(path, errorCode, true);
                    } else {
                        Logger.info("PictureListFragment", "errorCode", errorCode);
                        callback.onResult(path, errorCode, true);
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Logger.verbose("PictureListFragment", "doDownloadFile progress", currentSize, "total", totalSize);
                }
            });
        } else if (!StringUtil.isBlank(fileId2) && fileId2.startsWith("http")) {
            Logger.info("PictureListFragment", "getImagePath isHttpPic");
            // Counts the callbacks still allowed before a missing file is reported anyway
            final int[] retryCount = {1};
            // First attempt with type 3. When the returned path does not hold a file of at least
            // one byte, a second attempt with type 0 is started and the shared counter is set to
            // 2.
            filePath = ImageDownloader.getInstance().downloadUrl(fileId2, 0, 3, null, null, uploadKey, new DownloadCallback() {
                @Override
                public void onDownloaded(String key, final String path, final int errorCode, WwFile.WWDLPDownloadFileResult result) {
                    // The shared counter decides when a missing file is reported anyway. With the
                    // counter at 2, the first callback without a file takes it to 1 and reports
                    // nothing, and the next one takes it to 0 and reports. After each report the
                    // counter is reset to 3.
                    retryCount[0]--;
                    if (FileUtil.isFileExist(path) || retryCount[0] <= 0) {
                        retryCount[0] = 3;
                        callback.onResult(path, errorCode, true);
                    }
                }
            });
            if (FileUtil.getFileSize(filePath) < 1) {
                retryCount[0] = 2;
                filePath = ImageDownloader.getInstance().downloadUrl(fileId2, 0, 0, null, null, uploadKey, new DownloadCallback() {
                    @Override
                    public void onDownloaded(String key, final String path, final int errorCode, WwFile.WWDLPDownloadFileResult result) {
                        retryCount[0]--;
                        if (FileUtil.isFileExist(path) || retryCount[0] <= 0) {
                            retryCount[0] = 3;
                            callback.onResult(path, errorCode, true);
                        }
                    }
                });
            }
        } else {
            Logger.info("PictureListFragment", "getImagePath no match case");
            callback.onResult("", -1, true);
        }

        // The synchronous path returned by a download call, or the URL when no download call
        // assigned one, is reported at once if it already names an existing file.
        if (FileUtil.isFileExist(filePath)) {
            Logger.info("PictureListFragment", "getImagePath FileUtil.isFileExist(filePath");
            callback.onResult(filePath, 0, true);
        }
    }

    public final boolean isWechatType(int type) {
        return type == 101;
    }

    public final boolean isVideoType(int type) {
        return type == 103;
    }

    /**
     * Completion handler shared by the video downloads. Success records the path with an empty
     * tag. Errors 15 and -5103059 also mark the item in failedDownloads and redraw the list. Every
     * error deselects the item and re-enables the checkboxes when the count drops below the limit.
     */
    public final void onDownloadResult(int errCode, String filePath, String fileId, long sendTime, SelectableItem selectableItem) {
        if (errCode == 0) {
            Logger.debug("PictureListFragment", "put", filePath);
            Triple<Long, String, String> pathLists = new Triple<>(sendTime, filePath, "");
            filePathMap.put(buildPathKey(fileId, sendTime), pathLists);
            downloadedItems.add(selectableItem.item);
        } else if (errCode == 15 || errCode == -5103059) {
            Logger.info("PictureListFragment", "onDownloadCompleted errorCode", errCode, "getId", selectableItem.getId());
            failedDownloads.put(selectableItem.getId(), false);
            selectedItems.remove(selectableItem);
            adapter.notifyDataSetChanged();
            if (maxSelectCount - 1 >= selectedItems.size()) {
                setCheckBoxEnabled(true);
            }
        } else {
            selectedItems.remove(selectableItem);
            if (maxSelectCount - 1 >= selectedItems.size()) {
                setCheckBoxEnabled(true);
            }
        }
        updateBottomBar();
        updateActivityTitle();
    }

    /**
     * The root view is created here and kept in mRootView, which bindView searches for its child
     * views.
     */
    @Override
    public View initLayout(LayoutInflater inflater) {
        super.initLayout(inflater);
        mRootView = inflater.inflate(LayoutRes.list_layout_picture_list, null);
        return mRootView;
    }

    /**
     * initListView and initBottomBar use views found in bindView and the adapter built in
     * initData.
     */
    @Override
    public void initView() {
        super.initView();
        initListView();
        initBottomBar();
        refreshView();
    }

    /**
     * The load-more view is built in code, not found in the layout. initListView wraps it in a
     * footer.
     */
    @Override
    public void bindView() {
        super.bindView();
        listView = (SuperListView) mRootView.findViewById(IdRes2.list);
        emptyView = (EmptyViewStub) mRootView.findViewById(IdRes2.empty_stub);
        emptyView.setStyle(EmptyViewStub.STYLE_DEFAULT);
        emptyView.init();
        loadingView = (ListLoadingView) mRootView.findViewById(IdRes2.list_loading_view);
        floatingTitleView = (TextView) mRootView.findViewById(IdRes2.floating_title);
        loadMoreView = new CollectionFileListLoadMoreView(getActivity());
        loadMoreView.setBtnClickListener(this);
        bottomBar = (ViewGroup) mRootView.findViewById(IdRes2.bottom_bar);
        selectedCountView = (TextView) mRootView.findViewById(IdRes2.selected_count);
        selectedCountView.setTextColor(ColorUtil.withAlpha(WwUtil.getColorRes(ColorRes.text_primary), 0.5f));
    }

    /**
     * The footer starts hidden. updateHistoryLoadBtn shows it once loading finishes or history is
     * available.
     */
    public final void initListView() {
        loadMoreView.setVisibility(View.GONE);

        LinearLayout footerView = new LinearLayout(getActivity());
        footerView.addView(loadMoreView);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        // Hides the soft keyboard on any touch and returns false, so the list still handles the
        // touch.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WwUtil.hideSoftInput(getActivity());
                return false;
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Logger.verbose("PictureListFragment", "onScrollStateChanged", scrollState, view.getFirstVisiblePosition(), view.getLastVisiblePosition(), view.getCount(), listView.getCount());
                // When a drag starts, any pending hide (259) is cancelled and the floating title
                // is shown for the first visible row.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                    handler.removeMessages(259);
                    Message msg = handler.obtainMessage(260);
                    // The row position is multiplied by 4 before it is used as an adapter item
                    // index. For example, first visible row 5 gives index 20.
                    msg.arg1 = view.getFirstVisiblePosition() * 4;
                    handler.sendMessage(msg);
                } else if (scrollState == SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    handler.removeMessages(259);
                    // Hides the floating title 500 ms after scrolling stops. A new drag before
                    // then cancels it.
                    handler.sendEmptyMessageDelayed(259, 500);
                    if (view.getCount() <= 0) {
                        return;
                    }
                    // Loads the next page when fewer than 12 rows remain below the view. For
                    // example, count 40 with last visible row 30 gives 10 < 12, so a page is
                    // requested.
                    if (!noMoreData && view.getCount() - view.getLastVisiblePosition() < 12) {
                        loadMoreLocalHistory();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // The overscroll callback is implemented further down and does nothing.
        listView.setOnOverScrolledListener(this);
    }

    /**
     * The bar is visible only in multi-select mode, and only then does it get a click handler. Its
     * count text is refreshed in either case.
     */
    public final void initBottomBar() {
        if (ViewUtil.setVisibleIf(bottomBar, multiSelect)) {
            bottomBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.debug("PictureListFragment", "initBottomBar", filePathMap.size(), selectedItems.size(), filePathMap, selectedItems);
                    // Fewer paths than selections means some downloads have not finished. The user
                    // is asked whether to continue, and only the positive button returns the
                    // partial map.
                    if (filePathMap.size() < selectedItems.size()) {
                        DialogUtil2.showDialog(getActivity(), null, WwUtil.getStringRes(StringRes.files_not_ready_tip), null, 32767,
                                WwUtil.getStringRes(StringRes.continue_send), WwUtil.getStringRes(StringRes.cancel), true, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            final Intent intent = new Intent();
                                            Logger.debug("PictureListFragment", "pathLists", filePathMap);
                                            // Returns the path map and labels with RESULT_OK and
                                            // stores the ready items in CollectionDataManager
                                            // before closing the screen.
                                            intent.putExtra("pathLists", filePathMap);
                                            intent.putExtra("labels", (Serializable) labels);
                                            getActivity().setResult(Activity.RESULT_OK, intent);
                                            CollectionDataManager.getInstance().setSelectedItems(downloadedItems);
                                            getActivity().finish();
                                        }
                                    }
                                });
                    } else {
                        // Everything is ready, so the result goes straight to the current
                        // activity.
                        final Intent intent = new Intent();
                        Logger.debug("PictureListFragment", "pathLists", filePathMap);
                        intent.putExtra("pathLists", filePathMap);
                        intent.putExtra("labels", (Serializable) labels);
                        WwUtil.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
                        CollectionDataManager.getInstance().setSelectedItems(downloadedItems);
                        WwUtil.getCurrentActivity().finish();
                    }
                }
            });
        }
        updateBottomBar();
        updateActivityTitle();
    }

    /**
     * Chooses one of three states: a loading spinner, the empty view, or the list. It does nothing
     * once the fragment is detached, because the async data callbacks can still arrive after that.
     */
    @Override
    public void refreshView() {
        if (!isAdded()) {
            return;
        }
        super.refreshView();

        // Counts as resolved only when the list has ended and local history exists. Until then,
        // the first load with an empty adapter shows the spinner.
        boolean anyData = noMoreData && hasLocalHistory;
        if (firstLoad && !anyData && adapter.getCount() == 0) {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            loadingView.setProgress(true, 0);
            loadingView.setDescText(StringRes.loading_files);
            loadingView.setDescTextColor(getResources().getColor(ColorRes.loading_text));
        } else if (adapter.getCount() == 0) {
            // Loading is over and nothing matched, so the empty view shows the video or picture
            // image according to viewType.
            loadingView.setProgress(false, 0);
            loadingView.setDescText(0);

            listView.setVisibility(View.GONE);
            emptyView.setImage(EmptyViewStub.PART_IMAGE, viewType == 2 ? ImageRes.empty_video : ImageRes.empty_picture);
            emptyView.setText(EmptyViewStub.PART_TEXT, StringRes.no_pictures);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setProgress(false, 0);
            loadingView.setDescText(0);
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only requests a page when dataList is empty, so calling it again after data arrives does not
     * reload.
     */
    @Override
    public void updateData() {
        super.updateData();
        if (dataList == null || dataList.size() <= 0) {
            requestData();
        }
    }

    /**
     * Replaces any pending prefetch message with one that fires after the given delay.
     */
    public final void scheduleLoadMore(int delay) {
        handler.removeMessages(258);
        handler.sendEmptyMessageDelayed(258, delay);
    }

    /**
     * Hiding fades the title from full to zero alpha over 400 ms. A negative position on the show
     * path is ignored.
     */
    public final void updateFloatingTitle(boolean isFloating, int position) {
        if (!isFloating) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatingTitleView, "alpha", 1f, 0f);
            animator.setDuration(400);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Scrolling can restart during the fade, and in that case the title stays
                    // visible.
                    if (!isScrolling)
                        floatingTitleView.setVisibility(View.GONE);
                }
            });
            return;
        }

        if (position < 0) {
            return;
        }

        // The index comes from the scroll handler as row times 4. The title shows that item's
        // formatted favorite time.
        final SelectableItem selectableItem = adapter.getItem(position);
        if (selectableItem != null && selectableItem.item != null) {
            String floatTitle = TimeFormatter.formatDate(selectableItem.item.favoriteTime);
            floatingTitleView.setText(floatTitle);
            floatingTitleView.setAlpha(1f);
            floatingTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the load-more footer in text or spinner form. The footer stays hidden while local
     * history exists, unless onLoadMoreClick has forced a reload.
     */
    public final void updateHistoryLoadBtn(boolean isLoading, int descId) {
        Logger.info("PictureListFragment", "updateHistoryLoadBtnState()...", isLoading);
        if (!forceLoad && hasLocalHistory) {
            loadMoreView.setVisibility(View.GONE);
        } else {
            loadMoreView.setTextVisible(false);

            if (!isLoading) {
                loadMoreView.setProgress(false, 0);
                loadMoreView.setTextVisible(true);
                loadMoreView.setTextContent(descId);
            } else {
                loadMoreView.setProgress(true, descId);
            }

            loadMoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code 1 is the one showItemMenuLong passes to forwardMessage, so a successful forward
     * shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info("PictureListFragment", "onActivityResult", requestCode, resultCode, data);
        if (requestCode == 1 && isForwardSucceeded(data, resultCode)) {
            ToastUtil.showRes(StringRes.forward_success);
        }
    }

    /**
     * Stops observing data changes and drops all pending handler work, so no refresh or prefetch
     * runs against destroyed views. The limit listener is unregistered only if one was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getCollectionProtocol().RemoveMyFileServiceObserver(this);
        handler.removeMessages(256);
        handler.removeMessages(258);
        handler.removeCallbacksAndMessages(null);
        if (messageLimitListener != null)
            AiRobotManager.getInstance().unRegisterListener_MessageLimitListenerManager(messageLimitListener);
    }

    /**
     * Backed by the same ConfigStore preferences that reportFileEvent writes to.
     */
    public String getStringPref(String key, String defValue) {
        return ConfigStore.getInstance().getPreferences().getString(key,
                defValue);
    }

    /**
     * Ignored when the list has ended and local history exists. When the list ended without local
     * history, the history prefetch restarts from offset 0 after one second. Otherwise the next
     * page is requested after one second.
     */
    @Override
    public void onLoadMoreClick(View v) {
        Logger.info("PictureListFragment", "onLoadBtnClick()...", noMoreData, hasLocalHistory);
        if (noMoreData && hasLocalHistory) {
            return;
        }
        updateHistoryLoadBtn(true, StringRes.loading);
        if (noMoreData) {
            historyOffset = 0;
            forceLoad = true;
            scheduleLoadMore(1000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1000);
        }
    }

    /**
     * The send label shows the selection count in the enabled colour when anything is selected,
     * and the plain label in the disabled colour otherwise.
     */
    public final void updateBottomBar() {
        if (selectedItems.size() > 0) {
            selectedCountView.setText(WwUtil.formatRes(StringRes.send_count, selectedItems.size()));
            selectedCountView.setTextColor(WwUtil.getColorRes(ColorRes.send_enabled));
        } else {
            selectedCountView.setText(WwUtil.getStringRes(StringRes.send));
            selectedCountView.setTextColor(WwUtil.getColorRes(ColorRes.send_disabled));
        }
    }

    /**
     * The subtitle shows the selected count only when the host is CommonFileListActivity. With no
     * selection it is cleared.
     */
    public final void updateActivityTitle() {
        if (getActivity() instanceof CommonFileListActivity) {
            CommonFileListActivity activity = (CommonFileListActivity) getActivity();
            if (selectedItems.size() > 0) {
                activity.setSubTitle(WwUtil.formatRes(StringRes.selected_count_title, selectedItems.size()));
            } else {
                activity.setSubTitle("");
            }
        }
    }

    /**
     * Setting the adapter again rebuilds the list rows after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("PictureListFragment", "fragment onConfigurationChanged");
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * Walks from the application singleton to the current profile's collection protocol on each
     * call, so it always uses the profile active at that moment.
     */
    public final CollectionProtocol getCollectionProtocol() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Applies to every row through the adapter. It is called when the selection reaches or drops
     * below maxSelectCount.
     */
    public final void setCheckBoxEnabled(boolean isEnabled) {
        Logger.debug("PictureListFragment", "setCheckBoxEnabled", dataList.size(), isEnabled);
        adapter.setCheckBoxEnabled(isEnabled);
    }

    /**
     * Short-click handling. An intercepted click, a null item, or a click that should close the
     * screen stops here. A message limit registers the limit listener, and the cross-network check
     * then decides in its callback whether handleSelectedItem opens the item.
     */
    public final void showItemMenu(MessageItem2 data) {
        if (interceptItemClick(data)) {
            return;
        }
        if (data == null) {
            return;
        }
        if (shouldFinishOnClick(data)) {
            finish();
            return;
        }
        if (AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(data.msgItem, false)) {
            registerLimitListener(data.msgItem);
        }
        AiRobotManager.getInstance().check_CrossNetworkLimitManager(getActivity(), data.msgItem, 0, (isForbidden, filePath) -> handleSelectedItem(data, isForbidden, filePath));

    }

    /**
     * Opens the image viewer over the whole current list, not only the tapped item. The list is
     * stored in CollectionDataManager first and then read back for the call.
     */
    public final void openImagePreview(long sendTime, MessageItem2 data) {
        if (data == null)
            return;

        long id = data.msgItem.getId();
        long rawMsgId = data.msgItem.getSubId();
        String url = data.msgItem.getFileUrl();
        CollectionDataManager.getInstance().setImageList(toItemList(dataList, conversationId));
        AiRobotManager.getInstance().showImageProxyFromCollection(getContext(), conversationId, data.msgItem.getId(), data.msgItem.getRemoteId(), data.msgItem.getSubId(), false, CollectionDataManager.getInstance().getImageList());
    }

    /**
     * Builds the viewer list from the shown items. Secret items are skipped unless the file
     * service reports a confidential whitelist. Each kept item's message is stamped with the given
     * conversation id, which changes the items still held in dataList. Empty or null input gives
     * an empty list.
     */
    public final List<MessageItem2> toItemList(List<SelectableItem> list, long conversationId) {
        List<MessageItem2> messageItem2List = new ArrayList<>();
        if(WwUtil.sizeOf(list) > 0){
            for (SelectableItem item : list) {
                if (item.item.msgItem != null && item.item.msgItem.isSecretFileData() && !FileService.getService().isVidInConfidentialWhiteList()) {
                    continue;
                }
                if (item.item.msgItem != null) {
                    item.item.msgItem.setConversationId(conversationId);
                }
                messageItem2List.add(item.item);
            }
        }
        return messageItem2List;
    }

    /**
     * Long-press menu. Forward, delete and save-to-disk appear only when the message limit does
     * not forbid the action, delete also needs a non-SaaS conversation, and locate-in-chat always
     * appears. Returns true so the long press is consumed.
     */
    public final boolean showItemMenuLong(final MessageItem2 data) {
        if (interceptItemClick(data)) {
            return true;
        }
        if (shouldFinishOnClick(data)) {
            finish();
            return true;
        }
        if (data == null)
            return false;

        final IMsgItem msgItem = data.msgItem;
        if (msgItem == null)
            return false;
        final long time = msgItem.getSendTime();

        final long msgId = msgItem.getId();
        final long remoteId = msgItem.getRemoteId();

        boolean isForbidden = AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(data.msgItem, false);
        List<ListDialogItem> listDialogItems = new ArrayList<>();

        if (!isForbidden) {
            listDialogItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes.forward), MenuItemIds.FORWARD));
        }

        // The conversation is looked up again here by remote id, with no null check before it is
        // used.
        if (!UserManager.getInstance().getConversationItemByRemoteId(remoteConversationId).getConversation().isSaasConversation() && !isForbidden) {
            listDialogItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes.delete), MenuItemIds.DELETE));
        }

        if (!isForbidden && ImageFileManager.getInstance().isCanForwardToCloudDisk(msgItem.getContentType())) {
            listDialogItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes.save_to_disk), MenuItemIds.SAVE_TO_DISK));
        }

        listDialogItems.add(new ListDialogItem(WwUtil.getStringRes(StringRes.locate_in_chat), MenuItemIds.LOCATE_IN_CHAT));

        DialogUtil2.showListDialog(getActivity(), null, listDialogItems, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(ListDialogItem item) {
                if (item == null)
                    return;

                // Each menu id maps to one action. Forward uses request code 1, which
                // onActivityResult checks.
                if (item.id == MenuItemIds.FORWARD) {
                    forwardMessage(msgItem, conversationId, 1);
                } else if (item.id == MenuItemIds.DELETE) {
                    CollectionDataManager.getInstance().deleteItem(data, 1, getActivity());
                    ToastUtil.show(WwUtil.appContext.getString(StringRes.delete_success), 3);
                } else if (item.id == MenuItemIds.LOCATE_IN_CHAT) {
                    AiRobotManager.getInstance().startMessageListActivityByIdWithoutClearTop(conversationId, msgId, remoteId, false);
                } else if (item.id == MenuItemIds.SAVE_TO_DISK) {
                    ImageFileManager.getInstance().forwardToCloudDisk((Activity) getContext(), time, remoteId);
                }
            }
        });
        return true;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

    }

    /**
     * Reloads the list when collection data changes. It uses the same filter-type mapping as
     * requestData and starts from the current paging cursor. A failed request only logs, and a
     * successful one replaces dataList through onDataRefreshed.
     */
    @Override
    public void OnCollectionMyFileDataChanged() {
        Logger.info("PictureListFragment", "OnCollectionMyFileDataChanged()...", lastLocalId, filterType);
        if (!isListenDataChanges)
            return;
        int finalFileType = -1;

        // Filter types 2, 4 and 1 pass through unchanged. Type 5 becomes 128, type 6 becomes
        // 1073741695, and anything else becomes 1073741823.
        if (filterType == 2) {
            finalFileType = 2;
        } else if (filterType == 4) {
            finalFileType = 4;
        } else if (filterType == 1) {
            finalFileType = 1;
        } else if (filterType == 5) {
            finalFileType = 128;
        } else if (filterType == 6) {
            finalFileType = 1073741695;
        } else {
            finalFileType = 1073741823;
        }
        ConversationItem item = UserManager.getInstance().getConversationItemByRemoteId(remoteConversationId);

        // If the conversation is not found, the key keeps its default field values and the request
        // is still sent.
        final LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        if (item != null) {
            conversationKey.remoteId = item.getRemoteId();
            conversationKey.type = item.getConversationType();
        }

        final int fileType = finalFileType;
        getCollectionProtocol().GetMyFileDataRefreshList(conversationKey, lastLocalId, lastMessageTime, new ICollectionMyFileListCallack() {
            @Override
            public void onResult(int errorCode, byte[] wwMessages) {
                if (errorCode != 0) {
                    Logger.info("PictureListFragment", "GetMyFileDataRefreshList() onResult(): errorCode=", errorCode);
                    return;
                }
                onDataRefreshed(wwMessages, fileType);
            }
        }, fileType);
    }

    /**
     * SaaS conversations use the SaaS variant of the next-page call. Both variants take the same
     * cursor, limit, callback and type.
     */
    public final void fetchNextFileList(ConversationItem item, LocalJNI.ConversationKey conversationKey, int localId, long nextTime, int limitCount, ICollectionGetMyFileListCallack callback, int fileType) {
        if (item.isSaas()) {
            getCollectionProtocol().GetMyFileDataNextList2ForSaas(conversationKey, localId, nextTime, limitCount, callback, fileType);
        } else {
            getCollectionProtocol().GetMyFileDataNextList2(conversationKey, localId, nextTime, limitCount, callback, fileType);
        }
    }

    /**
     * Turns one fetched page into list items. An empty result ends paging and either starts a
     * history prefetch (first load with no local history) or refreshes the views. A non-empty
     * result appends the items, or replaces the list when offset is 0, and advances the cursor to
     * the last item.
     */
    public void onMessagesLoaded(byte[] wwMessages, int offset, long nextTime, int fileType) {
        com.tencent.weworklocal.foundation.model.Message finalLastMessage = null;
        List<SelectableItem> newDataList = new ArrayList<>();
        WwCollection.WWCollectionItem[] messageItems = parseCollectionItems(wwMessages);
        // The raw count is taken before filtering, so the end-of-list check below uses page size,
        // not the number of items kept. For example, 100 raw items of which 30 are images leaves
        // noMoreData false.
        int pageCount = messageItems == null ? 0 : messageItems.length;
        messageItems = filterByType(messageItems, viewType);
        Integer limitCount = 100;
        if (messageItems == null || messageItems.length <= 0) {
            Logger.info("PictureListFragment", "notifyDataPrepared()...", hasLocalHistory, remoteConversationId, lastLocalId, lastMessageTime, limitCount, 0, fileType);
            noMoreData = true;
            // On a first load with no recorded history, prefetching starts at once through message
            // 258. Otherwise the empty state is shown and the footer updated.
            if (firstLoad && !hasLocalHistory) {
                firstLoad = false;
                scheduleLoadMore(0);
            } else {
                firstLoad = false;
                handler.removeMessages(256);
                handler.sendEmptyMessage(256);
                onHistoryLoaded();
            }
            firstLoad = false;
            return;
        } else {
            Logger.info("PictureListFragment", "notifyDataPrepared()...", offset, firstLoad, remoteConversationId, lastLocalId, lastMessageTime, limitCount, messageItems.length, fileType);
            if (pageCount < 100) {
                noMoreData = true;
            }
            // The server offset decides whether this page starts a new list. An offset of 0 clears
            // earlier items before appending.
            boolean reset = (offset == 0);

            for (WwCollection.WWCollectionItem item : messageItems) {
                if (item == null) {
                    continue;
                }
                Logger.verbose("PictureListFragment", "notifyDataPrepared", "collectionItem.localId", item.localId);
                MessageItem2 selectableItem = new MessageItem2(item, false);
                if (selectableItem.msgItem == null) {
                    continue;
                }
                try {
                    // Any failure looking up the conversation is caught and ignored, leaving the
                    // item's SaaS mark unset.
                    boolean isSaas = UserManager.getInstance().getConversationItemByRemoteId(remoteConversationId).getConversation().isSaasConversation();
                    selectableItem.msgItem.markIsSaas(isSaas);
                } catch (Exception e) {

                }
                newDataList.add(new SelectableItem(selectableItem, isItemSelectable(selectableItem)));
                // The cursor moves to each kept item in turn, so after the loop it points at the
                // last item of the filtered page.
                lastLocalId = item.localId;
                lastMessageTime = selectableItem.favoriteTime;
                finalLastMessage = selectableItem.msgItem.getOriginalMessage();
            }
            firstLoad = false;
            lastMessage = finalLastMessage;
            if (reset) {
                dataList.clear();
            }
            dataList.addAll(newDataList);
            handler.removeMessages(256);
            handler.sendEmptyMessage(256);
            onHistoryLoaded();
        }
    }

    /**
     * Returns null when the bytes cannot be parsed. Callers pass the result through filterByType,
     * which returns null input unchanged.
     */
    public static WwCollection.WWCollectionItem[] parseCollectionItems(byte[] wwMessages) {
        WwCollection.WWCollectionItemList items = null;
        try {
            items = WwCollection.WWCollectionItemList.parseFrom(wwMessages);
        } catch (Throwable throwable) {
            Logger.error("PictureListFragment", "parse Exception. ", throwable);
            return null;
        }
        return items.collectionItemList;
    }


    /**
     * Replaces the list with the refreshed result, dropping items that are null or have no
     * message. The paging cursor is left unchanged, and an empty result clears the list.
     */
    public void onDataRefreshed(byte[] wwMessages, int fileType) {
        WwCollection.WWCollectionItem[] messageItems = parseCollectionItems(wwMessages);
        messageItems = filterByType(messageItems, viewType);
        List<SelectableItem> newDataList = new ArrayList<>();

        Integer limitCount = 100;
        if (messageItems == null || messageItems.length <= 0) {
            Logger.info("PictureListFragment", "notifyDataRefreshed()...", remoteConversationId, lastLocalId, lastMessageTime, limitCount, 0, fileType);
            // A new list object is assigned instead of clearing the old one. The handler refresh
            // then gives the new list to the adapter.
            dataList = newDataList;
            handler.removeMessages(256);
            handler.sendEmptyMessage(256);
            onHistoryLoaded();
            return;
        }
        Logger.info("PictureListFragment", "notifyDataRefreshed()...", remoteConversationId, lastLocalId, lastMessageTime, limitCount, messageItems.length, fileType);
        for (WwCollection.WWCollectionItem item : messageItems) {
            if(item == null) continue;
            MessageItem2 iMsgItem = new MessageItem2(item, false);
            if (iMsgItem.msgItem == null) {
                continue;
            }
            newDataList.add(new SelectableItem(iMsgItem, isItemSelectable(iMsgItem)));
        }
        dataList = newDataList;
        handler.removeMessages(256);
        handler.sendEmptyMessage(256);
        onHistoryLoaded();
    }

    /**
     * Sets the footer text once paging has ended: load-more-history when local history exists,
     * no-more-files otherwise. While more pages remain, the footer is left as it is.
     */
    public final void onHistoryLoaded() {
        Logger.info("PictureListFragment", "onMoreHistoryMessageLoaded", noMoreData, hasLocalHistory);
        if (noMoreData && hasLocalHistory) {
            updateHistoryLoadBtn(false, StringRes.load_more_history);
        } else if (noMoreData && !hasLocalHistory) {
            updateHistoryLoadBtn(false, StringRes.no_more_files);
        }
    }

    /**
     * Called from the scroll listener near the bottom. It does nothing after the last page and
     * hides the footer while the next page loads.
     */
    public final void loadMoreLocalHistory() {
        Logger.info("PictureListFragment", "loadMoreLocalHistoryMessage", noMoreData, hasLocalHistory);
        if (noMoreData)
            return;
        loadMoreView.setVisibility(View.GONE);
        requestData();
    }

    /**
     * Reached when the prefetch stops. Clearing noMoreData lets scrolling request pages again,
     * starting from the current cursor.
     */
    public final void reloadCloudHistory() {
        Logger.info("PictureListFragment", "onMoreCloudHistoryMessageLoaded()");
        noMoreData = false;
        requestData();
    }

    /**
     * One history prefetch round of 50 messages starting from lastMessage. The result sets
     * hasLocalHistory and the stored "file_" preference. A finished round sends 258 again while
     * historyOffset is below 1000. For example, starting from 0, the 20th round brings the offset
     * to 1000, and the loop ends in reloadCloudHistory.
     */
    public final void requestHistoryData2() {
        Logger.info("PictureListFragment", "requestHistoryData()..." , conversationId, historyOffset);
        AiRobotManager.getInstance().preRequestFileMessageList(conversationId, lastMessage, 50, false, new FileRequestCallback() {
            @Override
            public void onResult(com.tencent.weworklocal.foundation.model.Message msg, boolean isFinish, Object extra) {
                Logger.info("PictureListFragment", "requestHistoryData()...", isFinish, historyOffset);

                if (msg != null) {
                    lastMessage = msg;
                }

                // isFinish true stores "0" and false stores "1", and initData reads that value on
                // the next open.
                hasLocalHistory = !isFinish;
                historyOffset += 50;
                reportFileEvent("file_" + conversationId, isFinish ? "0" : "1");
                if (isFinish && historyOffset < 1000) {
                    handler.sendEmptyMessage(258);
                } else {
                    reloadCloudHistory();
                }
            }
        });
    }

    /**
     * Maps filterType to the type mask the same way as OnCollectionMyFileDataChanged, then
     * requests the next page from the current cursor.
     */
    public final void requestData() {
        if (filterType == 2) {
            requestFileList(2);
        } else if (filterType == 4) {
            requestFileList(4);
        } else if (filterType == 1) {
            requestFileList(1);
        } else if (filterType == 5) {
            requestFileList(128);
        } else if (filterType == 6) {
            requestFileList(1073741695);
        } else {
            requestFileList(1073741823);
        }
    }

    /**
     * Writes a string preference. Here it records the "file_" history flag that initData reads
     * back.
     */
    public void reportFileEvent(String type, String value) {
        ConfigStore.getInstance().getPreferences().putString(type, value);
    }

    /**
     * Requests up to 100 items after the current cursor. It returns without a request if the
     * conversation cannot be found. Errors in the callback are logged and dropped, and exceptions
     * from page handling are caught so they cannot escape the callback.
     */
    public final void requestFileList(int fileType) {
        ConversationItem item = UserManager.getInstance().getConversationItemByRemoteId(remoteConversationId);
        if (item == null) {
            return;
        }

        final LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        conversationKey.remoteId = item.getRemoteId();
        conversationKey.type = item.getConversationType();
        fetchNextFileList(item, conversationKey, lastLocalId, lastMessageTime, 100, new ICollectionGetMyFileListCallack() {
            @Override
            public void onResult(int errorCode, int offset, long nextTime, byte[] wwMessages) {
                if (errorCode != 0) {
                    Logger.info("PictureListFragment", "GetMyFileDataNextList() onResult(): errorCode=", errorCode);
                    return;
                }
                try {
                    onMessagesLoaded(wwMessages, offset, nextTime, fileType);
                } catch (Throwable throwable) {
                    Logger.error("JNI_CALL", "PictureListFragment requestData", throwable);
                }
            }
        }, fileType);
    }

    /**
     * Creates and registers one listener on first use and reuses it for later checks. Continuing
     * refreshes the list, and cancelling does nothing. onDestroyView unregisters it.
     */
    public final void registerLimitListener(IMsgItem msgContainer) {
        if (messageLimitListener == null) {
            messageLimitListener = new MessageLimitListener(getActivity()) {
                @Override
                public void onContinue() {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            };
            AiRobotManager.getInstance().registerListener_MessageLimitListenerManager(messageLimitListener);
        }

        // The check targets only the message id. The second target field is null.
        MessageLimitTarget params = new MessageLimitTarget(msgContainer.getId(), null);
        messageLimitListener.check(params);
    }

    /**
     * Forwards every event to TpfEventDispatcher with this fragment as the target.
     */
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Always returns false, so every SelectableItem is created with false as its second argument.
     */
    public final boolean isItemSelectable(MessageItem2 data) {
        return false;
    }

    /**
     * viewType 1 keeps items whose message is an image, and 2 keeps items whose message is a
     * video. Those two cases drop null entries and items without a message. Any other type, and
     * null or empty input, is returned unchanged.
     */
    public final WwCollection.WWCollectionItem[] filterByType(WwCollection.WWCollectionItem[] items, int mType) {
        if (items == null || items.length <= 0) {
            return items;
        }
        List<WwCollection.WWCollectionItem> mCollectionItem = new ArrayList<>();
        if (mType == 1) {
            for (WwCollection.WWCollectionItem item : items) {
                if (item == null) continue;
                MessageItem2 iMsgItem = new MessageItem2(item, false);
                if (iMsgItem.msgItem != null && iMsgItem.msgItem.isImageMessage()) {
                    mCollectionItem.add(item);
                }
            }
            return mCollectionItem.toArray(new WwCollection.WWCollectionItem[0]);
        } else if (mType == 2) {
            for (WwCollection.WWCollectionItem item : items) {
                if (item == null) continue;
                MessageItem2 iMsgItem = new MessageItem2(item, false);
                if (iMsgItem.msgItem != null && iMsgItem.msgItem.isVideoMessage()) {
                    mCollectionItem.add(item);
                }
            }
            return mCollectionItem.toArray(new WwCollection.WWCollectionItem[0]);
        }
        // Types other than 1 and 2, such as the default 3, keep every item, including null
        // entries, which the loaders skip later.
        return items;
    }
}

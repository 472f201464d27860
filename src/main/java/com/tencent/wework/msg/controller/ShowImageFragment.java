/*
 * Shows a full-screen pager of images and videos taken from chat messages, mail attachments,
 * collections, disk files or plain URL lists, and offers forward, favorite, save, share and
 * file-management actions on the page being shown. initData reads the fragment arguments, picks
 * one ShowImagePagerAdapter constructor or bound ShowImageData list from mLaunchActionType and
 * mFromType, and wires the adapter's callbacks back to this fragment; initView then builds the top
 * bar and moves the pager to getCurrentPosition(). When the launch type is 4, onPageSelected
 * copies the current page's ShowImageData into the m* source fields, and the menu, save and
 * forward paths read those fields. Save, download and save-to-disk first pass
 * DlpUtils.checkDlpDownloadPermission and continue only when it allows them, while forwards open a
 * selector whose result comes back through onActivityResult by request code. Event topics are
 * registered at the end of initData and removed in onDestroy.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.contact.api.ISelectFactory;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomDialog;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.ShareApproveCardProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MsgEncryptPack;
import com.tencent.wework.msg.api.WechatImageData;
import com.tencent.wework.msg.api.WechatVideoData;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.msg.views.ShowImageViewPager;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AiRobotManager;
import unnamed.ChatImageMessage;
import unnamed.CloudDiskService;
import unnamed.CloudObjectEntry;
import unnamed.CollectionEntity;
import unnamed.CollectionManager;
import unnamed.ColorIds;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DimenIds;
import unnamed.DocOpenManager;
import unnamed.DownloadPathProvider;
import unnamed.FeatureFlags;
import unnamed.FileTransferManager;
import unnamed.IconIds;
import unnamed.ImageFileManager;
import unnamed.ImageFragmentListener;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MailAttachmentManager;
import unnamed.ForwardMessageCache;
import unnamed.MessageListManager;
import unnamed.SelectIntentHelper;
import unnamed.RemoteImageItem;
import unnamed.SendOptions;
import unnamed.ShowImageData;
import unnamed.StoragePermissionHelper;
import unnamed.StringIds;
import unnamed.PreviewFileUtil;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * 图片查看器
 */
public class ShowImageFragment extends SuperFragment implements ViewPager.OnPageChangeListener, ImageFragmentListener,
        TopBarView.OnButtonClickedListener, Handler.Callback, ShowImagePagerAdapter.Listener {
    private static final String TAG = "ShowImageFragment";

    /**
     * Topics registered with the shared event hub at the end of initData, handled in onTPFEvent,
     * and removed again in onDestroy.
     */
    public static final String[] TOPICS = new String[]{
        "topic_message_list_message_forward",
        "ShowVideoViewPagerItemView_TOPIC_VIDEO_RE_PLAY",
        "topic_show_image_file_downloader"
    };

    /**
     * Static, so all instances share one value; it is written only through setCurrentIndex, which
     * onPageSelected calls with the pager's current item.
     */
    public static int currentPageIndex = 0;

    /**
     * root view
     */
    public View mContentView = null;

    /**
     * top bar UI
     */
    public TopBarView mTopbar = null;

    /**
     * main pager UI
     */
    public WeakReference<ShowImageViewPager> mMainPager = null;
    /**
     * Filled by bindView from the inflated layout; initData only wraps it in mMainPager and
     * assigns the same reference back to this field.
     */
    public ShowImageViewPager mMainView = null;

    /**
     * more dropdown menu UI
     */
    public DropdownMenu mMoreDropdownMenu = null;

    /**
     * TitleText
     */
    public String mTitleText = null;

    /**
     * Pager Adapter
     */
    public ShowImagePagerAdapter mPagerAdapter = null;
    /**
     * Created in initData on the main looper with this fragment as callback, so the delayed
     * message 100 posted by onPageSelected is handled by handleMessage on the UI thread.
     */
    public Handler mHandler = null;
    /**
     * Passed to the adapter; when the delete button is tapped, mShowDeleteConfirm decides whether
     * a confirm dialog comes before the activity finishes with RESULT_OK.
     */
    public boolean mShowDeleteButton = false;
    public boolean mShowDeleteConfirm = false;

    public Mail mMail = null;
    /**
     * -1 means no attachment; initData resolves mLocalUrl from the attachment only when mMail is
     * set and this index is not -1, and forwardImage and onActivityResult index attachList with
     * it.
     */
    public int mMailAttachIndex = -1;

    /**
     * 预览图的来源参数
     */
    public long mConversationId = -1L;

    /**
     * Stays at 0 or below for sources without a message; getCurrentPosition then falls back to
     * mInitShowPosition, and toggleFavorite uploads the local file instead of favoriting a
     * message.
     */
    public long mMessageId = -1L;

    public long mMessageRemoteId = -1L;

    public long mMessageSubId = -1L;

    /**
     * Path of the shown file. It is read from the arguments only when no URL array is given, then
     * may be replaced by the mail attachment path, by a decrypted copy for from type 20, by the
     * current page's url in onPageSelected for launch type 4, and by the page's localPath just
     * before a disk-type save.
     */
    public String mLocalUrl = null;

    /**
     * A non-empty array selects the URL-list adapter and also keeps the local URL from being read
     * from the arguments.
     */
    public String[] mUrlArray = null;

    public String[] mHidePreviewMenuList = null;

    /**
     * Fallback start index whenever getCurrentPosition or getPositionInMessageList finds no match
     * or has no list to search.
     */
    public int mInitShowPosition = 0;

    /**
     * 图片查看器入口
     */
    public int mLaunchActionType = 2;

    /**
     * 图片来源
     */
    public int mFromType = 1;

    /**
     * 是否含有标题栏
     */
    public boolean mHasTopBar = false;

    /**
     * 视频播放
     */
    public String mVideoPath = null;
    /**
     * A non-null id without a video path selects the video adapter constructor in the
     * non-conversation branch of initData.
     */
    public String mVideoId = null;
    public String mFileName = null;
    public String mImageId = null;
    public String mFileMd5 = null;
    public long mFileSize = 0L;
    public String mFileThumbId;
    public String mMidThumbId;
    public long mFileLength;
    public long mFileEncryptLength;
    public byte[] mFileAesKey;
    public byte[] mFileEncryptKey;
    public byte[] mFileRandomKey;
    public byte[] mFileSessionId;
    public String mOriginalFileName;
    public int mFileContentType;
    public boolean mImageHasHd = false;
    /**
     * True until the first onPageSelected, which is the only time a SaaS-flagged page posts the
     * delayed message 100.
     */
    public boolean mFirstSelect = true;

    /**
     * Mirrors the top bar state so single taps can toggle it and updateBackgroundColor can pick
     * white while it is shown and black while it is hidden.
     */
    public boolean mTopbarVisible = true;
    /**
     * Read once in initData from the collection state; together with from type 3 it turns the
     * favorite menu item into cancel-favorite and makes toggleFavorite remove the entry.
     */
    public boolean mIsFavorite = false;

    /**
     * For disk lists getCurrentPosition compares it with each file's md5 to find the start page;
     * it is also passed to the adapter and to the comment page.
     */
    public String mObjectId = null;

    /**
     * 微云相关
     */
    public CloudObjectEntry mObjectEntry = null;
    /**
     * Set in initData for from types 17 and 132 and replaced per page in onPageSelected;
     * isQyDiskPreview requires it to be non-null, and rename, delete, move and permission actions
     * act on it.
     */
    public IQyDiskFile mQyDiskFile = null;

    /**
     * Set by initWatermark; isWatermarkOrSecret ORs it with mIsSecret before the result is handed
     * to the adapter.
     */
    public boolean mIsWatermark = false;

    public boolean mIsFromJsApi = false;
    public boolean mIsSecret = false;

    /**
     * Each check joins this array with Arrays.toString and searches for a substring, so a null
     * array becomes the text "null" and hides no item.
     */
    public String[] mExtraHidePreviewMenuList;

    /**
     * mIsSaasMessage 是否为Saas消息
     */
    public boolean mIsSaasMessage = false;
    /**
     * Parsed from the request_header JSON argument and passed to the adapter only when
     * mIsFromJsApi is set.
     */
    public HashMap<String, String> mRequestHeader;

    public WechatImageData mWechatImageData = null;
    public WechatVideoData mWechatVideoData = null;

    /**
     * 当前正在展示的数据
     */
    public ShowImageData mCurrentImageInfo = null;

    /**
     * Set from extra_nav_to_edit; while true, the first successful load of the current image with
     * a local path opens the editor. Any page scroll state change clears it.
     */
    public boolean mNeedRestoreIndex;
    // 分页计算
    public TextView mPageCount = null;
    /**
     * When false, updatePageCount hides the counter view instead of filling it.
     */
    public boolean mShowIndex = false;
    /**
     * Index of the page last selected; it is saved to and read back from the instance state
     * bundle, and getCurrentPosition returns it once after a configuration change.
     */
    public int mCurrentShowIndex = 0;
    /**
     * Set by onConfigurationChanged and cleared by the next getCurrentPosition call that reaches
     * its end, which then returns mCurrentShowIndex.
     */
    public boolean mIsNeedRestoreIndex = false;

    /**
     * A value of 1 sets isEdit, and isEdit is what lets the download topic in onTPFEvent start
     * checkDlpBeforeDownload.
     */
    public int mImageMenuType = 0;

    public boolean isEdit = false;

    public String buttonTitle = "";
    /**
     * Restored from the arguments through PendingMethod; onBottomButtonClicked invokes it with the
     * page converted to a ChatImageMessage and the host activity.
     */
    public ActionCallback<ChatImageMessage, Activity> bottomBtnCallback = null;

    public boolean mVideoSilentPlay = false;
    public boolean mSkipDlp = false;
    public boolean mIsDocDlpRestrict = false;
    public boolean mIsDocPreviewImage = false;
    public boolean mFromDownloadPage = false;
    /**
     * Lets the first settled onPageScrolled call run onPageSelected once, so the starting page
     * gets the same setup as a page the user selects.
     */
    public boolean mFirstScroll = true;

    /**
     * Builds page data for disk files; a null list gives an empty list. A file is kept only when
     * both its type and its extension, taken from getSpaceId, count as image, and
     * getCurrentPosition repeats this filter so positions line up with the bound pages.
     */
    public static List<ShowImageData> convertQyDiskFilesToImageInfos(List<IQyDiskFile> qyDiskFileList, int type, int launchActionType) {
        List<ShowImageData> infoList = new ArrayList<>();
        if (qyDiskFileList == null) {
            return infoList;
        }

        for (IQyDiskFile qyDiskFile : qyDiskFileList) {
            if (FileUtil.FileType.image == FileUtil.getFileType(qyDiskFile.getSpaceId()) &&
                    FileDownloadEngine.isImageExt(FileUtil.getFileExt(qyDiskFile.getSpaceId()))) {

                ShowImageData imageInfo = CloudDiskService.getInstance().newQyDiskShowImageData(qyDiskFile, type, launchActionType);
                // Only an existing local file is decrypted, and the page url is then pointed at
                // the path FileEncryptor returns.
                if (!TextUtils.isEmpty(imageInfo.url) && FileUtil.isFileExists(imageInfo.url)) {
                    imageInfo.url = FileEncryptor.decryptFile(imageInfo.fileId, imageInfo.url);
                    Logger2.w(TAG, "convertQyDiskFileToShowImageData decriptFileAndUpdateEntry: ", imageInfo.url);
                }

                infoList.add(imageInfo);
            }
        }
        return infoList;
    }

    /**
     * Routes the forward by source: from types 2 and 3 open the selector with request 102 whatever
     * the launch type, from type 4 with 103, launch type 4 goes through forwardImage, and all
     * others open with 101 for the message ids. The three disk extras are added only when the
     * message came from a disk file.
     */
    public final void showForwardSelector() {
        String title = WwUtil.getStringRes(StringIds.forward_title);
        Intent intent = new Intent();
        if (isFromQyDiskMessage()) {
            intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
            intent.putExtra("select_extra_key_is_wedrive", true);
        }
        if (mFromType != 3 && mFromType != 2) {
            if (mFromType == 4) {
                MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 103, 1, 0L, mMessageId, null, "", title, intent);
            } else if (mLaunchActionType == 4) {
                forwardImage();
            } else {
                MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 101, 1, mConversationId, mMessageId, String.valueOf(mMessageSubId), "", title, intent);
            }
        } else {
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), 102, 1, 0L, mMessageId, null, "", title, intent);
        }
    }

    /**
     * Looks up the message, which may be null for sources without one, and lets DlpUtils decide;
     * saveAfterDlp moves on to the storage permission check only when the result allows it.
     */
    public final void checkDlpBeforeSave() {
        MessageBaseItem messageItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        WwMessage.Message message = messageItem == null ? null : messageItem.getMessageInfo();
        DlpUtils.checkDlpDownloadPermission(getActivity(), mIsSaasMessage, message, allowed -> saveAfterDlp(allowed),
                DlpUtils.parseCheckDLPFileParam(0, mImageId, mFileName, 0, new byte[0], 1), mSkipDlp, mImageId, mLocalUrl);
    }

    /**
     * Same DLP check as checkDlpBeforeSave, but an allowed result continues into goSaveToQyDisk
     * instead of a local save.
     */
    public final void checkDlpBeforeSaveToQyDisk() {
        MessageBaseItem messageItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        WwMessage.Message message = messageItem == null ? null : messageItem.getMessageInfo();
        DlpUtils.checkDlpDownloadPermission(
            getActivity(), mIsSaasMessage, message, allowed -> saveToQyDiskAfterDlp(allowed),
            DlpUtils.parseCheckDLPFileParam(0, mImageId, mFileName, 0, new byte[0], 1), mSkipDlp, mImageId, mLocalUrl);
    }

    /**
     * Opens the comment page for mObjectId as a new task; only the menu item with id 261 reaches
     * it, and that item exists only for from type 12.
     */
    public final void openCloudDiskComment() {
        Intent intent = ImageFileManager.getInstance().obtainIntent_CloudDiskCommentActivity(getActivity(), mObjectId);
        WwUtil.startActivitySafelyNewTask(getActivity(), intent);
    }

    /**
     * Rebuilds the menu from current state each time it is called; the third ItemData argument of
     * each item comes back as the click id. Ids 263 to 265 act only while isQyDiskPreview holds,
     * since they operate on mQyDiskFile.
     */
    public final void setupMoreMenu() {
        mMoreDropdownMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Logger2.info(TAG, "onItemClick", position);

                // The id argument is the value given as the third ItemData constructor argument
                // below, so 259 for example is the save-image item.
                final int menuId = (int) id;
                switch (menuId) {
                    case 256: {
                        showForwardSelector();
                        break;
                    }
                    case 257: {
                        openMessageLocation();
                        break;
                    }

                    case 258: {
                        toggleFavorite();
                        break;
                    }

                    case 259: {
                        checkDlpBeforeSave();
                        break;
                    }

                    case 260: {
                        checkDlpBeforeDownload();
                        break;
                    }

                    case 261: {
                        openCloudDiskComment();
                        break;
                    }

                    case 262: {
                        checkDlpBeforeSaveToQyDisk();
                        break;
                    }

                    case 263:
                        if (isQyDiskPreview()) {
                            renameQyDiskFile(mQyDiskFile);
                        }
                        break;

                    case 264:
                        if (isQyDiskPreview()) {
                            deleteQyDiskFile(mQyDiskFile);
                        }
                        break;

                    case 265:
                        if (isQyDiskPreview()) {
                            moveQyDiskFile(mQyDiskFile);
                        }
                        break;

                    case 272:
                        getShareUrl();
                        break;

                    case 273:
                        managePermission();
                        break;

                    default:
                        break;
                }
            }
        });

        final List<DropdownMenu.ItemData> menuItems = new ArrayList<>();
        // True when the hide list lacks the share entry; the forward item then also needs a from
        // type other than 6 and a non-secret image.
        boolean isHidePreviewShare = !Arrays.toString(mExtraHidePreviewMenuList)
            .contains("previewMenuItem:share:appMessage");
        if ((mFromType != 6) && !mIsSecret && isHidePreviewShare) {
            final DropdownMenu.ItemData shareItem = new DropdownMenu.ItemData(IconIds.ic_forward, WwUtil.getStringRes(StringIds.menu_forward), 256);
            menuItems.add(shareItem);
        }

        // SaaS messages get no favorite item. Otherwise, outside from types 4 and 13 and unless
        // hidden, from type 3 with a favorited entry shows cancel-favorite and other types except
        // 6 show favorite; both use id 258, so toggleFavorite decides the direction.
        if (!mIsSaasMessage) {
            if ((mFromType != 4) && (mFromType != 13)
                    && (!Arrays.toString(mExtraHidePreviewMenuList)
                    .contains("previewMenuItem:favorite"))) {
                if (mFromType == 3 && mIsFavorite) {
                    final DropdownMenu.ItemData favoriteItem = new DropdownMenu.ItemData(IconIds.ic_favorite, WwUtil.getStringRes(StringIds.menu_cancel_favorite), 258);
                    menuItems.add(favoriteItem);
                } else if (mFromType != 6) {
                    final DropdownMenu.ItemData favoriteItem = new DropdownMenu.ItemData(IconIds.ic_favorite, WwUtil.getStringRes(StringIds.menu_favorite), 258);
                    menuItems.add(favoriteItem);
                }
            }
        }

        // Saving needs the corporate save permission and no saveImage entry in the hide list.
        if (CorpInfoManager.getInstance().isSecureAllowSave() && !Arrays.toString(mExtraHidePreviewMenuList)
            .contains("previewMenuItem:saveImage")) {
            final DropdownMenu.ItemData saveItem = new DropdownMenu.ItemData(IconIds.ic_save, WwUtil.getStringRes(StringIds.menu_save_image), 259);
            menuItems.add(saveItem);
        }

        // Save-to-disk follows canSaveToCloudDisk, and its label has the administrator name
        // replaced by CloudDiskService.
        if (canSaveToCloudDisk()) {
            final DropdownMenu.ItemData item = new DropdownMenu.ItemData(IconIds.ic_save_to_disk, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringIds.menu_save_to_disk)), 262);
            menuItems.add(item);
        }

        if (mFromType == 12 && FeatureFlags.diskCommentEnabled) {
            final DropdownMenu.ItemData commentItem = new DropdownMenu.ItemData(IconIds.ic_comment, WwUtil.getStringRes(StringIds.menu_comment), 261);
            menuItems.add(commentItem);
        }

        // Sharing through WXSDKEngine needs the app installed, the corporate share permission, a
        // non-secret image and no wechat entry in the hide list; its id 260 runs
        // checkDlpBeforeDownload, which ends in downloadFile.
        if (WXSDKEngine.getInstance().isWechatInstalled() && CorpInfoManager.getInstance().isSecureAllowShareToWx() && !mIsSecret &&
            !Arrays.toString(mExtraHidePreviewMenuList).contains("previewMenuItem:share:wechat")) {
            final DropdownMenu.ItemData item = new DropdownMenu.ItemData(IconIds.ic_wechat, WwUtil.getStringRes(StringIds.menu_share_to_wechat), 260);
            menuItems.add(item);
        }

        // Jump-to-message is offered only for from type 2, using the message ids held in this
        // fragment.
        if (mFromType == 2) {
            final DropdownMenu.ItemData locateItem = new DropdownMenu.ItemData(IconIds.ic_locate, WwUtil.getStringRes(StringIds.menu_locate_message), 257);
            menuItems.add(locateItem);
        }

        // Rename and delete are offered only for from types 17 and 132, and only when the disk
        // file reports isFavorite.
        if (mFromType == 17 || mFromType == 132) {
            if (mQyDiskFile != null && mQyDiskFile.isFavorite()) {
                final DropdownMenu.ItemData renameItem = new DropdownMenu.ItemData(IconIds.ic_rename, WwUtil.getStringRes(StringIds.menu_rename), 263);
                menuItems.add(renameItem);
                final DropdownMenu.ItemData deleteItem = new DropdownMenu.ItemData(IconIds.ic_delete, WwUtil.getStringRes(StringIds.menu_delete), 264);
                menuItems.add(deleteItem);
            }
        }

        // The share-link item appears for disk previews and disk-file messages except from type
        // 20; permission management additionally excludes from types 1 and 2.
        if (isQyDiskPreview() || isFromQyDiskMessage()) {
            if (mFromType != 20) {
                final DropdownMenu.ItemData shareUrlItem = new DropdownMenu.ItemData(IconIds.ic_share_url, WwUtil.getStringRes(StringIds.menu_share_url), 272);
                menuItems.add(shareUrlItem);
            }

            if (mFromType != 1
                    && mFromType != 2
                    && mFromType != 20) {
                final DropdownMenu.ItemData managePermissionItem = new DropdownMenu.ItemData(IconIds.ic_permission, WwUtil.getStringRes(StringIds.menu_file_permission), 273);
                menuItems.add(managePermissionItem);
            }
        }

        mMoreDropdownMenu.setItems(menuItems);

        // Button 8 is the more button created in initTopBar; it is hidden when no item qualified.
        final View rightButton = mTopbar.getButton(8);
        rightButton.setVisibility(menuItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter goes in before setCurrentItem, because ViewPager ignores a position set while it
     * has no adapter.
     */
    public final void setupViewPager() {
        mMainView.setAdapter(mPagerAdapter);
        mMainView.setOnPageChangeListener(ShowImageFragment.this);
        mMainView.setCurrentItem(getCurrentPosition());
        mMainView.setPageMargin(WwUtil.getDimensionPixelSize2(DimenIds.page_margin));
    }

    /**
     * From types 11, 9 and 130 take the watermark flag from the open_water_mask argument, default
     * false; all other sources follow the corporate image watermark setting.
     */
    public final void initWatermark(Bundle args) {
        if (mFromType != 11
                && mFromType != 9
                && mFromType != 130) {
            mIsWatermark = CorpInfoManager.getInstance().isImageWatermarkEnabled();
        } else {
            mIsWatermark = args.getBoolean("open_water_mask", false);
        }
    }

    @Override
    public void onItemLoadState(String key, int errorCode) {
        int position = mMainView.getCurrentItem();
        ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);

        // A key that starts with the current file id and is longer is cut back to that id, so a
        // key "abc_mid" for file id "abc" compares as "abc" below.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(imageInfo.fileId) && key.length() > imageInfo.fileId.length()) {
            String newKey = key.substring(0, imageInfo.fileId.length());
            if (TextUtils.equals(newKey, imageInfo.fileId)) {
                key = newKey;
            }
        }
        Logger2.d(TAG, "onItemLoadState", "errorCode", errorCode, "key", key);
        if (0 == errorCode || TextUtils.isEmpty(key)) {
            // The deferred edit request runs once: only a successful load of the current image
            // with a local path opens the editor, and the flag is cleared so later loads don't
            // reopen it.
            if (mNeedRestoreIndex && 0 == errorCode && isCurrentImageLoaded(key, imageInfo)) {
                if (imageInfo.localPath != null) {
                    openImageEdit();
                    mNeedRestoreIndex = false;
                }
            }
            return;
        }

        // File-id mode pictures match by fileId, those where isFtnPic holds also by
        // midThumbFileId, and other pictures by url; keys of other pages fall through without any
        // toast.
        if (MessageItem.isFileIdModePic(mFileContentType)) {
            if (MessageItem.isFtnPic(mFileContentType)) {
                // Error 3000 shows the restricted message whatever the key is.
                if (3000 == errorCode) {
                    ToastUtil.show(WwUtil.getStringRes(StringIds.image_load_restricted));
                } else {
                    if (TextUtils.equals(key, imageInfo.fileId)) {
                        ToastUtil.showRes(StringIds.image_load_failed);
                    } else if (TextUtils.equals(key, imageInfo.midThumbFileId)) {
                        ToastUtil.showRes(StringIds.image_load_failed);
                    }
                }
            } else {
                if (TextUtils.equals(key, imageInfo.fileId)) {
                    // The transfer manager's stored error for the file picks between the
                    // limited-transfer message and the generic failure message.
                    if (FileTransferManager.getInstance().getErrorCode(imageInfo.fileId) != -5103059) {
                        ToastUtil.showRes(StringIds.image_load_failed);
                    } else {
                        ToastUtil.showRes(StringIds.image_transfer_limited);
                    }
                }
            }
        } else {
            if (TextUtils.equals(key, imageInfo.url)) {
                ToastUtil.showRes(StringIds.image_load_failed);
            }
        }
    }

    /**
     * Applies the same key rules as onItemLoadState: isFtnPic pictures accept fileId or
     * midThumbFileId, other file-id mode pictures only fileId, and the rest the url. An empty key
     * or null info gives false.
     */
    public final boolean isCurrentImageLoaded(String key, ShowImageData imageInfo) {
        if (TextUtils.isEmpty(key) || imageInfo == null) {
            return false;
        }
        if (MessageItem.isFileIdModePic(mFileContentType)) {
            if (MessageItem.isFtnPic(mFileContentType)) {
                return TextUtils.equals(key, imageInfo.fileId)
                            || TextUtils.equals(key, imageInfo.midThumbFileId);
            }
            return TextUtils.equals(key, imageInfo.fileId);
        } else {
            return TextUtils.equals(key, imageInfo.url);
        }
    }

    @Override
    public boolean onItemLongPress(View view) {
        View v = mMainView.getChildAt(mMainView.getCurrentItem());
        if (null != v && v instanceof ShowImageViewPagerItemView) {
            ShowImageViewPagerItemView currentView = (ShowImageViewPagerItemView) v;
            // The item view found at the current index is told whether the source is SaaS before
            // any dialog appears.
            currentView.mIsSaas = mIsSaasMessage;
        }
        boolean isHandled = true;

        // All three conditions are needed: a mail, a non-empty local path and a page without the
        // DLP flag.
        if (null != mMail && !StringUtil.isEmpty(mLocalUrl) && !isCurrentDlpRestricted()) {
            CustomDialog.Builder builder = new CustomDialog.Builder();
            builder.addItem(WwUtil.getStringRes(StringIds.menu_forward), new Runnable() {
                @Override
                public void run() {
                    showForwardSelector();
                }
            });
            builder.addItem(WwUtil.getStringRes(StringIds.menu_favorite),
                new Runnable() {
                    @Override
                    public void run() {
                        toggleFavorite();
                    }
                });
            // Save and save-to-disk use the same permission checks as the more menu, so both entry
            // points offer the same actions.
            if (CorpInfoManager.getInstance().isSecureAllowSave()) {
                builder.addItem(WwUtil.getStringRes(StringIds.menu_save_image), new Runnable() {
                    @Override
                    public void run() {
                        checkDlpBeforeSave();
                    }
                });
            }
            if (canSaveToCloudDisk()) {
                String saveToDisk = CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringIds.menu_save_to_disk));
                builder.addItem(saveToDisk, new Runnable() {
                    @Override
                    public void run() {
                        checkDlpBeforeSaveToQyDisk();
                    }
                });
            }
            DialogUtil.showCustomDialog(getActivity(), null, builder);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    /**
     * Looks the message up from the three id fields and asks whether it came from a disk file; no
     * message gives false.
     */
    public final boolean isFromQyDiskMessage() {
        MessageItem msgItem = (MessageItem)
            MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        if (null != msgItem) {
            return msgItem.isFromQyDiskFileMessage();
        }
        return false;
    }

    /**
     * Null page info counts as not restricted, so the long-press dialog is not blocked by a
     * missing page.
     */
    public final boolean isCurrentDlpRestricted() {
        int position = mMainView.getCurrentItem();
        ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);

        return imageInfo != null && imageInfo.dlpRestricted;
    }

    @Override
    public void onBottomButtonClicked(ShowImageData imageInfo) {
        if (bottomBtnCallback != null) {
            bottomBtnCallback.invoke(toChatImageMessage(imageInfo), getActivity());
        }
    }

    /**
     * Rebuilds a temporary file message from the Intent stored under extra_data in the host
     * activity's intent; forwardImage uses it when no mail is set. A sender id of 0 becomes the
     * current account's vid, and a missing extra_data or any exception gives null.
     */
    public final MessageItem getIntentMessageItem() {
        try {
            Intent intent = (Intent) getActivity().getIntent().getParcelableExtra("extra_data");
            if (intent == null) {
                return null;
            }
            long conversationId = intent.getLongExtra("extra_key_conversation_id", 0L);
            long senderId = intent.getLongExtra("extra_key_sender_id", 0L);
            long msgId = intent.getLongExtra("extra_key_message_id", 0L);
            long msgRemoteId = intent.getLongExtra("extra_key_message_remote_id", 0L);

            String fileName = intent.getStringExtra("extra_key_file_name");
            long fileSize = intent.getLongExtra("extra_key_file_size", 0L);
            long fileEncryptSize = intent.getLongExtra("extra_key_encrypt_file_size", 0L);
            String fileId = intent.getStringExtra("extra_key_file_id");
            String aesKey = intent.getStringExtra("extra_key_file_aeskey");
            byte[] encryptKey = intent.getByteArrayExtra("extra_key_file_encryptkey");
            byte[] randomKey = intent.getByteArrayExtra("extra_key_file_random");
            byte[] sessionId = intent.getByteArrayExtra("extra_key_file_sessionid");
            byte[] md5 = intent.getByteArrayExtra("extra_key_file_md5");

            int msgType = intent.getIntExtra("extra_key_msg_type", 0);

            // toBytes and orEmptyBytes turn missing strings and arrays into empty byte arrays
            // before they go into the nano message, so no field of it holds null.
            WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
            fileMessage.fileId = toBytes(fileId);
            fileMessage.fileName = toBytes(fileName);
            fileMessage.size = fileSize;
            fileMessage.aesKey = toBytes(aesKey);
            fileMessage.encryptKey = orEmptyBytes(encryptKey);
            fileMessage.randomKey = orEmptyBytes(randomKey);
            fileMessage.sessionId = orEmptyBytes(sessionId);
            fileMessage.md5 = orEmptyBytes(md5);
            fileMessage.encryptSize = fileEncryptSize;

            WwMessage.Message messageInfo = new WwMessage.Message();
            messageInfo.id = msgId;
            messageInfo.remoteId = msgRemoteId;
            messageInfo.content = MessageNano.toByteArray(fileMessage);
            messageInfo.contentType = msgType;

            Message mcsMessage = Message.NewMessage();
            mcsMessage.setInfo(messageInfo);
            MessageItem messageItem = MessageItem.buildTemp(mcsMessage);
            if (messageItem != null) {
                messageItem.setConversationId(conversationId);
                // An intent without a sender id is attributed to the current account.
                messageItem.setSenderId(0L == senderId ? MK.service(IAccount.class).getVid() : senderId);
            }
            return messageItem;
        } catch (Exception ex) {
            return null;
        }
    }

    public void onConversationMessageForward(Intent intent) {
        // Handles a forward selection for message-backed images: from type 13 sends the local file
        // to the chosen contacts, a forward op type other than 0 and -1 lets MessageManager
        // forward the intent, and otherwise the message list stays empty except for from type 17,
        // which adds the selected collection entity's content.
        int forwardOpType = ContactSelectRouter.getInstance().getForwardOpTypeFromIntent(intent);
        Logger2.d(TAG, "onConversationMessageForward(): ", forwardOpType, mFromType);

        if (mFromType == 13) {
            final SendOptions extraOption = MessageManager.generateSendExtraInfo(intent);
            IContactItem[] userArray = ContactSelectRouter.getInstance().getSelectedResultFromIntent(intent);
            forwardToContacts(userArray, extraOption, forwardOpType);
        } else if (forwardOpType != 0 && forwardOpType != -1) {
            MessageManager.forwardMessage(getActivity(), intent, null, false);
        } else {
            List<MessageItem> messages = new ArrayList<MessageItem>();
            if (mFromType == 17) {
                if (null != CollectionManager.getInstance().getSelectedMessageEntity()
                        && null != CollectionManager.getInstance().getSelectedMessageEntity().getContent()) {
                    MessageItem messageItem = WwUtil.castTo(CollectionManager.getInstance().getSelectedMessageEntity().getContent());
                    messages.add(messageItem);
                }
            }
            MessageManager.forwardMessages(getActivity(), intent, messages, false, -1);
        }
    }

    /**
     * Builds a temporary file message for the current page, used by forwardImage for launch type
     * 4. The local URL is stored as url only if that file exists, a content type of 0 becomes 7,
     * and the sender is the current account.
     */
    public final MessageItem buildFileMessageItem() {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        ShowImageData imageInfo = mPagerAdapter.getImageInfo(getCurrentPosition());
        fileMessage.fileId = toBytes(imageInfo.fileId);
        fileMessage.fileName = toBytes(imageInfo.fileName);
        fileMessage.size = imageInfo.fileSize;
        fileMessage.aesKey = orEmptyBytes(imageInfo.aesKey);
        fileMessage.encryptKey = orEmptyBytes(imageInfo.encryptKey);
        fileMessage.randomKey = orEmptyBytes(imageInfo.randomKey);
        fileMessage.sessionId = orEmptyBytes(imageInfo.sessionId);
        fileMessage.encryptSize = imageInfo.encryptSize;

        if (FileUtil.isFileExists(mLocalUrl)) {
            fileMessage.url = mLocalUrl.getBytes();
        }

        WwMessage.Message messageInfo = new WwMessage.Message();
        messageInfo.id = imageInfo.messageId;
        messageInfo.remoteId = imageInfo.messageSeq;
        messageInfo.content = MessageNano.toByteArray(fileMessage);
        // Example: a page with contentType 0 is forwarded with type 7, while a page with
        // contentType 14 keeps 14.
        messageInfo.contentType = imageInfo.contentType == 0 ? 7 : imageInfo.contentType;

        Message mcsMessage = Message.NewMessage();
        mcsMessage.setInfo(messageInfo);
        MessageItem messageItem = MessageItem.buildTemp(mcsMessage);
        if (messageItem != null) {
            messageItem.setConversationId(mConversationId);
            messageItem.setSenderId(MK.service(IAccount.class).getVid());
        }
        return messageItem;
    }

    /**
     * Turns a shared approval card's forward info into a temporary file message: the store id
     * becomes fileId and the file id goes into extra. A null card, missing forward info or a parse
     * failure gives null, the last one also logged.
     */
    public final MessageItem buildApprovalFileItem(ShareApproveCardProto.ShareApproveCard shareApproveCard) {
        if (null != shareApproveCard) {
            try {
                if (null != shareApproveCard.fileForwardInfo) {
                    QyDiskProto.QyFileForwardInfo qyFileForwardInfo = QyDiskProto.QyFileForwardInfo.parseFrom(shareApproveCard.fileForwardInfo);
                    WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();

                    fileMessage.fileId = qyFileForwardInfo.storeInfo.storeId;
                    fileMessage.extra = qyFileForwardInfo.storeInfo.fileId;
                    fileMessage.fileName = qyFileForwardInfo.storeInfo.name;
                    fileMessage.size = qyFileForwardInfo.storeInfo.size;
                    fileMessage.md5 = qyFileForwardInfo.storeInfo.md5;
                    fileMessage.qyFileLinkCoverUrl = qyFileForwardInfo.linkInfo.coverUrl;
                    fileMessage.qyFileForwardInfo = shareApproveCard.fileForwardInfo;

                    // FeatureFlags.forwardAsFileMessage chooses content type 20 instead of 221 for
                    // the built item.
                    int contentType = FeatureFlags.forwardAsFileMessage ? 20 : 221;
                    return MessageItem.buildTemp(contentType, fileMessage);
                }
            } catch (Exception ex) {
                Logger2.w(TAG, "updateDataItem() parse Exception. ", ex);
            }
        }
        return null;
    }

    /**
     * A disk preview opens the permission page with the file's id, create time and object; other
     * sources use the current page's fileId, a create time of 0 and no file object.
     */
    public final void managePermission() {
        if (isQyDiskPreview()) {
            CloudDiskService.getInstance().startQyDiskPermissionManagePage(getActivity(), mQyDiskFile.getFileId(),
                mQyDiskFile.getCreateTime(), 1, mQyDiskFile);
        } else {
            String objectId = mCurrentImageInfo.fileId;
            Logger2.i(TAG, "onFilePermissionManage mObjectId " + objectId);
            CloudDiskService.getInstance().startQyDiskPermissionManagePage(getActivity(), objectId, 0L, 1, null);
        }
    }

    /**
     * With the disk app enabled and no disk preview, SaaS messages are refused and other sources
     * go through isCloudDiskSourceAllowed; in the remaining cases only from type 132 qualifies.
     */
    public final boolean canSaveToCloudDisk() {
        boolean isEnable;
        if (CloudDiskService.getInstance().isCloudDiskAppEnabled() && !isQyDiskPreview()) {
            if (mIsSaasMessage) {
                isEnable = false;
            } else {
                isEnable = isCloudDiskSourceAllowed();
            }
        } else {
            isEnable = mFromType == 132;
        }
        return isEnable;
    }

    /**
     * Disk previews first mark the file as selected and then ask for its link; other sources ask
     * by the current page's local path and fileId.
     */
    public final void getShareUrl() {
        if (isQyDiskPreview()) {
            CloudDiskService.getInstance().setSelectCloudDiskFile(mQyDiskFile);
            CloudDiskService.getInstance().getFileShareUrl(mQyDiskFile);
        } else {
            String objectId = mCurrentImageInfo.fileId;
            Logger2.i(TAG, "onGetShareUr image mObjectId " + objectId);
            CloudDiskService.getInstance().getFileShareUrlByPathAndStoreId(mCurrentImageInfo.localPath, objectId);
        }
    }

    /**
     * From types 1, 2 and 7 follow whether the disk app is enabled; 3, 4, 11, 13 and 132 are
     * allowed; 9 needs the current page to have a url; any other from type is refused.
     */
    public final boolean isCloudDiskSourceAllowed() {
        boolean allowed = false;
        if (mFromType == 2 || mFromType == 1 || mFromType == 7) {
            allowed = CloudDiskService.getInstance().isCloudDiskAppEnabled();
        } else if (mFromType == 3 || mFromType == 4 || mFromType == 13 || mFromType == 11) {
            allowed = true;
        } else if (mFromType == 9) {
            int position = mMainView.getCurrentItem();
            ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);
            if (imageInfo != null && !StringUtil.isEmpty(imageInfo.url)) {
                allowed = true;
            }
        } else if (mFromType == 132) {
            allowed = true;
        }
        return allowed;
    }

    /**
     * Messages from disk files are forwarded only if the lookup finds them, with a not-found toast
     * otherwise; other messages are passed to forwardToCloudDisk as looked up, which may be null.
     */
    public void forwardToCloudDisk() {
        Logger2.d(TAG, "onMessageToQyDisk");
        if (isFromQyDiskMessage()) {
            MessageItem msgItem = (MessageItem)
                    MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
            if (null != msgItem) {
                CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), msgItem);
            } else {
                ToastUtil.show(WwUtil.getStringRes(StringIds.message_not_found));
            }
        } else {
            CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId));
        }
    }

    /**
     * Needs a file and a working network; the call returns early otherwise. On success it sets
     * result code 3 on the activity, posts list-update event 102 and closes; on failure it shows
     * errMsg in an alert.
     */
    public final void deleteQyDiskFile(IQyDiskFile qyDiskFile) {
        if (null == qyDiskFile) {
            return;
        }

        boolean networkRet = NetworkUtil.checkNetworkAvailable(getActivity());
        if (!networkRet) {
            return;
        }

        SS.report(78502971, "netdisc_file_delete", 1);
        qyDiskFile.openFile(getActivity(), new IQyDiskFile.FileResultCallback() {
            @Override
            public void onFileResult(int errCode, String errMsg, IQyDiskFile file) {
                if (errCode == 0 && null != file) {
                    getActivity().setResult(3);
                    WwUtil.getSharedInstance().sendEvent("event_topic_qy_disk_list_update", 102, 0, 0, null);
                    finish();
                } else {
                    DialogUtil2.showAlert(getActivity(), null, errMsg, WwUtil.getStringRes(StringIds.dialog_confirm), null);
                }
            }
        });
    }

    /**
     * White behind the shown top bar, black while it is hidden; callers run it after every
     * visibility change.
     */
    public final void updateBackgroundColor() {
        if (mTopbarVisible) {
            mContentView.setBackgroundColor(Color.WHITE);
        } else {
            mContentView.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Starts the move page for the file's store id and URL with request code 108; a null file does
     * nothing.
     */
    public final void moveQyDiskFile(IQyDiskFile qyDiskFile) {
        if (null == qyDiskFile) {
            return;
        }

        SS.report(78502971, "netdisc_file_move", 1);
        Intent target = CloudDiskService.getInstance().obtainMoveIntent_MainActivity(getActivity(), mQyDiskFile.getStoreId(), mQyDiskFile.getFileUrl(), "", qyDiskFile);
        startActivityForResult(target, 108);
    }

    /**
     * Called from onDestroy so the disk selection prepared for this viewer does not outlive it.
     */
    public final void clearSelectedCloudDiskFiles() {
        if (CloudDiskService.getInstance().getSelectCloudDiskFileList() != null) {
            CloudDiskService.getInstance().clearSelectCloudDiskFileList();
        }
    }

    @Override
    public void bindView() {
        mTopbar = (TopBarView) mContentView.findViewById(ViewIds.top_bar);
        mMainView = (ShowImageViewPager) mContentView.findViewById(ViewIds.view_pager);

        mPageCount = (TextView) mContentView.findViewById(ViewIds.page_count);
    }

    /**
     * On success posts list-update event 103, takes the new title from the returned file's
     * getSpaceId and redraws the top bar; on failure shows errMsg in an alert. A null file does
     * nothing.
     */
    public final void renameQyDiskFile(IQyDiskFile qyDiskFile) {
        if (null == qyDiskFile) {
            return;
        }

        SS.report(78502971, "netdisc_file_rename", 1);
        qyDiskFile.downloadFile(getActivity(), new IQyDiskFile.FileResultCallback() {
            @Override
            public void onFileResult(int errCode, String errMsg, IQyDiskFile file) {
                if (errCode == 0 && null != file) {
                    WwUtil.getSharedInstance().sendEvent("event_topic_qy_disk_list_update", 103, 0, 0, null);
                    qyDiskFile.isSameFile(file);
                    mTitleText = file.getSpaceId();
                    refreshTopBar();
                } else {
                    DialogUtil2.showAlert(getActivity(), null, errMsg, WwUtil.getStringRes(StringIds.dialog_confirm), null);
                }
            }
        });
    }

    /**
     * The menu is rebuilt on each open, so it reflects state that paging changed, such as
     * mQyDiskFile or mIsFavorite, and is shown only when at least one item qualified.
     */
    public final void doMore(View view) {
        setupMoreMenu();
        if (mMoreDropdownMenu.getItemCount() > 0) {
            mMoreDropdownMenu.showAt(view);
        }
    }

    @Override
    public void doWhenMessageRevoked(long msgId) {
        super.doWhenMessageRevoked(msgId);
        finish();
    }

    /**
     * Maps chat image messages to page data; a null list means MessageListManager's items for
     * mLaunchActionType. From type 19, secret messages and SaaS sources set isDocSaas, and
     * SaaS-flagged messages among them also set isSecretSaas.
     */
    public final List<ShowImageData> convertToImageInfos(List<ChatImageMessage> messageList) {
        List<ChatImageMessage> list;
        if (messageList == null) {
            list = MessageListManager.getInstance().getItems(mLaunchActionType);
        } else {
            list = messageList;
        }

        List<ShowImageData> imageInfoList = new ArrayList<>();
        for (ChatImageMessage message : list) {
            ShowImageData imageInfo = new ShowImageData();
            imageInfo.conversationId = message.getConversationId();
            imageInfo.messageId = message.getMessageId();
            imageInfo.messageSeq = message.getRemoteId();
            imageInfo.messageSubId = message.getSubId();
            imageInfo.fileSize = message.getFileSize();
            imageInfo.encryptSize = message.getEncryptSize();
            imageInfo.height = message.getImageHeight();
            imageInfo.width = message.getImageWidth();
            imageInfo.cacheKey = message.getCacheKey();
            imageInfo.hasSrcImage = message.hasOriginalImage();
            imageInfo.contentType = message.getContentType();
            imageInfo.url = message.getPath();
            imageInfo.videoPath = message.getVideoPath();
            imageInfo.fileId = message.getFileId();
            imageInfo.thumbFileId = message.getThumbFileId();
            imageInfo.midThumbFileId = message.getMidThumbFileId();
            imageInfo.aesKey = message.getAesKey();

            // Without a resource key, an available decrypt key's AES key replaces the aesKey
            // copied just above.
            if (message.getResourceKey() == null && message.getDecryptKey() != null) {
                imageInfo.aesKey = message.getDecryptKey().mAesKey.getBytes();
            }
            imageInfo.extraValue = message.getExtraValue();
            imageInfo.photoFlag = message.getPhotoFlag();
            imageInfo.actionFlag = message.getActionFlag();
            imageInfo.saasFlagged = message.isSaasFlagged();
            imageInfo.md5 = message.getMd5();
            if (mFromType == 19
                    || message.isSecret() || mIsSaasMessage) {
                imageInfo.isDocSaas = true;

                if (message.isSaasFlagged()) {
                    imageInfo.isSecretSaas = true;
                }
            }

            imageInfoList.add(imageInfo);
        }
        return imageInfoList;
    }

    /**
     * Seeking to 0 may throw; any Throwable is logged so both release calls below still run.
     */
    public final void releaseAllVideos() {
        try {
            JZMediaManager.instance().jzMediaInterface.seekTo(0L);
        } catch (Throwable e) {
            Logger2.e(TAG, "releaseAllVideos", e);
        }

        JZVideoPlayer.releaseAllVideos();
        JZMediaManager.instance().releaseMediaPlayer();
    }

    /**
     * Builds the forward payload and opens the selector. From type 20 uses the approval card item
     * with request 111, launch type 4 a file item for the current page with 101, and other sources
     * the intent's message or, for mail, the attachment path with 101, or 0 if reading that path
     * throws.
     */
    public final void forwardImage() {
        MessageItem sendMessage;
        ResourceBaseKey resourceKey = null;
        int actionCode;

        if (mFromType == 20) {
            sendMessage = getApprovalMessage();

            ResourceKey key = new ResourceKey(sendMessage);

            // 设置Message的缓存
            ForwardMessageCache.getInstance().setForwardItem(key.mMessageItem);
            key.mMessageType = 1;
            String filePath = mLocalUrl;
            // The local path is attached only when it is non-empty and the file exists; otherwise
            // the key carries only the message.
            if (!StringUtil.isEmpty(filePath) && FileUtil.isFileExists(filePath)) {
                key.mPath = filePath;
            }
            actionCode = 111;
            resourceKey = key;

        } else if (mLaunchActionType == 4) {
            sendMessage = buildFileMessageItem();
            ResourceKey key = new ResourceKey(sendMessage);

            ForwardMessageCache.getInstance().setForwardItem(key.mMessageItem);
            key.mMessageType = 1;
            String filePath = mLocalUrl;
            if (!StringUtil.isEmpty(filePath) && FileUtil.isFileExists(filePath)) {
                key.mPath = filePath;
            }
            actionCode = 101;
            resourceKey = key;
        } else {
            // Without mail the message comes from getIntentMessageItem and resourceKey stays null;
            // with mail only a path key of type 7 is sent and no message.
            if (null == mMail) {
                sendMessage = getIntentMessageItem();
                actionCode = 101;
            } else {
                try {
                    MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile()
                            .getServiceManager().GetMailService();
                    resourceKey = new ResourceKey(7, "");
                    resourceKey.mPath = mailService.GetMailAttachmentSavePath(mMail.getInfo().attachList[mMailAttachIndex]);
                    sendMessage = null;
                    actionCode = 101;
                } catch (Exception e) {
                    sendMessage = null;
                    actionCode = 0;
                }
            }
        }

        // resourceKey is null on the intent-message path, so only the message ids passed to the
        // selector describe what is forwarded.
        Intent sendIntent = MK.service(ISelectFactory.class).fillForwardIntent(new Intent(), resourceKey);

        CharSequence title = MessageItem.generateForwardSingleMessageSummaryForMulti(mConversationId, sendMessage);
        // Disk previews and disk-file messages add the same three extras as showForwardSelector
        // does.
        if (isQyDiskPreview() || isFromQyDiskMessage()) {
            sendIntent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            sendIntent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
            sendIntent.putExtra("select_extra_key_is_wedrive", true);
        }
        // A null message is forwarded with type 0 when the select intent is adjusted.
        int msgType = sendMessage == null ? 0 : sendMessage.getContentType();
        SelectIntentHelper.getInstance().modifySelectIntentForMessageForward(mConversationId, msgType, sendIntent);

        MessageBaseItem messageBaseItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        // Doc permission is needed when the looked-up message's content type requires it, or when
        // a disk file is set and type 221 requires it; the selector then opens only after
        // DocOpenManager returns the params.
        boolean needCheckPermission = (messageBaseItem != null) &&
                AiRobotManager.getInstance().isForwardShowDocPermission(messageBaseItem.getContentType());
        needCheckPermission = needCheckPermission || (null != mQyDiskFile && AiRobotManager.getInstance().isForwardShowDocPermission(221));
        if (needCheckPermission) {
            DocForwardParams docParams = new DocForwardParams();

            // docId and thumbUrl stay empty and isFile is set; title and file id come from the
            // message, or from mQyDiskFile when no message is found.
            docParams.docId = "";
            docParams.docCreatorVid = CorpManager.getInstance().getCurrentVid();
            docParams.thumbUrl = "";

            docParams.isFile = true;

            if (messageBaseItem != null) {
                WwMessage.Message message = messageBaseItem.getMessageInfo();
                final WwRichmessage.FileMessage fileMsg = MessageItem.parseAsFileMessage(message);
                docParams.docTitle = StringUtil.toDocTitle(fileMsg.fileName);

                if (MessageItem.isQyDiskFile(messageBaseItem.getContentType())) {
                    // Only disk-file messages supply a file id, taken from the message's extra
                    // with its prefix stripped.
                    docParams.fileId = StringUtil.stripPrefix(fileMsg.extra);
                }
            } else if (mQyDiskFile != null) {
                docParams.docTitle = mQyDiskFile.getSpaceId();
                docParams.fileId = mQyDiskFile.getFileId();
            }

            Logger2.w(TAG, "ww306_support_file_tracing fileId", docParams.fileId);

            // Copied into a local assigned once so the anonymous callback can capture it;
            // actionCode itself is assigned in several branches.
            int finalActionCode = actionCode;
            DocOpenManager.getInstance().getDocForwardParams(docParams, new IOnDocForwardParamsReady() {
                @Override
                public void onReady(DocForwardParams docForwardParams) {
                    sendIntent.putExtra("select_extra_key_forward_is_doc_permission", true);
                    sendIntent.putExtra("select_extra_key_forward_doc_permission_msg", docForwardParams);
                    MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), finalActionCode, 1, mConversationId, mMessageId, String.valueOf(mMessageSubId), "", TextUtils.isEmpty(title) ? WwUtil.getStringRes(StringIds.forward_title) : title, sendIntent);
                }
            });
        } else {
            // An empty summary falls back to forward_title, the same rule used inside the doc
            // permission callback.
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(getActivity(), actionCode, 1, mConversationId, mMessageId, String.valueOf(mMessageSubId), "", TextUtils.isEmpty(title) ? WwUtil.getStringRes(StringIds.forward_title) : title, sendIntent);
        }
    }

    /**
     * Disk-file messages forward the message itself, with a toast when it is not found; from type
     * 9 sends mLocalUrl only when present; other sources send mLocalUrl or, without one, the
     * message through forwardToCloudDisk.
     */
    public final void goSaveToQyDisk() {
        Logger2.d(TAG, "goSaveToQyDisk()");
        if (isFromQyDiskMessage()) {
            MessageItem msgItem = (MessageItem)
                    MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
            if (null != msgItem) {
                CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), msgItem);
            } else {
                ToastUtil.show(WwUtil.getStringRes(StringIds.message_not_found));
            }
        } else if (mFromType == 9) {
            if (!StringUtil.isEmpty(mLocalUrl)) {
                CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), mLocalUrl, "");
            }

        } else {
            if (!StringUtil.isEmpty(mLocalUrl)) {
                CloudDiskService.getInstance().forwardToCloudDisk(getActivity(), mLocalUrl, "");
            } else {
                forwardToCloudDisk();
            }
        }
    }

    /**
     * Opens the editor on the current page's local path, empty when null, with request code 105; a
     * RESULT_OK from it finishes this viewer through onImageEditResult. A conversation unknown to
     * the engine is wrapped from the raw id.
     */
    public final void openImageEdit() {
        int position = mMainView.getCurrentItem();
        ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);
        String localSavePath = StringUtil.safeString(imageInfo.localPath);
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(mConversationId);
        ConversationID conversationId = item == null
                ? new ConversationID(mConversationId) : item.getConversationId();
        ImageEditActivity.startEditActivity(getActivity(), conversationId, localSavePath, 105);
    }

    /**
     * Writes the shared static index under this instance's lock.
     */
    public synchronized void setCurrentIndex(int currentIndex) {
        currentPageIndex = currentIndex;
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        boolean handled = true;

        switch (msg.what) {
            case 100: {
                int position = mMainView.getCurrentItem();
                ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);
                WwUtil.getSharedInstance().sendEvent("topic_show_image_video_selected", 260, position, 0, imageInfo.videoPath);
            }
            break;
            default:
                handled = false;
        }
        return handled;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // mMainPager keeps a weak reference to the current view, and mMainView receives that same
        // object back.
        mMainView = (ShowImageViewPager) (mMainPager = new WeakReference<>(mMainView)).get();

        mHandler = new Handler(Looper.getMainLooper(), this);

        mFirstSelect = true;
        Bundle args = getArguments();
        if (null != args) {
            mConversationId = args.getLong("image_conversation_id", 0L);
            mMessageId = args.getLong("image_message_id", 0L);
            mMessageRemoteId = args.getLong("image_message_remote_id", 0L);
            mMessageSubId = args.getLong("image_message_subid", 0L);

            mUrlArray = args.getStringArray("image_url_array");
            mHidePreviewMenuList = args.getStringArray("hide_preview_menu_list");
            mInitShowPosition = args.getInt("image_url_array_init_index");

            // A URL list takes precedence: the local URL is read only when the list is missing or
            // empty.
            if (mUrlArray == null || mUrlArray.length == 0) {
                mLocalUrl = args.getString("image_message_local_url", null);
            }

            mLaunchActionType = args.getInt("launch_action_type");
            mFromType = args.getInt("image_message_from_type", 1);
            mHasTopBar = args.getBoolean("has_top_bar");
            mVideoPath = args.getString("video_path", null);
            mVideoId = args.getString("video_id", null);
            mFileName = args.getString("file_name", null);
            mFileLength = args.getLong("file_length", 0L);
            mFileEncryptLength = args.getLong("file_encrypt_length", 0L);

            mFileAesKey = args.getByteArray("file_aeskey");
            mFileEncryptKey = args.getByteArray("file_encryptkey");
            mFileRandomKey = args.getByteArray("file_randomkey");
            mFileSessionId = args.getByteArray("file_sessionid");
            mFileContentType = args.getInt("file_contenttype", 0);

            mImageId = args.getString("image_id", null);
            mFileMd5 = args.getString("file_md5", null);
            mFileSize = args.getInt("file_size", 0);
            mFileThumbId = args.getString("thumbnail_fileid", null);
            mMidThumbId = args.getString("midthumbnail_fileid", null);
            mImageHasHd = args.getBoolean("image_has_hd", false);
            // Keeps the current value when the key is absent, as the other reads with the field as
            // default do.
            mNeedRestoreIndex = args.getBoolean("extra_nav_to_edit", mNeedRestoreIndex);
            mOriginalFileName = args.getString("original_file_name", "");

            mShowDeleteButton = args.getBoolean("video_show_delete_btn", mShowDeleteButton);
            mShowDeleteConfirm = args.getBoolean("video_show_delete_confirm_dialog", mShowDeleteConfirm);
            mIsSecret = args.getBoolean("is_secret", false);
            mIsFromJsApi = args.getBoolean("is_from_jsapi", false);
            String requestHeader = args.getString("request_header", "");
            // A TypeToken keeps the HashMap's generic types so Gson parses the header JSON into
            // string pairs.
            Type type = new TypeToken<HashMap<String, String>>() { }.getType();
            Gson gson = new Gson();
            mRequestHeader = gson.fromJson(requestHeader, type);

            mMail = args.getParcelable("mail");
            mMailAttachIndex = args.getInt("mail_attachment_index", -1);
            mIsSaasMessage = args.getBoolean("is_saas_message", false);

            mWechatImageData = args.getParcelable("wechat_image_data");
            mWechatVideoData = args.getParcelable("wechat_video_data");

            mShowIndex = args.getBoolean("show_index", mShowIndex);
            mExtraHidePreviewMenuList = args.getStringArray("extra_hide_preview_menu_list");
            buttonTitle = args.getString("bottom_btn_title", "");
            bottomBtnCallback = PendingMethod.fromBundle(args, "bottom_btn_action_callback");
            mVideoSilentPlay = args.getBoolean("video_silent_play");
            mSkipDlp = args.getBoolean("skip_dlp", false);
            mFromDownloadPage = args.getBoolean("from_download_page", false);

            mIsDocDlpRestrict = args.getBoolean("extra_is_doc_dlp_restrict", false);
            mIsDocPreviewImage = args.getBoolean("extra_is_doc_preview_image", false);
            // A mail attachment's save path overrides any local URL that came in the arguments.
            if (mMail != null && mMailAttachIndex != -1) {
                MailService mailService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
                mLocalUrl = mailService.GetMailAttachmentSavePath(mMail.getInfo().attachList[mMailAttachIndex]);
            }

            mObjectId = args.getString("object_id");
            this.mImageMenuType = args.getInt("image_message_action_type", 0);
            if (this.mImageMenuType == 1) {
                isEdit = true;
            }

            // A parse failure is logged and leaves mObjectEntry null, which ImageFileManager later
            // receives for from type 12 forwards.
            if (args.containsKey("object_entry")) {
                try {
                    byte[] arr = args.getByteArray("object_entry");
                    mObjectEntry = CloudObjectEntry.parseFrom(arr);
                } catch (Exception ex) {
                    Logger2.e(TAG, "get CloudObjectEntry error");
                }
            }

            if (mFromType == 17
                || mFromType == 132) {
                // Disk sources start from the file currently selected in CloudDiskService;
                // onPageSelected replaces it as the user pages.
                mQyDiskFile = CloudDiskService.getInstance().getSelectCloudDiskFile();
            }

            initWatermark(args);

            Logger2.d(TAG, "initData", mConversationId, mMessageId, mMessageSubId, mLaunchActionType, mFromType, mLocalUrl, mImageId, " mAesKey length: ", WwUtil.byteArrayLength(mFileAesKey));

            // Launch type 1 uses conversation media: from type 19 also binds page data from
            // MessageListManager, 5 uses the collection's selected images, 131 binds list 2 on an
            // empty adapter, and all others use the media items only.
            if (mLaunchActionType == 1) {
                if (mFromType == 19) {
                    List<ShowImageData> imageInfoList = getImageInfosForConversation();
                    mPagerAdapter = new ShowImagePagerAdapter(
                            context, MessageManager.getInstance().getMediaMessageItems(mConversationId, mMessageId, mVideoSilentPlay), mFromType);
                    mPagerAdapter.bindData(imageInfoList);
                } else if (mFromType == 5) {
                    mPagerAdapter = new ShowImagePagerAdapter(context, MessageItem.safeCastList(CollectionManager.getInstance().getSelectedChatImageList()), mFromType);
                } else if (mFromType == 131) {
                    mPagerAdapter = createEmptyPagerAdapter();
                    List<ChatImageMessage> imageMessageList = MessageListManager.getInstance().getItems(2);
                    mPagerAdapter.bindData(convertToImageInfos(imageMessageList));
                } else {
                    mPagerAdapter = new ShowImagePagerAdapter(
                            context, MessageManager.getInstance().getMediaMessageItems(mConversationId, mMessageId, mVideoSilentPlay), mFromType);
                }
            } else if (mLaunchActionType == 4) {
                // For from type 20 the local file is decrypted under the image id, or the mid
                // thumb id when that is empty, and the result is used only if it exists.
                if (!TextUtils.isEmpty(mLocalUrl)
                        && mFromType == 20) {
                    String uniKey;
                    if (!TextUtils.isEmpty(mImageId)) {
                        uniKey = mImageId;
                    } else {
                        uniKey = mMidThumbId;
                    }
                    String path = FileEncryptor.decryptFile(uniKey, mLocalUrl);
                    if (!TextUtils.isEmpty(path) && FileUtil.isFileExists(path)) {
                        mLocalUrl = path;
                    }
                }

                // Starts with a single-image adapter; from type 13 rebuilds it with md5 bytes and
                // size, while from types 17 and 132 with a selected disk list bind that list to it
                // instead.
                mPagerAdapter = new ShowImagePagerAdapter(
                        context, mLocalUrl, mConversationId, mMessageId,
                    mMessageRemoteId, mMessageSubId, mFromType,
                        !TextUtils.isEmpty(mImageId) ? mImageId : mMidThumbId,
                        mMidThumbId, mFileThumbId,
                    mFileLength, mFileEncryptLength, mFileAesKey, mImageHasHd, mObjectId, mLaunchActionType,
                        mFileEncryptKey, mFileRandomKey, mFileSessionId, mFileContentType, mOriginalFileName,
                        mIsSaasMessage, new byte[0], 0L);
                if ((mFromType != 17 && mFromType != 132)
                        || CloudDiskService.getInstance().getSelectCloudDiskFileList() == null) {
                    if (mFromType == 13) {
                        mPagerAdapter = new ShowImagePagerAdapter(
                                context, mLocalUrl, mConversationId, mMessageId,
                            mMessageRemoteId, mMessageSubId, mFromType,
                                !TextUtils.isEmpty(mImageId) ? mImageId : mMidThumbId,
                                mMidThumbId, mFileThumbId,
                            mFileLength, mFileEncryptLength, mFileAesKey, mImageHasHd, mObjectId, mLaunchActionType,
                                mFileEncryptKey, mFileRandomKey, mFileSessionId, mFileContentType, mOriginalFileName,
                                mIsSaasMessage, mFileMd5.getBytes(), mFileSize);
                    }
                } else {
                    // Positions here follow the filtered list, which getCurrentPosition matches by
                    // counting only image entries.
                    List<ShowImageData> imageInfoList = convertQyDiskFilesToImageInfos(CloudDiskService.getInstance().getSelectCloudDiskFileList(), mFromType, mLaunchActionType);
                    mPagerAdapter.bindData(imageInfoList);
                }
            } else {
                // Conversation images are used only when MessageListManager has items for this
                // launch type, the from type is not 7, and one holds: launch 5 with from type 19
                // or 129, launch 2 with no local URL, or launch 5 with a video path and no local
                // URL. Example: launch 2, from type 1, mLocalUrl null and a non-empty list select
                // the conversation adapter.
                boolean useConversationImages = !MessageListManager.getInstance().getItems(mLaunchActionType).isEmpty()
                        && mFromType != 7
                        && ((mLaunchActionType == 5 && (mFromType == 19 || mFromType == 129))
                                || (mLaunchActionType == 2 && mLocalUrl == null)
                                || (mLaunchActionType == 5 && !TextUtils.isEmpty(mVideoPath) && TextUtils.isEmpty(mLocalUrl)));
                if (useConversationImages) {
                    List<ShowImageData> imageInfoList = getImageInfosForConversation();
                    mPagerAdapter = new ShowImagePagerAdapter(
                            context, MessageManager.getInstance().getMediaMessageItems(mConversationId, mMessageId, mVideoSilentPlay), mFromType);
                    mPagerAdapter.bindData(imageInfoList);
                } else {
                    // Without chat-app data the constructor is chosen in order: video path, video
                    // id, URL array (with headers for JS API), from type 7 with list 2, then the
                    // single image.
                    if (mWechatImageData == null && mWechatVideoData == null) {
                        if (!TextUtils.isEmpty(mVideoPath)) {
                            mPagerAdapter = new ShowImagePagerAdapter(context, mLocalUrl, mVideoPath, mConversationId, mMessageId, mMessageSubId, mFromType, mFileLength, mFileEncryptLength, mVideoId);
                        } else if (mVideoId != null) {
                            mPagerAdapter = new ShowImagePagerAdapter(context, mLocalUrl, mConversationId, mMessageId, mMessageSubId,
                                    mVideoId, mFileThumbId, mFileName, mFromType, mFileLength, mFileEncryptLength, mFileAesKey, mFileContentType, mFileEncryptKey, mFileRandomKey, mFileSessionId, mIsSaasMessage, mVideoSilentPlay);
                        } else if (mUrlArray != null && mUrlArray.length != 0) {
                            if (mIsFromJsApi) {
                                mPagerAdapter = new ShowImagePagerAdapter(context, mHidePreviewMenuList, mUrlArray, mRequestHeader, mInitShowPosition, mFromType);
                            } else {
                                mPagerAdapter = new ShowImagePagerAdapter(context, mHidePreviewMenuList, mUrlArray, mInitShowPosition, mFromType);
                            }
                        } else if (mFromType == 7) {
                            mPagerAdapter = createEmptyPagerAdapter();
                            List<ChatImageMessage> imageMessageList = MessageListManager.getInstance().getItems(2);
                            List<ShowImageData> imageInfoList = convertToImageInfos(imageMessageList);
                            mPagerAdapter.bindData(imageInfoList);
                        } else {
                            mPagerAdapter = new ShowImagePagerAdapter(context, mLocalUrl, mConversationId, mMessageId,
                                    mMessageRemoteId, mMessageSubId, mFromType,
                                    !TextUtils.isEmpty(mImageId) ? mImageId : mMidThumbId, mMidThumbId, mFileThumbId,
                                mFileLength, mFileEncryptLength, mFileAesKey, mImageHasHd, mObjectId, mLaunchActionType,
                                    mFileEncryptKey, mFileRandomKey, mFileSessionId, mFileContentType, mIsSaasMessage);
                        }
                    } else {
                        mPagerAdapter = new ShowImagePagerAdapter(context, mConversationId, mMessageId,
                            mMessageRemoteId, mMessageSubId, mFromType,
                            mFileContentType, mLocalUrl, !TextUtils.isEmpty(mImageId) ? mImageId : mMidThumbId,
                                mVideoPath, mMidThumbId, mFileThumbId,
                                mFileLength, mFileAesKey, mWechatImageData, mWechatVideoData, mIsSaasMessage);
                    }

                    // Only the non-conversation adapters are given the launch type here.
                    mPagerAdapter.setLaunchActionType(mLaunchActionType);
                }
            }
            // These setters run for whichever adapter was chosen above, so listeners and flags are
            // always in place before initView uses the adapter.
            mPagerAdapter.setFragmentListener(this);
            mPagerAdapter.setPagerListener(this);
            mPagerAdapter.setShowDeleteButton(mShowDeleteButton);
            mPagerAdapter.setWatermarkEnabled(isWatermarkOrSecret());
            mPagerAdapter.setBottomButtonTitle(buttonTitle);
            mPagerAdapter.setSkipDlp(mSkipDlp);
            mPagerAdapter.setFromDownloadPage(mFromDownloadPage);

            mPagerAdapter.setDocDlpRestrict(mIsDocDlpRestrict);
            mPagerAdapter.setDocPreviewImage(mIsDocPreviewImage);
            super.setRelativeMessageID(mMessageId, (int) mMessageSubId);
        }

        ICollectionFile collectionManager = CollectionManager.getInstance();
        // Read once here; for from type 3 it picks the favorite label and toggleFavorite's
        // direction.
        mIsFavorite = collectionManager.checkSelectMessageFavoriteState(mMessageId);
        mMoreDropdownMenu = new DropdownMenu(getActivity(),
                WwUtil.getDimensionPixelSize2(DimenIds.dropdown_menu_width));

        WwUtil.getSharedInstance().register(this, TOPICS);
    }

    /**
     * Button 1 is back, 2 the middle-ellipsized title from mTitleText, and 8 the more button;
     * clicks return through onTopBarViewButtonClicked. The menu is built last so button 8's
     * visibility matches its items.
     */
    public final void initTopBar() {
        ((ViewGroup.MarginLayoutParams) mTopbar.getLayoutParams()).topMargin = ViewUtil.getStatusBarHeight(WwUtil.dipToPx(25.0F));
        mTopbar.setButton(1, IconIds.ic_back, "");
        mTopbar.setButton(2, 0, mTitleText);
        mTopbar.setButtonMiddleEllipsize(2);
        mTopbar.setButton(8, IconIds.ic_more, 0);
        getSuperActivity().adjustSystemStatusBar(null, WwUtil.getColorRes(ColorIds.status_bar), Boolean.TRUE);
        mTopbar.setBarStyle(2);
        mTopbar.setOnButtonClickedListener(this);
        mTopbar.setVisibility(View.VISIBLE);
        mTopbar.bringToFront();
        setupMoreMenu();
    }

    @Override
    public void initView() {
        if (mHasTopBar) {
            formatUrl(mLocalUrl);
            setTopBarVisible(true);
            initTopBar();
            updateBackgroundColor();
        }
        setupViewPager();
    }

    /**
     * Sends the local file to the selected contacts, each send followed by a textual rich message
     * built from the selector's options. Type 1 items collect users and type 3 items are sent at
     * once by item id. Nothing is sent when the array is null or empty or extraOption is null.
     */
    public final void forwardToContacts(IContactItem[] userArray, SendOptions extraOption, int forwardOpType) {
        if (null != userArray && userArray.length > 0) {
            if (null == extraOption) {
                return;
            }

            List<User> users = new ArrayList<User>();
            for (IContactItem item : userArray) {
                switch (item.getType()) {
                case 1:
                    User user = item.getUser();
                    users.add(user);
                    break;

                case 3:
                    if (MessageManager.getInstance().sendMessageWithContext(item.getItemId(), mLocalUrl, null)) {
                        ToastUtil.showResDuration(StringIds.send_success, 1);
                    }
                    MessageManager.sendTextualRichMessage(item.getItemId(), extraOption.getExtraInfo(), extraOption, null);
                    break;

                default:
                    break;
                }
            }

            if (WwUtil.isEmpty(users) == false) {
                // A forward op type other than 0 and -1 opens one conversation per user; otherwise
                // all users go into one new conversation.
                if (forwardOpType != 0 && forwardOpType != -1) {
                    for (User user : users) {
                        User[] userSingle = new User[] { user };
                        ConversationEngine.getInstance().createConversationWithCallback(userSingle, new ICommonConversationOperateCallback() {
                            @Override
                            public void onResult(int errCode, Conversation conv, String errMsg) {
                                Logger2.w(TAG, "users create conv erro:", errCode, errMsg);
                                // Error 6 is treated like success, so a returned conversation
                                // still receives the file; other errors show the engine's error
                                // toast.
                                if (errCode != 0 && errCode != 6) {
                                    ConversationEngine.showErrorToast(getActivity(), errCode, errMsg, Boolean.TRUE, userSingle);
                                } else if (null != conv) {
                                    if (MessageManager.getInstance().sendMessageWithContext(ConversationItem.getConversationId(conv), mLocalUrl, null)) {
                                        ToastUtil.showResDuration(StringIds.send_success, 1);
                                    }
                                    MessageManager.sendTextualRichMessage(ConversationItem.getConversationId(conv), extraOption.getExtraInfo(), extraOption, null);
                                }
                            }
                        });
                    }
                } else {
                    User[] allUser = new User[users.size()];
                    users.toArray(allUser);
                    ConversationEngine.getInstance().createConversationWithCallback(allUser, new ICommonConversationOperateCallback() {
                        @Override
                        public void onResult(int errCode, Conversation conv, String errMsg) {
                            Logger2.w(TAG, "users create conv erro:", errCode, errMsg);
                            if (errCode != 0 && errCode != 6) {
                                ConversationEngine.showErrorToast(getActivity(), errCode, errMsg, Boolean.TRUE, allUser);
                            } else if (null != conv) {
                                if (MessageManager.getInstance().sendMessageWithContext(ConversationItem.getConversationId(conv), mLocalUrl, null)) {
                                    ToastUtil.showResDuration(StringIds.send_success, 1);
                                }
                                MessageManager.sendTextualRichMessage(ConversationItem.getConversationId(conv), extraOption.getExtraInfo(), extraOption, null);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shares through WXSDKEngine; files above 10 * 1024 * 1024 = 10485760 bytes only get a
     * too-large alert with 10. An empty title is filled from the disk file or from the URL's last
     * path segment, so "/a/b/pic.png" gives "pic.png".
     */
    public final void downloadFile() {
        long fileSize = FileUtil.getFileSize(mLocalUrl);
        if (fileSize > 10 * 1024 * 1024) {
            DialogUtil.showAlert(getActivity(),
                    WwUtil.formatRes(StringIds.file_too_large, 10L),
                    null, WwUtil.getStringRes(StringIds.dialog_confirm),
                    null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Do Nothing
                }
            });
        } else {
            if (TextUtils.isEmpty(mTitleText)) {
                if (null != mQyDiskFile) {
                    mTitleText = mQyDiskFile.getSpaceId();
                } else if (!TextUtils.isEmpty(mLocalUrl)) {
                    mTitleText = mLocalUrl.substring(mLocalUrl.lastIndexOf("/") + 1);
                }
            }
            // Disk previews share the downloaded copy path for mImageId and the title; other
            // sources pass mLocalUrl through copyToTempPathIfData.
            WXSDKEngine.getInstance().shareFile(getActivity(),
                    isQyDiskPreview() ? FileDownloadEngine.getDownloadFilePath(mImageId, mTitleText, true)
                            : FileDownloadEngine.copyToTempPathIfData(mLocalUrl),
                    mTitleText, FileUtil.formatFileSize(FileUtil.getFileSize(mLocalUrl)),
                IconIds.ic_file_share, false, null);
        }
    }

    @Override
    public void onItemLoadFailed(int position, int errorCode) {
        int currentIndex = mMainView.getCurrentItem();
        Logger2.i(TAG, "onItemLoadFailed position:currentIndex "
                + position + ":" + currentIndex + " errorCode:" + errorCode);
        if (position == currentIndex) {
            if (0 != errorCode) {
                if (110002 == errorCode) {
                    return;
                } else if (3000 == errorCode) {
                    ToastUtil.show(WwUtil.getStringRes(StringIds.image_load_restricted));
                } else {
                    ToastUtil.show(WwUtil.getStringRes(StringIds.load_failed));
                }
            }
        }
    }

    /**
     * Zero-pads both numbers below 10: item index 2 of 12 gives "03/12", index 0 of 5 gives
     * "01/05". Without mShowIndex the view is hidden and left unchanged.
     */
    public final void updatePageCount() {
        if (mPageCount == null) {
            return;
        }
        if (!mShowIndex) {
            mPageCount.setVisibility(View.GONE);
            return;
        } else {
            mPageCount.setVisibility(View.VISIBLE);
        }
        mPageCount.setText(
                (mMainView.getCurrentItem() + 1 < 10 ? "0" : "") + (mMainView.getCurrentItem() + 1)
                        + "/" + (mPagerAdapter.getCount() >= 10 ? "" : "0") + mPagerAdapter.getCount());
    }

    /**
     * A true return means permission is already held and the file is saved at once; otherwise the
     * callback saves once permission is granted or shows a denial toast.
     */
    public final void checkStoragePermissionAndSave() {
        if (StoragePermissionHelper.requestStoragePermission(getActivity(), new StoragePermissionHelper.Callback() {
            @Override
            public void call(boolean allowed) {
                if (allowed) {
                    saveFileToLocal();
                } else {
                    ToastUtil.showLong(WwUtil.getStringRes(StringIds.storage_permission_denied), 1);
                }
            }
        })) {
            saveFileToLocal();
        }
    }

    /**
     * Hiding adds SYSTEM_UI_FLAG_FULLSCREEN so the status bar hides too, while both states keep
     * the stable fullscreen layout flags; mTopbarVisible is updated even without an activity.
     */
    public final void setTopBarVisible(boolean visible) {
        mTopbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        Activity aActivity = getActivity();
        if (null != aActivity) {
            if (visible) {
                aActivity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                aActivity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
        mTopbarVisible = visible;
    }

    public final String formatUrl(String url) {
        Logger2.d(TAG, "formatUrl", url);
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result = "";
        if (url.startsWith("/")) {
            result = result.concat("file://").concat(url);

            mTitleText = FileUtil.getFileNameFromPath(StringUtil.decodeFilePath(result).toString());
        }

        return result;
    }

    /**
     * Repeats the top-bar part of initView; renameQyDiskFile calls it so the new title shows.
     */
    public final void refreshTopBar() {
        if (mHasTopBar) {
            setTopBarVisible(true);
            initTopBar();
            updateBackgroundColor();
        }
    }

    /**
     * Finds the start page within the list the adapter holds, by source. A pending restore after a
     * configuration change replaces the result, except on the early returns, which give
     * mInitShowPosition directly.
     */
    public final int getCurrentPosition() {
        int position;

        // The last matching collection item wins; no match gives 0.
        if (mFromType == 5) {
            List<MessageItem> messageList = MessageItem.safeCastList(
                    CollectionManager.getInstance().getSelectedChatImageList());

            position = 0;
            for (int i = 0; i < messageList.size(); ++i) {
                if (messageList.get(i).getId() == mMessageId && messageList.get(i).getSubId() == mMessageSubId) {
                    position = i;
                }
            }

        } else if (mFromType == 17 || mFromType == 132) {
            if (mLaunchActionType == 4) {
                List<IQyDiskFile> qyDiskFileList = CloudDiskService.getInstance().getSelectCloudDiskFileList();
                if (qyDiskFileList == null || qyDiskFileList.size() == 0) {
                    Logger2.d(TAG, "getCurrentPosition in TYPE_FROM_CLOUD_DISK", qyDiskFileList == null);
                    return this.mInitShowPosition;
                }

                // Counts only entries that pass the image filter of
                // convertQyDiskFilesToImageInfos, so the index matches the bound pages: with
                // [doc.pdf, a.jpg, b.jpg] and b.jpg's md5 equal to mObjectId the result is 1. No
                // match gives 0.
                position = 0;
                int i = 0;
                for (IQyDiskFile qyDiskFile : qyDiskFileList) {
                    if (FileUtil.FileType.image == FileUtil.getFileType(qyDiskFile.getSpaceId()) &&
                            FileDownloadEngine.isImageExt(FileUtil.getFileExt(qyDiskFile.getSpaceId()))) {

                        if (StringUtil.isEqual(qyDiskFile.getFileMd5(), mObjectId)) {
                            position = i;
                            break;
                        }
                        ++i;
                    }
                }
            } else {
                position = this.mInitShowPosition;
            }
        } else if (mFromType == 7 || mFromType == 22) {
            // Launch type 4 matches list 4 by file id against mImageId; the first match wins and
            // no match gives 0.
            if (mLaunchActionType == 4) {
                final List<ChatImageMessage> msgList = MessageListManager.getInstance().getItems(4);
                if (msgList == null || msgList.size() == 0) {
                    Logger2.e(TAG, "getCurrentPosition in TYPE_FROM_CONVERSATIO_MULTI_RECORD", msgList == null);
                    return this.mInitShowPosition;
                }

                position = 0;
                for (int i = 0; i < msgList.size(); ++i) {
                    if (msgList.get(i).getFileId() != null && msgList.get(i).getFileId().equals(mImageId)) {
                        position = i;
                        break;
                    }
                }
            } else if (mLaunchActionType == 2) {
                // Launch type 2 matches list 2 by a non-empty mImageId against the file id, or by
                // a non-empty mLocalUrl against the path.
                final List<ChatImageMessage> msgList = MessageListManager.getInstance().getItems(2);
                if (msgList == null || msgList.size() == 0) {
                    Logger2.e(TAG, "getCurrentPosition in TYPE_FROM_CONVERSATIO_MULTI_RECORD", msgList == null);
                    return this.mInitShowPosition;
                }

                position = 0;
                for (int i = 0; i < msgList.size(); ++i) {
                    ChatImageMessage msg = msgList.get(i);

                    if (null != msg && ((!TextUtils.isEmpty(mImageId) && TextUtils.equals(msg.getFileId(), mImageId))
                            || (!TextUtils.isEmpty(mLocalUrl) && StringUtil.isEqual(msg.getPath(), mLocalUrl)))) {
                        position = i;
                        break;
                    }
                }
            } else {
                position = getPositionInMessageList();
            }
        } else {
            // Without a message id the caller's start index is used directly, skipping the restore
            // check.
            if (mMessageId <= 0L) {
                return this.mInitShowPosition;
            }
            position = getPositionInMessageList();
        }

        // One-shot: the flag is cleared so only the first call after a configuration change
        // returns the saved index.
        if (mIsNeedRestoreIndex) {
            position = mCurrentShowIndex;
            mIsNeedRestoreIndex = false;
        }

        return position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.d(TAG, "onActivityResult", requestCode, resultCode, data);

        // Request codes come from the selectors opened in this class. 105 is the image editor, 101
        // is a message or file forward, 102 and 103 are collection forwards (103 passes true), 998
        // is a video forward, and 999 forwards the item held in ForwardMessageCache.
        switch (requestCode) {
            case 105: {
                if (resultCode == Activity.RESULT_OK) {
                    onImageEditResult(data);
                }
                break;
            }
            case 101: {
                if (data == null) {
                    break;
                }
                // Message-backed non-mail forwards go to onConversationMessageForward, from type
                // 12 to ImageFileManager, and disk previews forward the file after a report;
                // everything else sends a local path below.
                if (mMessageId > 0L && null == mMail) {
                    onConversationMessageForward(data);
                    break;
                }
                if (mFromType == 12) {
                    ImageFileManager.getInstance().forwardMessage(getActivity(), data, mObjectEntry);
                    break;
                }
                if (isQyDiskPreview()) {
                    QyDiskService.getService().QyDiskReport(4, new String[]{mQyDiskFile.getFileId()});
                    CloudDiskService.getInstance().forwardCloudDiskFile(this, mQyDiskFile, data, new IQyDiskFile.FileResultCallback() {
                        @Override
                        public void onFileResult(int errCode, String errMsg, IQyDiskFile file) {
                            Logger2.w(TAG, "forwardCloudDiskFile()->onResult:", errCode, errMsg);
                            // Only -999 shows the forward-failed dialog; other codes are just
                            // logged.
                            if (errCode == -999) {
                                DialogUtil2.showConfirm(getActivity(), WwUtil.getStringRes(StringIds.disk_forward_failed), null, WwUtil.getStringRes(StringIds.dialog_confirm), "",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                            }
                        }
                    });
                    break;
                }
                // A one-element array lets the anonymous callbacks below read a path that is set
                // after the array is declared.
                final String[] savePath = {null};
                // Mail uses the attachment's save path; other sources take the current page's
                // localPath, or its url when that is empty. With no path nothing is sent.
                if (mMail != null) {
                    savePath[0] = Application.getInstance().GetProfileManager().GetCurrentProfile()
                            .getServiceManager().GetMailService()
                            .GetMailAttachmentSavePath(mMail.getInfo().attachList[mMailAttachIndex]);
                } else {
                    int position = mMainView.getCurrentItem();
                    ShowImageData imageInfo = mPagerAdapter.getImageInfo(position);
                    if (null != imageInfo) {
                        savePath[0] = imageInfo.localPath;
                        if (TextUtils.isEmpty(savePath[0])) {
                            savePath[0] = imageInfo.url;
                        }
                    }
                }
                if (TextUtils.isEmpty(savePath[0])) {
                    break;
                }

                IContactItem[] userArray = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
                int forwardOpType = ContactSelectRouter.getInstance().getForwardOpTypeFromIntent(data);
                List<User> users = new ArrayList<User>();

                SendOptions extraOption = MessageManager.generateSendExtraInfo(data);

                for (IContactItem item : userArray) {
                    switch (item.getType()) {
                        case 1:
                            User user = item.getUser();
                            users.add(user);
                            break;

                        // Type 3 items are sent at once: mail attachments as a file by path, other
                        // images with context and the selector's extra options.
                        case 3:
                            if (null != mMail) {
                                MessageManager.getInstance().sendFileMessageByPath(item.getItemId(), savePath[0], false);
                            } else {
                                MessageManager.getInstance().sendMessageWithContext(item.getItemId(), savePath[0], extraOption);
                            }
                            ToastUtil.showResMessage(StringIds.send_success);
                            break;

                        default:
                            break;
                    }
                }

                if (WwUtil.isEmpty(users) == false) {
                    // The per-user path also quietly updates each new conversation before sending;
                    // the single-group path sends without that step.
                    if (forwardOpType != 0 && forwardOpType != -1) {
                        for (User user : users) {
                            User[] userSingle = new User[]{user};
                            ConversationEngine.getInstance().createConversationWithCallback(userSingle, new ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(int errCode, Conversation conv, String errMsg) {
                                    Logger2.w(TAG, "users create conv erro:", errCode);
                                    // Error 6 is handled like success; any other error shows the
                                    // create-conversation failure toast.
                                    if (errCode != 0 && errCode != 6) {
                                        Logger2.e(TAG, "new conv err " + errCode);
                                        ToastUtil.showResDuration(StringIds.create_conversation_failed, 1);
                                    } else if (null != conv) {
                                        Conversation[] convs = new Conversation[]{conv};
                                        ConversationEngine.getInstance().updateConversationsQuiet(convs);
                                        if (null != mMail) {
                                            MessageManager.getInstance().sendFileMessageByPath(ConversationItem.getConversationId(conv), savePath[0], false);
                                        } else {
                                            MessageManager.getInstance().sendMessageWithContext(ConversationItem.getConversationId(conv), savePath[0], extraOption);
                                        }
                                        ToastUtil.showResMessage(StringIds.send_success);
                                    }
                                }
                            });
                        }
                        break;
                    }
                    User[] allUser = new User[users.size()];
                    users.toArray(allUser);
                    ConversationEngine.getInstance().createConversationWithCallback(allUser, new ICommonConversationOperateCallback() {
                        @Override
                        public void onResult(int errCode, Conversation conv, String errMsg) {
                            Logger2.w(TAG, "users create conv erro:", errCode);
                            if (errCode != 0 && errCode != 6) {
                                Logger2.e(TAG, "new conv err " + errCode);
                                ToastUtil.showResDuration(StringIds.create_conversation_failed, 1);
                            } else if (null != conv) {
                                if (null != mMail) {
                                    MessageManager.getInstance().sendFileMessageByPath(ConversationItem.getConversationId(conv), savePath[0], false);
                                } else {
                                    MessageManager.getInstance().sendMessageWithContext(ConversationItem.getConversationId(conv), savePath[0], extraOption);
                                }
                                ToastUtil.showResMessage(StringIds.send_success);
                            }
                        }
                    });
                }
                break;
            }

            case 102: {
                if (data == null) {
                    break;
                }
                CollectionManager.getInstance().forwardMessage(data);
                break;
            }

            case 103: {
                if (data == null) {
                    break;
                }
                CollectionManager.getInstance().forwardMessage(data, true);
                break;
            }

            case 998: {
                // Same contact split as case 101, but each target receives the video at mVideoPath
                // together with mLocalUrl.
                final int forwardOpType = ContactSelectRouter.getInstance().getForwardOpTypeFromIntent(data);
                IContactItem[] userArray = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
                List<User> users = new ArrayList<User>();
                for (IContactItem item : userArray) {
                    switch (item.getType()) {
                        case 1:
                            User user = item.getUser();
                            users.add(user);
                            break;

                        case 3:
                            MessageManager.getInstance().sendVideoMessage(item.getItemId(), mVideoPath, mLocalUrl, null);
                            ToastUtil.showResMessage(StringIds.send_success);
                            break;

                        default:
                            break;
                    }
                }

                if (WwUtil.isEmpty(users) == false) {
                    if (forwardOpType != 0 && forwardOpType != -1) {
                        for (User user : users) {
                            User[] userSingle = new User[]{user};
                            ConversationEngine.getInstance().createConversationWithCallback(userSingle, new ICommonConversationOperateCallback() {
                                @Override
                                public void onResult(int errCode, Conversation conv, String errMsg) {
                                    Logger2.w(TAG, "users create conv erro:", errCode);
                                    if (errCode != 0 && errCode != 6) {
                                        Logger2.e(TAG, "new conv err " + errCode);
                                        ToastUtil.showResDuration(StringIds.create_conversation_failed, 1);
                                    } else if (null != conv) {
                                        Conversation[] convs = new Conversation[]{conv};
                                        ConversationEngine.getInstance().updateConversationsQuiet(convs);
                                        MessageManager.getInstance().sendVideoMessage(ConversationItem.getConversationId(conv), mVideoPath, mLocalUrl, null);
                                        ToastUtil.showResMessage(StringIds.send_success);
                                    }
                                }
                            });
                        }
                    } else {
                        User[] allUser = new User[users.size()];
                        users.toArray(allUser);
                        ConversationEngine.getInstance().createConversationWithCallback(allUser, new ICommonConversationOperateCallback() {
                            @Override
                            public void onResult(int errCode, Conversation conv, String errMsg) {
                                Logger2.w(TAG, "users create conv erro:", errCode);
                                if (errCode != 0 && errCode != 6) {
                                    Logger2.e(TAG, "new conv err " + errCode);
                                    ToastUtil.showResDuration(StringIds.create_conversation_failed, 1);
                                } else if (null != conv) {
                                    MessageManager.getInstance().sendVideoMessage(ConversationItem.getConversationId(conv), mVideoPath, mLocalUrl, null);
                                    ToastUtil.showResMessage(StringIds.send_success);
                                }
                            }
                        });
                    }
                }
                break;
            }

            case 999: {
                // Forwards whatever item forwardImage last placed in the cache.
                MessageItem item = ForwardMessageCache.getInstance().forwardItem;
                MessageManager.forwardMessageItem(getActivity(), data, item);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.i(TAG, "ShowImageFragment.onConfigurationChanged", "dropMenu is showing", mMoreDropdownMenu.isShowing());
        mIsNeedRestoreIndex = true;
        View v = mMainView.getChildAt(mMainView.getCurrentItem());
        if (v instanceof ShowImageViewPagerItemView) {
            ShowImageViewPagerItemView currentView = (ShowImageViewPagerItemView) v;
            currentView.mIsSaas = mIsSaasMessage;
            refreshPageView(currentView);
        }
        // Portrait changes refresh only the current page; landscape walks every view the adapter
        // holds.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            List<View> views = mPagerAdapter.getViews();
            int size = views.size();
            for (int i = 0; i < size; i++) {
                View containerView = views.get(i);
                if (containerView instanceof ShowImageViewPagerItemView) {
                    ShowImageViewPagerItemView itemView = (ShowImageViewPagerItemView) containerView;
                    refreshPageView(itemView);
                }
            }
        }
        // Dismissing and reopening anchors the menu to button 8 at its position after the change.
        if (mMoreDropdownMenu != null && mMoreDropdownMenu.isShowing()) {
                mMoreDropdownMenu.dismiss();
                if (mContentView != null) {
                    mContentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTopbar != null && mTopbar.getButton(8) != null) {
                                mMoreDropdownMenu.showAt(mTopbar.getButton(8));
                            }
                        }
                    }, 300L);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentShowIndex = savedInstanceState.getInt("current_show_index");
            Logger2.i(TAG, "ShowImageFragment.onCreate", "mCurrentShowIndex", mCurrentShowIndex);
        }
    }

    @Override
    public void onDestroy() {
        mPagerAdapter.notifyDataSetChanged();
        mMainView.removeAllViews();
        mMainView.setAdapter(null);

        CollectionManager.getInstance().setSelectedImageItem(null);

        releaseAllVideos();
        clearSelectedCloudDiskFiles();
        WwUtil.getSharedInstance().removeListener(TOPICS, this);
        super.onDestroy();
    }

    @Override
    public void onItemImageSingleTapEvent(View view) {

        if (view.getId() == ViewIds.delete_button) {
            if (mShowDeleteConfirm) {
                DialogUtil2.showConfirm(getActivity(),
                        WwUtil.getStringRes(StringIds.delete_confirm_message), null,
                        WwUtil.getStringRes(StringIds.dialog_confirm),
                        WwUtil.getStringRes(StringIds.delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            }
                        });
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            return;
        }

        // isAdded guards the finish so a detached fragment does not reach for its activity.
        if (!mHasTopBar && isAdded()) {
            getActivity().finish();
        }

        if (mHasTopBar) {
            setTopBarVisible(!mTopbarVisible);
            updateBackgroundColor();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNeedRestoreIndex = false;
        WwUtil.getSharedInstance().sendEvent("topic_show_image_video_selected", 261, 0, 0, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFirstScroll && positionOffset == 0.0F && positionOffsetPixels == 0) {
            onPageSelected(0);
            mFirstScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        int pos = mMainView.getCurrentItem();

        mCurrentShowIndex = pos;
        mCurrentImageInfo = mPagerAdapter.getImageInfo(pos);

        Logger2.i(TAG, "onPageSelected index " + pos + ","
                + "isLoadSuccess:" + mCurrentImageInfo.loadSucceeded);
        boolean isShowToast = mCurrentImageInfo.errorCode != 110002
                && mCurrentImageInfo.errorCode != 410
                && !mCurrentImageInfo.loadSucceeded;
        if (isShowToast) {
            if (3000 == mCurrentImageInfo.errorCode) {
                ToastUtil.showDuration(WwUtil.getStringRes(StringIds.image_load_restricted), 1);
            } else {
                ToastUtil.showDuration(WwUtil.getStringRes(StringIds.image_load_failed), 1);
            }
        }

        mPagerAdapter.setCurrentPage(pos);
        setCurrentIndex(pos);

        if (mFirstSelect) {
            if (mCurrentImageInfo.saasFlagged) {
                // Removing first keeps at most one message 100 pending.
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessageDelayed(100, 200L);
            }
        }

        mFirstSelect = false;

        // Launch type 4 pages each carry their own source ids, so the fields that the menu, save
        // and forward paths read are re-pointed at this page.
        if (mLaunchActionType == 4) {

            // The page's file name wins unless it is empty while a title already exists: name ""
            // with title "x.jpg" keeps "x.jpg", name "b.jpg" replaces it.
            mTitleText = TextUtils.isEmpty(mCurrentImageInfo.fileName) && !TextUtils.isEmpty(mTitleText) ? mTitleText : mCurrentImageInfo.fileName;
            mLocalUrl = mCurrentImageInfo.url;
            mConversationId = mCurrentImageInfo.conversationId;
            mMessageId = mCurrentImageInfo.messageId;
            mMessageRemoteId = mCurrentImageInfo.messageSeq;
            mMessageSubId = mCurrentImageInfo.messageSubId;
            mImageId = mCurrentImageInfo.fileId;

            mTopbar.setButton(2, 0, mTitleText);

            if (mFromType == 17 || mFromType == 132) {
                mQyDiskFile = (IQyDiskFile) mCurrentImageInfo.qyDiskFile;
            } else if (mFromType == 2) {
                CollectionEntity currentEntityItem = CollectionManager.getInstance().getSelectedMessageEntity();
                if (currentEntityItem == null) {
                    Logger2.e(TAG, "onPageSelected get entity == null");
                    return;
                }
                CollectionManager.getInstance().setSelectedImageItem(currentEntityItem.getContent());
                CollectionManager.getInstance().setSelectedMessageEntity(currentEntityItem);
            }

        }

        updatePageCount();

        mTopbar.setButton(2, 0, mTitleText);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Throwable e) {
            // 忽略播放器异常
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.i(TAG, "ShowImageFragment.onSaveInstanceState", "mCurrentShowIndex", mCurrentShowIndex);
        outState.putInt("current_show_index", mCurrentShowIndex);
    }

    @Override
    public void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data) {
        super.onTPFEvent(topic, arg1, arg2, arg3, data);
        if (TextUtils.equals(topic, "topic_message_list_message_forward")) {
            if (arg1 == 107 && arg2 == 0) {
                ToastUtil.showResMessage(StringIds.send_success);
            }
        } else if (TextUtils.equals(topic, "ShowVideoViewPagerItemView_TOPIC_VIDEO_RE_PLAY")) {
            setTopBarVisible(false);
        } else if (TextUtils.equals(topic, "topic_show_image_file_downloader") && arg1 == 262 && isEdit) {
            checkDlpBeforeDownload();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View v, int id) {
        switch (id) {
            case 1:
                getActivity().finish();
                break;

            case 8:
                doMore(v);
                break;

            default:
                break;
        }
    }

    /**
     * Returns the last index whose id and sub id both match in the conversation's message list; a
     * null list or no match gives mInitShowPosition.
     */
    public final int getPositionInMessageList() {
        int index = this.mInitShowPosition;

        List<MessageItem> messageItemList = MessageManager.getInstance().getMessageItems(mConversationId);
        if (null == messageItemList) {
            return index;
        }

        Logger2.v(TAG, "getImageMessageListPosition", messageItemList.size());
        for (int i = 0; i < messageItemList.size(); ++i) {
            if (messageItemList.get(i).getId() == mMessageId && messageItemList.get(i).getSubId() == mMessageSubId) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Returns a file item only when the conversation is an approval conversation and the message
     * entity is a ShareApproveCard; otherwise null, which forwardImage uses as is.
     */
    public final MessageItem getApprovalMessage() {

        ConversationItem convItem = ConversationEngine.getInstance().getConversationItem(mConversationId);
        if (null != convItem && convItem.isApproval()) {

            MessageItem msgItem = MessageManager.getInstance().getMessageItem(mConversationId, mMessageId);
            if (null != msgItem && msgItem.getMessageEntity() instanceof ShareApproveCardProto.ShareApproveCard) {
                ShareApproveCardProto.ShareApproveCard shareApproveCard = (ShareApproveCardProto.ShareApproveCard) msgItem.getMessageEntity();

                return buildApprovalFileItem(shareApproveCard);
            }
        }

        return null;
    }

    /**
     * Encodes with the platform default charset; null becomes an empty array.
     */
    public static byte[] toBytes(String str) {
        return str == null ? new byte[0] : str.getBytes();
    }

    public static byte[] orEmptyBytes(byte[] bytes) {
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Targets the download base path with titleText or, when that is empty, the source file name.
     * If this equals the source path, "_" goes before the last dot, so ".../a.jpg" becomes
     * ".../a_.jpg"; without a dot the path stays equal to the source.
     */
    public final String buildSavePath(String localUrl, String titleText) {
        String fileName = (titleText == null || titleText.length() == 0)
            ? FileUtil.getFileNameFromPath(localUrl) : titleText;
        String savePath = DownloadPathProvider.getBasePath().concat(fileName);
        if (localUrl.equals(savePath)) {
            int dotIndex = savePath.lastIndexOf(".");
            if (dotIndex != -1) {
                savePath = savePath.substring(0, dotIndex) + "_" + savePath.substring(dotIndex);
            }
        }
        return savePath;
    }

    /**
     * Broader than isQyDiskPreview: it also counts content type 221 and needs no file object.
     */
    public final boolean isQyDiskFileType() {
        return mFromType == 17
            || mFromType == 132
            || mFileContentType == 221;
    }

    /**
     * Same DLP check as the save paths, but an allowed result continues into downloadFile.
     */
    public final void checkDlpBeforeDownload() {
        MessageBaseItem messageBaseItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);
        WwMessage.Message message = messageBaseItem == null ? null : messageBaseItem.getMessageInfo();
        DlpUtils.checkDlpDownloadPermission(getActivity(), mIsSaasMessage, message, allowed -> downloadAfterDlp(allowed),
                DlpUtils.parseCheckDLPFileParam(0, mImageId, mFileName, 0, new byte[0], 1), mSkipDlp, mImageId, mLocalUrl);
    }

    /**
     * A refused check ends the action without any further message from this method.
     */
    private void downloadAfterDlp(boolean allowed) {
        if (allowed) {
            downloadFile();
        }
    }

    private void saveAfterDlp(boolean allowed) {
        if (allowed) {
            checkStoragePermissionAndSave();
        }
    }

    private void saveToQyDiskAfterDlp(boolean allowed) {
        if (allowed) {
            goSaveToQyDisk();
        }
    }

    /**
     * The copy runs off the UI thread. For disk types, the current page's saved path replaces
     * mLocalUrl. Errors are only logged and show no toast.
     */
    public final void saveFileToLocal() {
        // mCurrentShowIndex, set by onPageSelected, picks the page whose saved path is used.
        if (isQyDiskFileType() && mPagerAdapter != null) {
            ShowImageData currentInfo = mPagerAdapter.getImageInfo(mCurrentShowIndex);
            if (currentInfo != null && !TextUtils.isEmpty(currentInfo.localPath)) {
                mLocalUrl = currentInfo.localPath;
            }
        }
        // Copied before the background task starts so a later page change cannot alter the paths
        // being saved.
        final String localUrl = mLocalUrl;
        final String titleText = mTitleText;
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    String saveToFilePath = buildSavePath(localUrl, titleText);
                    boolean isSuccess = FileUtil.copyFile(localUrl, saveToFilePath);
                    if (isSuccess) {
                        // The copy is registered with the gallery only after it succeeded.
                        DownloadPathProvider.saveToGallery(saveToFilePath, WwUtil.appContext);
                        ToastUtil.showLong(WwUtil.getStringRes(StringIds.save_success), 1);
                    } else {
                        ToastUtil.showLong(WwUtil.getStringRes(StringIds.save_failed), 1);
                    }
                } catch (Throwable e) {
                    Logger2.e(TAG, "goSaveFile: ", e);
                }
            }
        });
    }

    /**
     * Opens the message list at this message's position, using the local and remote ids.
     */
    public final void openMessageLocation() {
        MessageListActivity.startAtLocation(mConversationId, mMessageId, mMessageRemoteId, false);
    }

    /**
     * From type 3 removes the entry by local id and closes when favorited, or adds it otherwise;
     * from types 17 and 132 add the disk file. Other sources collect a mail attachment, upload the
     * local file when there is no message id, or favorite the message by its ids.
     */
    public final void toggleFavorite() {
        if (mFromType == 3) {
            CollectionEntity entity = CollectionManager.getInstance().getSelectedMessageEntity();
            if (entity == null) {
                Logger2.w(TAG, "invalid entity!");
                return;
            }
            if (mIsFavorite) {
                // unfavorite
                CollectionManager.getInstance().cancelFavoriteByLocalId((int) entity.getLocalId());
                if (mFromType == 3) {
                    getActivity().finish();
                }
            } else {
                // favorite
                CollectionManager.getInstance().addSingleFavoriteItem(entity, 1, getActivity());
            }
        } else if (mFromType != 17
                && mFromType != 132) {
            if (null == mMail) {
                if (mMessageId <= 0L) {
                    String saveFile = isQyDiskPreview() ? FileDownloadEngine.getDownloadFilePath(mImageId, mTitleText, true) : mLocalUrl;
                    PreviewFileUtil.uploadAndFavorite((SuperActivity) getContext(), saveFile);
                } else {
                    CollectionManager.getInstance().addSingleFavoriteItem(mConversationId, mMessageId, (int) mMessageSubId, null);
                }
            } else {
                MailAttachmentManager.getInstance().collectMailAttach(getActivity(), mMail, mMailAttachIndex);
            }
        } else {
            CloudDiskService.getInstance().addCloudDiksFileToCollection(getActivity(), mQyDiskFile, null);
        }
    }

    /**
     * Needs both a disk from type and a selected file, so the disk actions never run with a null
     * mQyDiskFile.
     */
    public final boolean isQyDiskPreview() {
        return (mFromType == 17 || mFromType == 132) && null != mQyDiskFile;
    }

    public boolean isWatermarkOrSecret() {
        return mIsWatermark || mIsSecret;
    }

    public ShowImagePagerAdapter createEmptyPagerAdapter() {
        return new ShowImagePagerAdapter(getActivity());
    }

    @Override
    public void onItemImageScaleEvent(View view, boolean isZoomIn, float scale) {
        mMainView.setEnabled(!isZoomIn);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * The editor's result data is not read; a successful edit just closes this viewer.
     */
    public final void onImageEditResult(Intent data) {
        finish();
    }

    /**
     * Null page info gives null; otherwise the ids, sizes and md5 go into a RemoteImageItem with a
     * new MsgEncryptPack and this fragment's from type.
     */
    public final ChatImageMessage toChatImageMessage(ShowImageData imageInfo) {
        if (imageInfo == null) {
            return null;
        }
        return new RemoteImageItem(imageInfo.fileId, imageInfo.thumbFileId, imageInfo.midThumbFileId, imageInfo.fileSize, imageInfo.encryptSize, imageInfo.hasSrcImage, imageInfo.contentType, new MsgEncryptPack(), imageInfo.md5, mFromType);
    }

    /**
     * The null list makes convertToImageInfos read MessageListManager's items for
     * mLaunchActionType.
     */
    public final List<ShowImageData> getImageInfosForConversation() {
        return convertToImageInfos(null);
    }

    /**
     * The bitmap is released 100 ms later on mContentView's queue, after the configuration change
     * has been processed.
     */
    public final void refreshPageView(final ShowImageViewPagerItemView itemView) {
        mContentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemView.releaseBitmap();
            }
        }, 100L);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        mContentView = inflater.inflate(LayoutIds.show_image_fragment, null);

        return mContentView;
    }
}

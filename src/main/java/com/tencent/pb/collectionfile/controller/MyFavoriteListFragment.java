/*
 * Shows the user's favourites as a paged list and decides what tapping or long-pressing one does.
 * loadFavoriteData requests the next page of 100 and refreshFavoriteList re-reads from a local id;
 * both answers come back through callback classes that post to the Handler and end in
 * onFavoriteListLoaded, which parses, filters and stores items in favoriteItems and caches up to
 * 100 of them. Intent extras choose the mode: browsing opens a detail screen, fromConversation
 * sends the item into a conversation, and isSelectMode returns it to the caller. Forwarding runs
 * permission and download checks, then startForwardSelect builds the contact-picker intent.
 */
package com.tencent.pb.collectionfile.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tencent.pb.collectionfile.myfile.controller.FilteredListFragment;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CollectionFileListLoadMoreView;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwJournal;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady2;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;
import com.tencent.weworklocal.foundation.callback.ICommonStringsCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;
import com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AiRobotManager;
import unnamed.AppBrandConfig;
import unnamed.AttendanceManager;
import unnamed.AudioPlayerManager;
import unnamed.ChoiceDialogResult;
import unnamed.CloudDiskService;
import unnamed.CollectionEntity;
import unnamed.CollectionManager;
import unnamed.ContactSelectRouter;
import unnamed.CorpManager;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DocOpenManager;
import unnamed.FavoriteDataManager;
import unnamed.FavoriteListAdapter;
import unnamed.FavoriteSendHelper;
import unnamed.FeatureFlags2;
import unnamed.FileTransferManager;
import unnamed.IdRes2;
import unnamed.ImageRes;
import unnamed.JournalHelper;
import unnamed.LayoutRes;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.MessageItem2;
import unnamed.MessageItemFilter;
import unnamed.MessageLimitListener;
import unnamed.MessageLimitTarget;
import unnamed.MessageTextUtil;
import unnamed.PackageUtil;
import unnamed.SaasLoginListener;
import unnamed.SaasLoginManager;
import unnamed.SelectIntentHelper;
import unnamed.StringRes;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.WebAppManager;

public class MyFavoriteListFragment extends FilteredListFragment implements TopBarView.OnTopBarButtonClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SuperListView.OnOverScrolledListener, ICollectionFavoriteServiceObserver {
    /**
     * Topic registered in initData and removed in onDestroyView; onTPFEvent compares incoming
     * topics against its first entry.
     */
    public static final String[] FORWARD_TOPIC_KEYS = new String[]{"topic_message_list_message_forward"};
    /**
     * Items currently listed. onFavoriteListLoaded replaces or appends to it and removeItemLocally
     * shrinks it, but the adapter only sees a change when the Handler processes message 1.
     */
    public ArrayList<MessageItem2> favoriteItems = new ArrayList<>();
    /**
     * Item waiting on the message-limit decision. The single shared limitHelper reads this field
     * in onContinue, so each getMessageLimitListener call redirects that listener to the newest
     * item.
     */
    public MessageItem2 selectedItem;
    /**
     * Paging cursor: the local id of the last item accepted from the latest page. While it is 0
     * and no change is pending, OnCollectionFavoriteDataChanged does a fresh load instead of a
     * refresh.
     */
    public int nextLocalId = 0;
    /**
     * Sequence number of that same last accepted item; it is sent with every page and refresh
     * request.
     */
    public long nextSeqId = 0;
    /**
     * Set to the inverse of the last result's hasMore; while true, loadMoreIfNeeded requests
     * nothing.
     */
    public boolean noMoreHistory;
    public boolean fromConversation;
    /**
     * Target conversation read from Extra_Param_ConvId, 0 when the extra is absent.
     */
    public long conversationId;
    /**
     * Set when an item is removed locally, so the next data-change notice refreshes instead of
     * loading. It is cleared when a refresh result arrives that still has more to load.
     */
    public boolean hasPendingChange;
    /**
     * True when the launching intent's activity_request_code is 5 or 700.
     */
    public boolean isSelectMode;
    /**
     * Passed unchanged as the last argument of every page and refresh request.
     */
    public int requestLimit = 1073741823;
    /**
     * Read from Extra_Param_From_Page. Value 2 adds a confirmation before an item is selected, and
     * values 2 and 3 narrow which loaded items are shown.
     */
    public int fromPage;
    /**
     * Set by loadFavoriteData and cleared by onFavoriteListLoaded whatever the result code, so a
     * failed page does not block later loads. Refreshes do not set it.
     */
    public boolean isRequesting;
    public String emptyMessage = "";
    public View usageView;
    public CollectionFileListLoadMoreView loadMoreView;
    public MessageLimitListener limitHelper;
    public SuperListView listView = null;
    public FavoriteListAdapter adapter = null;
    /**
     * Handles list updates on the thread that created the fragment. Message 1 pushes favoriteItems
     * to the adapter, message 3 refreshes capacity usage and the usage bar, and other codes are
     * ignored. The callback classes post their result tasks here too.
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what != 1) {
                if (what == 3) {
                    FavoriteDataManager.getInstance().refreshUsage();
                    MyFavoriteListFragment.this.updateUsageBar();
                    return;
                }
                return;
            }
            // Before initData creates the adapter, message 1 changes nothing.
            if (MyFavoriteListFragment.this.adapter != null) {
                MyFavoriteListFragment.this.removeFooter();
                MyFavoriteListFragment.this.adapter.updateDataList(MyFavoriteListFragment.this.favoriteItems);
                int total = MyFavoriteListFragment.this.favoriteItems.size();
                Logger2.info("MyFavoriteListFragment", "onScroll load oldpos", MyFavoriteListFragment.this.lastScrollPosition, " curtotal", total);
            }
        }
    };
    /**
     * First visible position at the last page request. loadMoreIfNeeded only fires again after
     * scrolling beyond it, so hovering in place does not repeat the request.
     */
    public int lastScrollPosition = 0;

    /**
     * Decides whether the long-press menu offers saving to the cloud disk. Returns false for a
     * null item or when the cloud-disk app is off; otherwise the item must be a file-type item and
     * not cross-network limited.
     */
    public final boolean canForwardToCloudDisk(MessageItem2 items) {
        if (items == null) {
            return false;
        }
        if (!CloudDiskService.getInstance().isCloudDiskAppEnabled()) {
            return false;
        }
        return isFileTypeItem(items) && !AiRobotManager.getInstance().isCrossNetworkLimited(items.getSourceId());
    }

    /**
     * Only link items (type 8) can be blocked; when one is blocked, the dialog has already been
     * shown by the time true is returned.
     */
    public static boolean isLinkItemForwardBlocked(Activity activity, MessageItem2 items) {
        if (items.type == 8) {
            return blockDisallowedLinkForward(activity, items.msgItem.getLinkMessage());
        }
        return false;
    }

    /**
     * Blocks when either the link message or its app-message extension disallows forwarding. Any
     * Throwable while reading them is swallowed and the method returns false, so a message it
     * cannot read is treated as not blocked.
     */
    public static boolean blockDisallowedLinkForward(Activity activity, LinkMessageProto.LinkMessage linkMessage) {
        try {
            WeAppMessageProto.WeAppMessage weAppMsg = linkMessage.getExtension(LinkMessageProto.wEAPPMESSAGE);
            if (linkMessage.disallowForward || weAppMsg.disallowForward) {
                // The dialog has one button and an empty listener; it only informs, and the caller
                // stops on the true result.
                DialogUtil2.showConfirmDialog(activity, null, WwUtil.getStringRes(StringRes.forward_disallowed), WwUtil.getStringRes(StringRes.ok), null, new DialogInterface.OnClickListener() {

                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Returns null on a parse failure; onFavoriteListLoaded treats null the same as an empty page.
     */
    public static WwCollection.WWCollectionItem[] parseCollectionItems(byte[] serializedData) {
        try {
            return WwCollection.WWCollectionItemList.parseFrom(serializedData).collectionItemList;
        } catch (Throwable th) {
            Logger2.error("MyFavoriteListFragment", "parse Exception. ", th);
            return null;
        }
    }

    /**
     * Decides whether forwarding needs the picker's external-contact handling. Link items (type 8)
     * need it only for merged, Tcnt2 document or collection link messages, and type 12 or
     * cloud-disk files always need it. Any other item needs it only when its merged-forward list
     * is non-empty and AiRobotManager says that list must filter out contacts.
     */
    public static boolean needsContactFilter(MessageItem2 items) {
        int type = items.type;
        boolean needFilter = false;
        if (type == 8) {
            LinkMessageProto.LinkMessage linkMessage = items.msgItem.getLinkMessage();
            return linkMessage != null && (AiRobotManager.getInstance().isMergedDocumentMessage(linkMessage)
                    || AiRobotManager.getInstance().isTcnt2DocumentMessage(linkMessage) || AiRobotManager.getInstance().isCollectionMsg(linkMessage));
        }
        if (type != 12 && !AiRobotManager.getInstance().isQyDiskFile(items.msgItem.getContentType())) {
            ForwardMessageProto.ForwardMessages forwardMessages = new ForwardMessageProto.ForwardMessages();
            ArrayList<ForwardMessageProto.ForwardMessage> messageList = items.forwardMessages;
            if (messageList != null && messageList.size() > 0) {
                forwardMessages.messages = messageList.toArray(new ForwardMessageProto.ForwardMessage[messageList.size()]);
                needFilter = AiRobotManager.getInstance().isMergeForwardMessagesNeedFilterOutContact(forwardMessages);
            }
            return needFilter;
        }
        return true;
    }

    /**
     * Callback of the picture-text download check in forwardCollectionItem: code 0 moves on to the
     * contact picker, and any other code only logs.
     */
    private void onHistoryDownloadChecked(MessageItem2 items, int errorCode) {
        if (errorCode == 0) {
            startForwardSelect(items);
        } else {
            Logger2.error("MyFavoriteListFragment", "doForward checkHistoryFileMessageDownload error");
        }
    }

    /**
     * Callback of the DLP permission check in forwardCollectionItem; it behaves like the
     * download-check callback.
     */
    private void onForwardPermissionChecked(MessageItem2 items, int errorCode) {
        if (errorCode == 0) {
            startForwardSelect(items);
        } else {
            Logger2.error("MyFavoriteListFragment", "ddoForward error");
        }
    }

    /**
     * Callback of the picture-text download check in send or select mode: code 0 opens the send
     * dialog, and any other code only logs.
     */
    private void onPicTxtDownloadChecked(MessageItem2 items, int errorCode) {
        if (errorCode == 0) {
            checkDlpAndForward(items);
        } else {
            Logger2.error("MyFavoriteListFragment", "doForward checkDlpDownloadPermissionBeforeAction error");
        }
    }

    /**
     * Receives the send dialog's answer from checkDlpAndForward and does nothing unless the user
     * confirmed. In conversation mode it runs the keyword filter, then sends asynchronously or
     * sets result 100; in select mode it stores the item and returns RESULT_OK.
     */
    private void sendFavoriteItem(MessageItem2 items, boolean result, ChoiceDialogResult buttonData) {
        final MessageItem2 messageItem = items;
        // Reads the same extra as the conversationId field. The values are captured in locals so
        // the asynchronous callback below does not go back to the fragment.
        final long conversationIdo = getActivity().getIntent().getLongExtra("Extra_Param_ConvId", 0);
        final Activity hostActivity = getActivity();
        if (!result) {
            return;
        }
        if (this.fromConversation) {
            IMsgItem sendMsg = messageItem.getSendMessageItem();
            String relectString = "";
            if (sendMsg != null && AiRobotManager.getInstance().isTextMessage(sendMsg.getContentType())) {
                relectString = StringUtil.toStringOrEmpty(sendMsg.getQuoteSummary());
            }
            AiRobotManager.getInstance().check_KeyWordsFilterHelper(new ConversationID(conversationIdo), relectString, 0, new ICommonStringsCallback() {

                @Override // com.tencent.weworklocal.foundation.callback.ICommonStringsCallback
                public void onResult(int errorCode, String[] corrects) {
                    if (errorCode == 0) {
                        if (AiRobotManager.getInstance().checkMessageSendValidity(hostActivity, conversationIdo)) {
                            FavoriteDataManager.getInstance().sendToConversation(hostActivity, conversationIdo, messageItem);
                        } else {
                            hostActivity.setResult(100);
                        }
                    }
                }
            }, "", "");
        } else if (this.isSelectMode) {
            FavoriteDataManager.getInstance().setSelectedItem(items);
            getActivity().setResult(-1);
        }
        // This runs right away and does not wait for the keyword-filter callback, so the screen
        // may finish before that send happens. The callback uses the captured hostActivity.
        if (AiRobotManager.getInstance().checkExternalFileMessageAvailable_MessageManager(getActivity(), conversationIdo, messageItem)) {
            finish();
        }
    }

    /**
     * Callback of the DLP check for ordinary items in send or select mode; code 0 leads to the
     * send dialog.
     */
    private void onDlpPermissionChecked(MessageItem2 items, int errorCode) {
        if (errorCode == 0) {
            checkDlpAndForward(items);
        } else {
            Logger2.error("MyFavoriteListFragment", "doForward checkDlpDownloadPermissionBeforeAction error");
        }
    }

    /**
     * Last step of forwarding. isFromOtherConv is the invalid-file flag from startForwardSelect;
     * when it is true, a file-invalid notice is shown and nothing is forwarded. Items whose
     * content type needs no document permission go straight to the picker, except document link
     * messages, which first fetch a share URL via forwardDocMessage. The remaining items fetch
     * document forward parameters for the file first.
     */
    private void doForwardItem(MessageItem2 items, final Intent intent, Boolean isFromOtherConv) {
        if (isFromOtherConv.booleanValue()) {
            DialogUtil.showMessage(AppBrandConfig.getInstance().getFirstActivity(), WwUtil.getStringRes(StringRes.file_invalid), null, WwUtil.getStringRes(StringRes.ok), null);
            return;
        }
        final MessageItem2 messageItem = items;
        if (items.msgItem == null || !AiRobotManager.getInstance().isForwardShowDocPermission(items.msgItem.getContentType())) {
            if (items.type != 8 || !AiRobotManager.getInstance().isDocMsg(items.msgItem.getLinkMessage())) {
                openSelectForForward(items.conversationId, intent);
                return;
            }
            forwardDocMessage(items, new CommonSelectFragment_CommonSelectParams(), intent);
            return;
        }
        Logger2.error("MyFavoriteListFragment", "ww306_support_file_tracing doOnItemLongClick");
        WwRichmessage.FileMessage fileMessage = items.msgItem.getFileContent();
        final DocForwardParams params = new DocForwardParams();
        // A file has no document id or thumbnail here. The creator is the current user and the
        // title is the decoded file name.
        params.docId = "";
        params.docCreatorVid = CorpManager.getInstance().getCurrentVid();
        params.docTitle = StringUtil.decodeBytes(fileMessage.fileName);
        // Only cloud-disk files carry a fileId, taken from the file message's extra bytes.
        if (AiRobotManager.getInstance().isQyDiskFile(items.msgItem.getContentType())) {
            params.fileId = StringUtil.bytesToStringOrEmpty(fileMessage.extra);
            Logger2.error("MyFavoriteListFragment", "ww306_support_file_tracing fileId", params.fileId);
        }
        params.thumbUrl = "";
        params.isFile = true;
        DocOpenManager.getInstance().getDocForwardParamsEnableInterupt(params, new IOnDocForwardParamsReady2() {

            @Override // com.tencent.wework.wedoc.api.IOnDocForwardParamsReady2
            public void onReady(DocForwardParams params1, int errorCode, String errorMsg) {
                String tips;
                Logger2.error("MyFavoriteListFragment", "getDocForwardParamsEnableInterupt errorCode:", Integer.valueOf(errorCode), ", errorMsg:", errorMsg);
                // On 0 the parameters ride along in the intent. On failure, a file message whose
                // file still exists (per isFileRealExit) still opens the picker without them.
                // Other failures show a notice: fixed texts for -9040 and -9010, and the server's
                // message otherwise.
                if (errorCode == 0) {
                    intent.putExtra("select_extra_key_forward_is_doc_permission", true);
                    intent.putExtra("select_extra_key_forward_doc_permission_msg", params1);
                    MyFavoriteListFragment.this.openSelectForForward(messageItem.conversationId, intent);
                } else if (!FileTransferManager.isFileMessageType(messageItem.msgItem.getContentType()) || !AiRobotManager.getInstance().isFileRealExit(messageItem.msgItem)) {
                    if (errorCode == -9040) {
                        tips = WwUtil.getStringRes(StringRes.doc_forward_restricted);
                    } else if (errorCode == -9010) {
                        tips = WwUtil.getStringRes(StringRes.doc_forward_unavailable);
                    } else {
                        tips = errorMsg;
                    }
                    DialogUtil.showMessage(MyFavoriteListFragment.this.getActivity(), null, tips, WwUtil.getStringRes(StringRes.ok), null);
                } else {
                    MyFavoriteListFragment.this.openSelectForForward(messageItem.conversationId, intent);
                }
            }
        }, FileTransferManager.isFileMessageType(items.msgItem.getContentType()));
    }

    /**
     * Shows the send dialog and passes the user's choice to sendFavoriteItem. The dialog gets a
     * title only in select mode.
     */
    public final void checkDlpAndForward(final MessageItem2 items) {
        FavoriteSendHelper.showSendDialog(getActivity(), items, (confirmed, buttonData) -> sendFavoriteItem(items, confirmed, buttonData), this.isSelectMode ? WwUtil.getStringRes(StringRes.send_to_title) : "", "");
    }

    /**
     * Used when an item's file must be downloaded first. If FileCheckService reports the type as a
     * forwarded message, it shows a file-not-exist notice. Otherwise it shows a need-download
     * dialog whose action re-runs onItemClick at the same position, so after downloading, the tap
     * path runs rather than the menu action.
     */
    public final void showDownloadDialogThenClick(final AdapterView<?> parent, final View view, final int position, final long id, int msgType, int resId) {
        if (FileCheckService.getService().isMessageForward(msgType)) {
            AiRobotManager.getInstance().showFileNotExistDialog_FileCheckDialogManager(WwUtil.getStringRes(resId));
            return;
        }
        AiRobotManager.getInstance().showNeedDownloadDialog_FileCheckDialogManager(WwUtil.getStringRes(resId), new Runnable() {

                    @Override
                    public void run() {
                        MyFavoriteListFragment.this.onItemClick(parent, view, position, id);
                    }
                });
    }

    /**
     * Does nothing when the fragment is detached or has no host activity. true shows the load-more
     * spinner and hides the empty view. false hides the spinner and, when no items are listed,
     * shows the empty view with emptyMessage and tells MyFavoriteActivity it is empty.
     */
    public void updateLoadingState(boolean showProgressBar) {
        if (!isAdded()) {
            return;
        }
        if (getFavoriteActivity() == null) {
            return;
        }
        if (showProgressBar) {
            this.loadMoreView.setVisibility(0);
            // The view is removed before it is added, so repeated calls do not attach it twice.
            getFavoriteActivity().removeLoadMoreView(this.loadMoreView);
            // Wraps the content in width and matches the parent in height (-2 and -1 are
            // WRAP_CONTENT and MATCH_PARENT).
            getFavoriteActivity().addLoadMoreView(this.loadMoreView, new ViewGroup.LayoutParams(-2, -1));
            this.loadMoreView.setProgress(true);
            this.loadMoreView.setProgressTxtShow(true);
            this.loadMoreView.setTextVisible(false);
            getFavoriteActivity().getEmptyViewStub().hide();
        } else {
            getFavoriteActivity().removeLoadMoreView(this.loadMoreView);
            this.loadMoreView.setTextVisible(false);
            this.loadMoreView.setProgress(false);
            this.loadMoreView.setProgressTxtShow(false);
            if (this.favoriteItems.size() > 0) {
                getFavoriteActivity().getEmptyViewStub().hide();
                if (getActivity() instanceof MyFavoriteActivity) {
                    ((MyFavoriteActivity) getActivity()).setEmptyState(false);
                }
            } else {
                getFavoriteActivity().getEmptyViewStub().setImage(EmptyViewStub.IMAGE, ImageRes.favorite_empty_icon).setText(EmptyViewStub.TEXT, this.emptyMessage).show();
                if (getActivity() instanceof MyFavoriteActivity) {
                    ((MyFavoriteActivity) getActivity()).setEmptyState(true);
                }
            }
        }
    }

    /**
     * Shows the capacity warning when used space exceeds nine tenths of the total, computed with
     * integer division, or when capacity is unlimited, and hides the bar when the total is 0.
     * Example: total 1000 gives 900, so used 901 shows the bar and 900 does not; total 15 gives 9,
     * so used 10 already shows it.
     */
    public final void updateUsageBar() {
        String usageStr;
        long total = FavoriteDataManager.getInstance().getTotalCapacity();
        long used = FavoriteDataManager.getInstance().getUsedCapacity();
        boolean isUnlimit = FavoriteDataManager.getInstance().isCapacityUnlimited();
        if (total == 0) {
            this.usageView.setVisibility(8);
        } else if (total / 10 * 9 < used || isUnlimit) {
            String usageStr2 = getString(StringRes.capacity_warning);
            // The debug flag replaces the warning with the raw used and total numbers.
            if (FeatureFlags2.debug) {
                usageStr = "used:" + used + "| total:" + total;
            } else {
                usageStr = usageStr2;
            }
            ((TextView) this.usageView.findViewById(IdRes2.usage_text)).setText(usageStr);
            this.usageView.setVisibility(0);
        } else {
            this.usageView.setVisibility(8);
        }
    }

    @Override // com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver
    public void OnCollectionFavoriteDataChanged() {
        Logger2.info("requestdata", "OnCollectionFavoriteDataChanged...", Integer.valueOf(this.nextLocalId), Long.valueOf(this.nextSeqId));
        if (this.nextLocalId != 0 || this.hasPendingChange) {
            refreshFavoriteList(this.nextLocalId, this.requestLimit);
        } else {
            loadFavoriteData(this.nextLocalId, this.requestLimit);
        }
    }

    @Override // com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver
    public void OnGetServerHistoryFinished() {
        updateLoadingState(false);
    }

    @Override // com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver
    public void OnCollectionFavoriteUsageChanged() {
        FavoriteDataManager.getInstance().refreshUsage();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        Logger2.info("kadun", "initLayout", Long.valueOf(System.currentTimeMillis()));
        super.initLayout(inflater);
        this.mRootView = inflater.inflate(LayoutRes.my_favorite_list, null);
        return this.mRootView;
    }

    @Override
    public void bindView() {
        super.bindView();
        this.listView = (SuperListView) this.mRootView.findViewById(IdRes2.favorite_list);
        this.loadMoreView = new CollectionFileListLoadMoreView(getActivity());
        this.usageView = this.mRootView.findViewById(IdRes2.usage_bar);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        if (getActivity() == null) {
            Logger2.info("MyFavoriteListFragment", "initData getActivity is null");
            return;
        }
        // z ends up true only for request codes 5 and 700.
        boolean z = false;
        this.fromConversation = getActivity().getIntent().getBooleanExtra("Extra_Param_FromConv", false);
        this.conversationId = getActivity().getIntent().getLongExtra("Extra_Param_ConvId", 0);
        this.fromPage = getActivity().getIntent().getIntExtra("Extra_Param_From_Page", 0);
        this.adapter = new FavoriteListAdapter(getActivity());
        int requestCode = getActivity().getIntent().getIntExtra("activity_request_code", -1);
        if (requestCode == 5 || requestCode == 700) {
            z = true;
        }
        this.isSelectMode = z;
        if (this.isSelectMode) {
            this.requestLimit = 1073741823;
        }
        // FavoriteDataManager is initialised here, before initView reads its cached items and
        // usage.
        FavoriteDataManager.getInstance().initialize();
        FavoriteDataManager.getInstance().refreshUsage();
        this.emptyMessage = getActivity().getIntent().getStringExtra("Extra_Param_EmptyMsg");
        // Falls back to the default empty text when the extra is missing or empty.
        if (PackageUtil.isEmpty(this.emptyMessage)) {
            this.emptyMessage = getString(StringRes.favorite_empty);
        } else {
            this.emptyMessage = getActivity().getIntent().getStringExtra("Extra_Param_EmptyMsg");
        }
        WwUtil.getSharedInstance().addObserver(this, FORWARD_TOPIC_KEYS);
    }

    @Override
    public void initView() {
        super.initView();
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.listView.setOnItemLongClickListener(this);
        updateUsageBar();
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Logger2.debug("MyFavoriteListFragment", "onScrollStateChanged", Integer.valueOf(scrollState), Integer.valueOf(view.getFirstVisiblePosition()), Integer.valueOf(view.getLastVisiblePosition()), Integer.valueOf(view.getCount()));
                // Scroll state 0 is SCROLL_STATE_IDLE; the check compares the last visible
                // position, minus header rows, with the final row index.
                if (scrollState == 0) {
                    if (view.getCount() <= 0) {
                        return;
                    }
                    if (view.getLastVisiblePosition() - MyFavoriteListFragment.this.listView.getHeaderViewsCount() == view.getCount() - 1) {
                        if (MyFavoriteListFragment.this.favoriteItems.size() < 100) {
                            MyFavoriteListFragment.hasPendingChangeOf(MyFavoriteListFragment.this);
                        }
                    } else if (view.getFirstVisiblePosition() == 0) {
                    }
                }
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Called for every scroll event; loadMoreIfNeeded decides whether a page is
                // actually requested.
                MyFavoriteListFragment.this.loadMoreIfNeeded(true);
            }
        });
        this.listView.setOnOverScrolledListener(this);
        this.favoriteItems = getFilteredItems();
        // getFilteredItems returns null when nothing is cached.
        if (this.favoriteItems == null) {
            this.favoriteItems = new ArrayList<>();
        }
        if (this.favoriteItems.size() <= 0) {
            updateLoadingState(true);
        } else {
            this.adapter.updateDataList(this.favoriteItems);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFavoriteData(this.nextLocalId, this.requestLimit);
        getCollectionProtocol().AddFavoriteServiceObserver(this);
    }

    /**
     * The result arrives as RefreshListPostTask with isNextList false, so the list is cleared and
     * rebuilt from this answer. isRequesting is left untouched.
     */
    public final void refreshFavoriteList(int localId, int limit) {
        getCollectionProtocol().GetFavoriteDataRefreshList(localId, this.nextSeqId, new RefreshListCallback(this, localId), limit);
    }

    /**
     * Requests a page of 100 from the cursor. isRequesting is set first, so scroll events cannot
     * fire a second request before onFavoriteListLoaded runs.
     */
    public final void loadFavoriteData(int localId, int limit) {
        Logger2.info("requestdata", "requestData...", Integer.valueOf(this.nextLocalId), Long.valueOf(this.nextSeqId), Boolean.valueOf(this.isRequesting));
        this.isRequesting = true;
        getCollectionProtocol().GetFavoriteDataNextList(localId, this.nextSeqId, 100, new FavoriteListCallback(this, localId), limit);
    }

    @Override
    public void onDestroyView() {
        getCollectionProtocol().RemoveFavoriteServiceObserver(this);
        WwUtil.getSharedInstance().removeObserver(FORWARD_TOPIC_KEYS, this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.info("kadun", "onresume fragment", Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlayerManager.getInstance().stopPlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.info("MyFavoriteListFragment", "onActivityResult", Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
        if (requestCode != 2) {
            if (requestCode != 3) {
                if ((requestCode == 102 || requestCode == 104) && data != null && resultCode == -1 && FavoriteDataManager.getInstance().handleForwardResult(getActivity(), data, false)) {
                    ToastUtil.showRes(StringRes.forward_done, 1);
                }
            } else if (isPickMode() && -1 == resultCode) {
                getActivity().setResult(-1);
                finish();
            }
        } else if (this.fromConversation && resultCode == -1) {
            long chatId = getActivity().getIntent().getLongExtra("Extra_Param_ConvId", 0);
            if (!AiRobotManager.getInstance().checkMessageSendValidity(getActivity(), chatId) || !UserManager.getInstance().isSelfExist(chatId)) {
                getActivity().setResult(100);
            } else {
                FavoriteDataManager.getInstance().sendToConversation(getActivity(), chatId, FavoriteDataManager.getInstance().getSelectedItem());
            }
            finish();
        } else if (this.isSelectMode && resultCode == -1) {
            getActivity().setResult(-1);
            finish();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View buttonView, int clickType) {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final MessageItem2 items = (MessageItem2) this.adapter.getItem(position);
        if (interceptItemClick(items)) {
            return;
        }
        if (shouldFinishOnClick(items)) {
            finish();
            return;
        }
        if (items != null) {
            if (!this.fromConversation || !isLinkItemForwardBlocked(getActivity(), items)) {
                if (AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(items.msgItem, true)) {
                    AiRobotManager.getInstance().registerListener_MessageLimitListenerManager(getMessageLimitListener(items));
                    return;
                }
                onItemClickAction(items);
            }
        }
    }

    @Override // com.tencent.weworklocal.foundation.observer.ICollectionFavoriteServiceObserver
    public void OnCollectionEmotionChanged() {
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (this.fromConversation || this.isSelectMode) {
            return false;
        }
        final MessageItem2 items = (MessageItem2) this.adapter.getItem(position);
        if (items == null) {
            return false;
        }
        AiRobotManager.getInstance().queryMessageManagerType_FileCheckUtil(0, new CommonResultCallBack() {

            @Override // com.tencent.weworklocal.foundation.callback.CommonResultCallBack
            public void onResult(int result) {
                MyFavoriteListFragment.this.showItemActionDialog(parent, view, position, id, result, items);
            }
        }, items.msgItem);
        return true;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (this.favoriteItems.size() >= 100) {
            setLoadingFooter(false);
        }
    }

    /**
     * Menu ids: 0 forward, 1 delete, 6 save to cloud disk. Forward is left out when msgType is 2
     * or the item type is 3, and save is offered only when msgType is not 2 and
     * canForwardToCloudDisk agrees. msgType 1 means a download is needed first.
     */
    public final void showItemActionDialog(final AdapterView<?> parent, final View view, final int position, final long id, final int msgType, final MessageItem2 entity) {
        List<ListDialogItem> list = new ArrayList<>(2);
        if (msgType != 2 && entity.type != 3) {
            list.add(new ListDialogItem(WwUtil.getStringRes(StringRes.forward), 0));
        }
        list.add(new ListDialogItem(WwUtil.getStringRes(StringRes.delete), 1));
        if (msgType != 2 && canForwardToCloudDisk(entity)) {
            list.add(new ListDialogItem(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.save_to_cloud_disk)), 6));
        }
        DialogUtil.showListDialog(getActivity(), null, list, new CustomListDialog.OnListItemClickListener() {

            @Override // com.tencent.wework.common.views.dialog.CustomListDialog.OnListItemClickListener
            public void onListItemClick(ListDialogItem item) {
                // Forward and save go through showDownloadDialogThenClick when msgType is 1;
                // otherwise they start directly.
                int type = item.id;
                if (type == 0) {
                    if (MyFavoriteListFragment.isLinkItemForwardBlocked(MyFavoriteListFragment.this.getActivity(), entity)) {
                        return;
                    }
                    if (msgType == 1) {
                        MyFavoriteListFragment.this.showDownloadDialogThenClick(parent, view, position, id, entity.msgItem.getContentType(), StringRes.forward);
                        return;
                    }
                    MyFavoriteListFragment.this.forwardCollectionItem(entity);
                } else if (type == 1) {
                    // Deletes on the server by local id, narrowed to int, then removes the row
                    // locally. The usage bar is refreshed 1000 ms later through message 3.
                    long itemId = MyFavoriteListFragment.this.adapter.getItemId(position);
                    int[] localIds = {(int) itemId};
                    MyFavoriteListFragment.this.getCollectionProtocol().DeleteFavoriteCollection(localIds);
                    StatisticsUtil.report(78502182, "my_favorite_del", 1);
                    MyFavoriteListFragment.this.removeItemById(itemId);
                    MyFavoriteListFragment.this.handler.sendEmptyMessageDelayed(3, 1000);
                } else if (type == 6) {
                    if (msgType == 1) {
                        MyFavoriteListFragment.this.showDownloadDialogThenClick(parent, view, position, id, entity.msgItem.getContentType(), StringRes.save_to_cloud_disk);
                    } else {
                        AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck(MyFavoriteListFragment.this.getActivity(), entity.cloudDiskInfo);
                    }
                }
            }
        }, null);
    }

    /**
     * In conversation or select mode: type 3 items cannot be sent; an external conversation with
     * an item needing contact filtering shows a tip; otherwise permission and download checks lead
     * to sending. With fromPage 2, a confirmation precedes selecting the item and closing.
     * Otherwise the item opens in its detail screen.
     */
    public final void onItemClickAction(final MessageItem2 items) {
        if (this.fromConversation || this.isSelectMode) {
            if (items.type == 3) {
                DialogUtil.showMessage(getActivity(), null, WwUtil.getStringRes(StringRes.item_not_sendable), WwUtil.getStringRes(StringRes.ok), null);
            } else if (!UserManager.getInstance().isExternal(this.conversationId) || !needsContactFilter(items)) {
                if (this.isSelectMode) {
                    WwRichmessage.FileMessage file = items.fileMessage;
                    // Only in select mode, a file of 29360128 bytes or more is refused.
                    if (file != null && file.size >= 29360128) {
                        DialogUtil.showMessage(getActivity(), null, WwUtil.getStringRes(StringRes.file_too_large), WwUtil.getStringRes(StringRes.ok), null);
                        return;
                    }
                }
                // The file-tracing path needs a conversation that allows fast auth and an item
                // with a file message. File tracing must also be supported in general, or be
                // enabled for cloud-disk files and the item must be one. ForwardDialogListener
                // continues from the dialog.
                if (this.fromConversation && UserManager.getInstance().isConvCanFastAuth(this.conversationId) && items.fileMessage != null && (AiRobotManager.getInstance().isSupportFileTracing() || (WwUtil.config.isQyDiskFileTracingEnabled() && AiRobotManager.getInstance().isQyDiskFile(items.msgItem.getContentType())))) {
                    Logger2.info("MyFavoriteListFragment", "ww306_support_file_tracing doOnItemClick  mIsFromConv");
                    final long convId = getActivity().getIntent().getLongExtra("Extra_Param_ConvId", 0);
                    AiRobotManager.getInstance().onFavoriteFileSelected(getActivity(), items.fileMessage, convId, AiRobotManager.getInstance().isQyDiskFile(items.msgItem.getContentType()), new ForwardDialogListener(this, items, convId));
                } else if (AiRobotManager.getInstance().isPicTxtMessage(items.msgItem.getContentType())) {
                    ArrayList messageTemplates = new ArrayList<>();
                    if (items.msgItem.getMessage() != null) {
                        messageTemplates.add(items.msgItem.getMessage().getInfo());
                    }
                    AiRobotManager.getInstance().checkHistoryFileMessageDownload(getActivity(), false, 0, messageTemplates, i -> onPicTxtDownloadChecked(items, i));
                } else {
                    AiRobotManager.getInstance().checkDlpDownloadPermissionBeforeAction(getActivity(), false, items.msgItem.getMessage(), true, i -> onDlpPermissionChecked(items, i));
                }
            } else if (items.msgItem != null && AiRobotManager.getInstance().isMessageAboutQydisk(items.msgItem)) {
                DialogUtil.showMessageDialog(getContext(), null, WwUtil.getStringRes(StringRes.qydisk_external_forward_tip), WwUtil.getStringRes(StringRes.got_it), null, null);
            } else {
                DialogUtil.showMessageDialog(getContext(), null, WwUtil.getStringRes(StringRes.external_forward_tip), WwUtil.getStringRes(StringRes.got_it), null, null);
            }
        } else if (this.fromPage == 2) {
            DialogUtil2.showConfirmDialog(getActivity(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.select_confirm)), WwUtil.getStringRes(StringRes.ok), WwUtil.getStringRes(StringRes.cancel), new DialogInterface.OnClickListener() {

                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so cancel keeps the screen open.
                    if (which == -1) {
                        FavoriteDataManager.getInstance().setSelectedItem(items);
                        MyFavoriteListFragment.this.getActivity().setResult(-1);
                        MyFavoriteListFragment.this.finish();
                    }
                }
            });
        } else {
            FavoriteDataManager.getInstance().setSelectedItem(items);
            openItemDetail(items);
        }
    }

    /**
     * Opens the detail only when the cross-network check returns false.
     */
    public final void openItemDetail(MessageItem2 items) {
        if (!AiRobotManager.getInstance().check_CrossNetworkLimitManager(getContext(), items.getSourceId())) {
            openFavoriteItemDetail(getActivity(), items);
        }
    }

    /** Opens a favourite that another list (the search, the global search) hands over, as a tap here would. */
    public static void previewCollection(Activity activity, CollectionEntity entity) {
        if (entity instanceof MessageItem2) {
            openFavoriteItemDetail(activity, (MessageItem2) entity);
        }
    }

    /**
     * Chooses the viewer by item type: 7 location, 6 mixed or multi-message detail, 5 file, 4
     * video, 8 link, 12 room document notice, anything else the generic detail screen. Falls back
     * to the application context when activity is null. A null item does nothing.
     */
    public static void openFavoriteItemDetail(Activity activity, MessageItem2 messageItem2) {
        Context context;
        if (activity != null) {
            context = activity;
        } else {
            context = WwUtil.appContext;
        }
        if (messageItem2 != null) {
            int type = messageItem2.type;
            if (type == 7) {
                FavoriteDataManager.getInstance().setSelectedItem(messageItem2);
                AttendanceManager.getInstance().startShowLocationActivity(context, 0, 0, 0, 3, LocationDataItem.fromLocationMessage(messageItem2.msgItem.getLocationMessage()));
            } else if (type == 6) {
                if (AiRobotManager.getInstance().sIsMixedMessageItem(messageItem2.msgItem)) {
                    FavoriteDataManager.getInstance().setSelectedItem(messageItem2);
                    MyFavoriteItemMixedMsgDetailActivity.start(context, 4);
                    return;
                }
                FavoriteDataManager.getInstance().setSelectedItem(messageItem2);
                MyFavoriteItemMultiDetailActivity.start(context, 0, 0, 0, 4);
            } else if (messageItem2.msgItem != null && type == 5) {
                FavoriteDataManager.getInstance().setSelectedItem(messageItem2);
                FavoriteDataManager.getInstance().setSelectedMessage(messageItem2.msgItem);
                int imageIconType = messageItem2.msgItem.getFileTypeImageId();
                String fileFullName = "";
                int senderDevType = 0;
                WwRichmessage.FileMessage fileMsg = new WwRichmessage.FileMessage();
                if (!(messageItem2.msgItem == null || messageItem2.msgItem.getFileContent() == null)) {
                    fileMsg = messageItem2.msgItem.getFileContent();
                    fileFullName = StringUtil.bytesToString(fileMsg.fileName);
                    senderDevType = fileMsg.senderDevType;
                }
                final long fileSize = messageItem2.msgItem.getFileSize();
                final String fileId = StringUtil.bytesToString(fileMsg.fileId);
                // The key comes from the message item for content types 15 and 20. When that
                // yields an empty array, or for any other type, the file message's own key is
                // used.
                byte[] fileAesKey = new byte[0];
                final int msgDataType = messageItem2.msgItem.getContentType();
                if (msgDataType == 15) {
                    fileAesKey = messageItem2.msgItem.getmAesKey();
                } else if (msgDataType == 20) {
                    fileAesKey = messageItem2.msgItem.getmAesKey();
                }
                if (fileAesKey.length == 0) {
                    fileAesKey = fileMsg.aesKey;
                }
                final byte[] aesKey = fileAesKey;
                // Audio files first ask for a message-limit decision; when it limits, a dialog
                // shows instead. Without a file id, playback uses the file URL; otherwise it uses
                // the id.
                if (FileUtil.getFileType(fileFullName) == FileUtil.FileType.audio) {
                    WwMessageLimit.MessageLimitResp resp = AiRobotManager.getInstance().doLimitMessageLimit_MessageLimitManager(messageItem2.conversationId, null, messageItem2.getLimitKey(), false);
                    if (!MessageLimitService.getService().isLimitOrDoubleConfig(resp.code)) {
                        if (StringUtil.isEmpty(fileId)) {
                            AiRobotManager.getInstance().startActivityByVideoPath_ShowImageController("", StringUtil.bytesToString(fileMsg.url), fileMsg.size, AiRobotManager.getInstance().getFileEncryptSize(fileMsg), 3);
                        } else {
                            AiRobotManager.getInstance().startActivityByAudioId_ShowImageController("", fileId, StringUtil.bytesToString(fileMsg.thumbnailFileId), fileFullName, fileMsg.size, AiRobotManager.getInstance().getFileEncryptSize(fileMsg), aesKey, msgDataType, 3, fileMsg.encryptKey, fileMsg.randomKey, fileMsg.sessionId);
                        }
                    } else {
                        AiRobotManager.getInstance().showMessageLimitFileDialog(resp);
                    }
                } else if (AiRobotManager.getInstance().isInstanceOfWechatFileMessageItem(messageItem2.msgItem)) {
                    AiRobotManager.getInstance().startWechatFileDownloadPreviewActivityFromCollection_WechatFileDownloadPreviewActivity(messageItem2.msgItem, activity, 3, null);
                } else {
                    int fileTypeId = 3;
                    // Cloud-disk files also register a cloud-disk selection, filling a missing
                    // name or zero size from the message, and change the preview type from 3 to
                    // 17.
                    if (AiRobotManager.getInstance().isQyDiskFile(messageItem2.msgItem.getContentType())) {
                        QyDiskProto.FileItem file = CloudDiskService.getInstance().forwardInfoToFileItem(messageItem2.msgItem.getQyFileForwardInfo());
                        if (file != null && (file.name == null || file.name.length == 0)) {
                            file.name = StringUtil.stringToBytes(messageItem2.msgItem.getName());
                        }
                        if (file != null && file.size == 0) {
                            file.size = messageItem2.msgItem.getFileSize();
                        }
                        CloudDiskService.getInstance().setSelectCloudDiskFile(CloudDiskService.getInstance().buildFromFile(file));
                        fileTypeId = 17;
                    }
                    final String fileFullNameCopy = fileFullName;
                    final WwRichmessage.FileMessage fileMsgCopy = fileMsg;
                    final int senderDevTypeCopy = senderDevType;
                    final MessageItem2 messageItem22 = messageItem2;
                    final Activity activity2 = activity;
                    final int i = fileTypeId;
                    // The preview only opens if the file check runs the Runnable.
                    AiRobotManager.getInstance().openPreviewByFileCheck_FileCheckUtil(messageItem2.conversationId, messageItem2.msgItem, new Runnable() {

                        @Override
                        public void run() {
                            AiRobotManager.getInstance().openPreview_FileDownloadPreviewActivity(activity2, messageItem22.msgItem.getConversationId(), messageItem22.msgItem.getId(), messageItem22.msgItem.getRemoteId(), messageItem22.msgItem.getSubId(), imageIconType, fileFullNameCopy, fileSize, messageItem22.msgItem.getFileEncryptSize(), fileId, i, aesKey, msgDataType, messageItem22.msgItem.getFileEncryptKey(), messageItem22.msgItem.getFileRandomKey(), messageItem22.msgItem.getFileSessionId(), fileMsgCopy, senderDevTypeCopy, false, false);
                        }
                    });
                }
            } else if (messageItem2.msgItem != null && type == 4) {
                WwRichmessage.VideoMessage videoMsg = messageItem2.msgItem.getVideoMessage();
                String videoId = StringUtil.bytesToString(videoMsg.videoId);
                // Only content types 17 and 23 pass the video's key; other types pass an empty
                // array.
                byte[] aesKeyTmp = new byte[0];
                int msgDataType2 = messageItem2.msgItem.getContentType();
                if (msgDataType2 == 17) {
                    aesKeyTmp = videoMsg.aesKey;
                } else if (msgDataType2 == 23) {
                    aesKeyTmp = videoMsg.aesKey;
                }
                CollectionManager.getInstance().setSelectedImageItem(messageItem2.msgItem);
                // Without a video id, content type 103 is shown as an image preview and other
                // types play from the URL; with an id, the video plays by id.
                if (StringUtil.isEmpty(videoId)) {
                    String imgUrl = StringUtil.bytesToString(videoMsg.previewImgUrl);
                    if (103 == msgDataType2) {
                        openImagePreview(messageItem2);
                    } else {
                        AiRobotManager.getInstance().startActivityByVideoPath_ShowImageController(imgUrl, StringUtil.bytesToString(videoMsg.url), videoMsg.size, AiRobotManager.getInstance().getFileEncryptSize(videoMsg), 3);
                    }
                } else {
                    AiRobotManager.getInstance().startActivityByVideoId_ShowImageController(StringUtil.bytesToString(videoMsg.previewImgUrl), videoId, StringUtil.bytesToString(videoMsg.thumbnailFileId), videoMsg.size, AiRobotManager.getInstance().getFileEncryptSize(videoMsg), aesKeyTmp, msgDataType2, 3, videoMsg.encryptKey, videoMsg.randomKey, videoMsg.sessionId);
                }
            } else if (messageItem2.msgItem != null && type == 8) {
                // Link order: journal entries, the external-room limit URL, document messages,
                // zip-forward URLs, zip-app URLs, then any other link in a web view.
                final LinkMessageProto.LinkMessage linkmsg = messageItem2.msgItem.getLinkMessage();
                if (JournalHelper.getInstance().isJournalLinkMessage(linkmsg)) {
                    WwJournal.JournalEntry entry = JournalHelper.getInstance().getJournalEntryFromLinkMsg(linkmsg);
                    if (entry != null) {
                        JournalHelper.getInstance().startLogDetailActivity(entry, false);
                    }
                } else if (isExternalRoomExceedUrl(linkmsg)) {
                    final Context appContext = context;
                    // The web page opens only when the login check reports 0.
                    SaasLoginManager.get().checkSaasLoginWithSence(context, 1000, new SaasLoginListener() {

                        @Override
                        public void onLoginResult(int errorCode, int authType, String msg, LoginSaasParm param) {
                            if (errorCode != 0) {
                                return;
                            }
                            WebAppManager.getInstance().startWebActivityForAuth_JsWebActivity(appContext, StringUtil.bytesToString(linkmsg.title), StringUtil.bytesToString(linkmsg.linkUrl), "", true, null);
                        }
                    });
                } else if (AiRobotManager.getInstance().isMailDocumentMessage(linkmsg) || AiRobotManager.getInstance().isTcnt2DocumentMessage(linkmsg) || AiRobotManager.getInstance().isMergedDocumentMessage(linkmsg)) {
                    String url = StringUtil.bytesToString(linkmsg.linkUrl);
                    DocOpenManager.getInstance().openDoc(url, messageItem2.conversationId, activity);
                    AiRobotManager.getInstance().getDocMsg(linkmsg);
                } else if (WebAppManager.getInstance().isZipForwardUrl(StringUtil.bytesToString(linkmsg.linkUrl))) {
                    String zipFileMainPageUrl = WebAppManager.getInstance().replaceForwardUrl(StringUtil.bytesToString(linkmsg.linkUrl));
                    String zipFileAppName = WebAppManager.getInstance().getAppContainerByUrl(zipFileMainPageUrl);
                    WebAppManager.getInstance().fetchAndStartWidget(zipFileMainPageUrl, zipFileAppName, activity);
                } else if (StringUtil.bytesToString(linkmsg.linkUrl).startsWith(WebAppManager.getInstance().getZipAppPrefix_ZipAppContainerUtil())) {
                    String zipFileAppName2 = WebAppManager.getInstance().getAppContainerByUrl(StringUtil.bytesToString(linkmsg.linkUrl));
                    WebAppManager.getInstance().fetchAndStartWidget(StringUtil.bytesToString(linkmsg.linkUrl), zipFileAppName2, activity);
                } else {
                    WebAppManager.getInstance().startWebActivityForAuth_JsWebActivity(context, StringUtil.bytesToString(linkmsg.title), StringUtil.bytesToString(linkmsg.linkUrl), "", true, null);
                }
            } else if (type == 12) {
                RoomDocNoticeProto.RoomDocNotice richGrpNotification = (RoomDocNoticeProto.RoomDocNotice) messageItem2.msgItem.getMessageEntity();
                WwUtil.startActivitySafelyNewTask(context, AiRobotManager.getInstance().obtainIntent_RichGrpNotificationPreviewActivity(context, messageItem2.conversationId, StringUtil.decodeBytes(richGrpNotification.buffer)));
            } else {
                FavoriteDataManager.getInstance().setSelectedItem(messageItem2);
                MyFavoriteItemDetailActivity.start(context, messageItem2.localId);
            }
        }
    }

    /**
     * Stores a one-item preview list before starting the image viewer for that message.
     */
    public static void openImagePreview(MessageItem2 item) {
        long msgId = item.msgItem.getId();
        long index = item.msgItem.getSubId();
        ArrayList<MessageItem2> list = new ArrayList<>();
        list.add(item);
        FavoriteDataManager.getInstance().setPreviewItems(list);
        AiRobotManager.getInstance().startActivityByImageMsgId_ShowImageController(item.conversationId, msgId, item.msgItem.getRemoteId(), index, 5);
    }

    /**
     * Creates the listener once and reuses it. Each call stores params as selectedItem and
     * retargets the listener by message id, so onContinue always acts on the latest item and then
     * refreshes the adapter.
     */
    public final MessageLimitListener getMessageLimitListener(final MessageItem2 params) {
        this.selectedItem = params;
        if (this.limitHelper == null) {
            (this.limitHelper = new MessageLimitListener(getActivity()) {

                @Override
                public void onContinue() {
                    MyFavoriteListFragment myFavoriteListFragment = MyFavoriteListFragment.this;
                    myFavoriteListFragment.onItemClickAction(myFavoriteListFragment.selectedItem);
                    MyFavoriteListFragment.this.adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                }
            }).setEnabled(true);
        }
        this.limitHelper.setTarget(new MessageLimitTarget(params.msgItem.getId(), ""));
        return this.limitHelper;
    }

    /**
     * True for item types 5, 2 and 4.
     */
    public final boolean isFileTypeItem(MessageItem2 items) {
        int i = items.type;
        return i == 5 || i == 2 || i == 5 || i == 4;
    }

    /**
     * Returns the cached items, narrowed to those whose message passes the item filter when one
     * exists. With no filter, or an empty or null cache, the cached list itself is returned,
     * including null.
     */
    public final ArrayList<MessageItem2> getFilteredItems() {
        ArrayList<MessageItem2> allItems = FavoriteDataManager.getInstance().getCachedItems();
        if (allItems != null && allItems.size() > 0) {
            MessageItemFilter filter = getItemFilter();
            if (filter != null) {
                ArrayList<MessageItem2> filterItems = new ArrayList<>();
                Iterator it = allItems.iterator();
                while (it.hasNext()) {
                    MessageItem2 tMessageItem = (MessageItem2) it.next();
                    if (tMessageItem != null && tMessageItem.msgItem != null && filter.accept(tMessageItem.msgItem)) {
                        filterItems.add(tMessageItem);
                    }
                }
                return filterItems;
            }
        }
        return allItems;
    }

    /**
     * Removes only the first item with this local id and ignores ids of 0 or less. It marks
     * hasPendingChange but does not notify the adapter.
     */
    public void removeItemLocally(long localId) {
        if (localId <= 0) {
            return;
        }
        int len = this.favoriteItems.size();
        int index = 0;
        while (true) {
            if (index >= len) {
                break;
            } else if (this.favoriteItems.get(index).localId == localId) {
                this.favoriteItems.remove(index);
                this.hasPendingChange = true;
                break;
            } else {
                index++;
            }
        }
    }

    public void removeItemById(long localId) {
        if (localId <= 0) {
            return;
        }
        removeItemLocally(localId);
        // Message 1 pushes the shortened list to the adapter.
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public void onTPFEvent(String topic, int tag, int eventType, int intArg0, Object objArg1) {
        super.onTPFEvent(topic, tag, eventType, intArg0, objArg1);
        if (TextUtils.equals(topic, FORWARD_TOPIC_KEYS[0])) {
        }
    }

    public final void setLoadingFooter(boolean width) {
    }

    public final void removeFooter() {
        Logger2.info("MyFavoriteListFragment", "onMoreHistoryMessageLoaded removefooter");
    }

    /**
     * Requests the next page when no request is running and more history exists. For a scroll
     * event, the first visible row must be at least halfway through the list and past
     * lastScrollPosition. Example: 100 items and lastScrollPosition 0 means row 50 loads and row
     * 49 does not. Otherwise the list must hold 10 items or fewer.
     */
    public final void loadMoreIfNeeded(boolean isScrollEvent) {
        if (!this.isRequesting && ((listView.getFirstVisiblePosition() >= favoriteItems.size() / 2 && listView.getFirstVisiblePosition() > lastScrollPosition && isScrollEvent) || (favoriteItems.size() <= 10 && !isScrollEvent))) {
            if (!this.noMoreHistory) {
                Logger2.info("requestdata", "onScroll load firstvisible", Integer.valueOf(this.listView.getFirstVisiblePosition()), " oldpos", Integer.valueOf(this.lastScrollPosition), " curtotal", Integer.valueOf(this.favoriteItems.size()));
                this.lastScrollPosition = this.listView.getFirstVisiblePosition();
                Logger2.info("MyFavoriteListFragment", "loadMoreHistoryMessage");
                setLoadingFooter(true);
                loadFavoriteData(this.nextLocalId, this.requestLimit);
            }
        }
    }

    /**
     * Merges one page or refresh result into favoriteItems. A nonzero errorCode returns
     * immediately and leaves the list unchanged.
     */
    public void onFavoriteListLoaded(int localId, int errorCode, byte[] data, boolean isNextList, boolean hasMore) {
        this.isRequesting = false;
        if (errorCode != 0) {
            return;
        }
        if (this.favoriteItems == null) {
            this.favoriteItems = new ArrayList<>();
        }
        this.noMoreHistory = !hasMore;
        if (this.noMoreHistory) {
            removeFooter();
        } else if (!isNextList) {
            this.hasPendingChange = false;
            loadMoreIfNeeded(false);
        }
        // A refresh, or a page starting at local id 0, replaces the list; later pages append.
        if (!isNextList || localId == 0) {
            this.favoriteItems.clear();
        }
        WwCollection.WWCollectionItem[] collectionItems = parseCollectionItems(data);
        if (collectionItems != null && collectionItems.length > 0) {
            List<MessageItem2> loadedItems = new ArrayList<>();
            Logger2.info("requestdata", "notifyDataPrepared()...", Integer.valueOf(this.nextLocalId), Long.valueOf(this.nextSeqId), Integer.valueOf(collectionItems.length));
            MessageItemFilter filter = getItemFilter();
            for (WwCollection.WWCollectionItem collectionItem : collectionItems) {
                if (collectionItem != null) {
                    MessageItem2 entry = new MessageItem2(collectionItem, true);
                    IMsgItem topItemMsg = entry.msgItem;
                    // Skips items without a message, content type 29, and anything the filter
                    // rejects. The cursor advances only over accepted items.
                    if (topItemMsg != null && topItemMsg.getContentType() != 29 && (filter == null || filter.accept(entry.msgItem))) {
                        loadedItems.add(entry);
                        this.nextLocalId = collectionItem.localId;
                        this.nextSeqId = entry.sequence;
                    }
                }
            }
            List<MessageItem2> visibleItems = filterVisibleItems(loadedItems);
            this.favoriteItems.addAll(visibleItems);
            int size = this.favoriteItems.size();
            // Only the first page or a refresh updates the cache, with at most the first 100
            // items. subList returns a view backed by favoriteItems.
            if ((localId == 0 || !isNextList) && size > 0) {
                FavoriteDataManager.getInstance().setCachedItems(this.favoriteItems.subList(0, size > 100 ? 100 : size));
            }
            this.handler.sendEmptyMessage(1);
            // The spinner is hidden here only for the first page; an empty page hides it only once
            // the server history fetch has finished.
            if (localId == 0) {
                updateLoadingState(false);
            }
            return;
        }
        this.handler.sendEmptyMessage(1);
        if (getCollectionProtocol().IsFinishGetServerHistory()) {
            updateLoadingState(false);
        }
    }

    /**
     * Request code 104 is the one onActivityResult treats as a forward result.
     */
    public final void openSelectForForward(long convId, Intent intent) {
        ContactSelectRouter.getInstance().openSelectForMsgForward(getActivity(), 104, 1, convId, 1, null, "", "", intent, 0, 1);
    }

    /**
     * Takes the content type from the message item when present, otherwise from the entry.
     * Picture-text messages check history downloads, other items check DLP permission, and both
     * continue to startForwardSelect on code 0.
     */
    public final void forwardCollectionItem(final MessageItem2 forwardingItem) {
        IMsgItem topItemMsg = forwardingItem.msgItem;
        int msgDataType = topItemMsg != null ? topItemMsg.getContentType() : forwardingItem.getContentType();
        if (AiRobotManager.getInstance().isPicTxtMessage(msgDataType)) {
            ArrayList messages = new ArrayList<>();
            if (!(forwardingItem.msgItem == null || forwardingItem.msgItem.getMessage() == null)) {
                messages.add(forwardingItem.msgItem.getMessage().getInfo());
            }
            AiRobotManager.getInstance().checkHistoryFileMessageDownload(getActivity(), false, 0, messages, i -> onHistoryDownloadChecked(forwardingItem, i));
            return;
        }
        AiRobotManager.getInstance().checkDlpDownloadPermissionBeforeAction(getActivity(), false, forwardingItem.msgItem != null ? forwardingItem.msgItem.getMessage() : null, false, i -> onForwardPermissionChecked(forwardingItem, i));
    }

    /**
     * Stores the item as selected and builds the picker intent. Items needing contact filtering
     * get the external-folder tips, plus a cloud-disk flag when relevant. The invalid-file check
     * is asynchronous; doForwardItem runs for each value the returned stream emits.
     */
    public final void startForwardSelect(final MessageItem2 item) {
        FavoriteDataManager.getInstance().setSelectedItem(item);
        final Intent intent = new Intent();
        intent.putExtra("select_extra_key_forward_summary", AiRobotManager.getInstance().getForwardSummary(item.msgItem));
        if (needsContactFilter(item)) {
            intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            if (item.msgItem != null && AiRobotManager.getInstance().isMessageAboutQydisk(item.msgItem)) {
                intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
            }
            intent.putExtra("select_extra_key_is_wedrive", true);
        }
        intent.putExtra("select_extra_key_filter_cross_deploy_data", false);
        intent.putExtra("select_extra_key_is_filter_external_group", false);
        SelectIntentHelper.getInstance().modifySelectIntentForCollectionMessageForward(item.msgItem.getContentType(), intent);
        AiRobotManager.getInstance().isFileMessageInValid_MessageManager(item.msgItem).doOnNext(isInvalid -> doForwardItem(item, intent, isInvalid)).subscribe();
    }

    /**
     * Starts the document-forward chain: share URL, then DocShareUrlCallback, then
     * DocForwardParamsCallback, then the picker. It does nothing without an item, a link message
     * and param, or when no document message can be read. The creator check picks the kind of
     * share URL, and any Throwable is only logged.
     */
    public final void forwardDocMessage(final MessageItem2 params, CommonSelectFragment_CommonSelectParams param, final Intent fowardingIntent) {
        if (params != null) {
            try {
                if (params.msgItem != null && params.msgItem.getLinkMessage() != null && param != null) {
                    LinkMessageProto.LinkMessage oriLinkMessage = params.msgItem.getLinkMessage();
                    final WwRichmessage.TcntDocumentMessage docMsg = AiRobotManager.getInstance().getDocMsg(oriLinkMessage);
                    if (docMsg == null) {
                        return;
                    }
                    boolean creatorIdIsMine = false;
                    if (docMsg.creatorId == CorpManager.getInstance().getCurrentVid()) {
                        creatorIdIsMine = true;
                    }
                    String docId = MessageTextUtil.toUtf8String(docMsg.docId);
                    String shareCode = MessageTextUtil.toUtf8String(docMsg.docShareCode);
                    DocOpenManager.getInstance().getShareUrl(creatorIdIsMine, docId, shareCode, new DocShareUrlCallback(this, docMsg, docId, fowardingIntent, params));
                }
            } catch (Throwable terr) {
                Logger2.error("MyFavoriteListFragment", "doForwardDocEntity terr", terr.getMessage());
            }
        }
    }

    /**
     * True for message types 5, 2 and 4; filterVisibleItems uses it.
     */
    public final boolean isForwardableType(int msgDataType) {
        return msgDataType == 5 || msgDataType == 2 || msgDataType == 4;
    }

    /**
     * A null or empty input is returned as is. In plain browsing (fromPage not 2 or 3 and not
     * select mode), every non-null item stays. Otherwise, items without collection content or
     * marked invalid are dropped. With page 3, or types other than 5, 2 and 4, only content types
     * 8, 20, 221 and 666 stay; the rest stay when they have a message.
     */
    public final List<MessageItem2> filterVisibleItems(List<MessageItem2> filteredItems) {
        if (filteredItems == null || filteredItems.size() <= 0) {
            return filteredItems;
        }
        ArrayList<MessageItem2> foundItems = new ArrayList<>();
        for (MessageItem2 entry : filteredItems) {
            if (entry == null) {
                continue;
            }
            if (!isPickMode() && !this.fromConversation) {
                boolean selectMode = this.isSelectMode;
            }
            int page = this.fromPage;
            if (page != 2 && page != 3 && !this.isSelectMode) {
                foundItems.add(entry);
                continue;
            }
            if (entry.collectionContent == null || !entry.isValid) {
                continue;
            }
            if (page == 3 || !isForwardableType(entry.type)) {
                IMsgItem topItemMsg = entry.msgItem;
                if (topItemMsg != null && (topItemMsg.getContentType() == 8 || entry.msgItem.getContentType() == 20 || entry.msgItem.getContentType() == 221 || entry.msgItem.getContentType() == 666)) {
                    foundItems.add(entry);
                }
                continue;
            }
            if (entry.msgItem != null) {
                foundItems.add(entry);
            }
        }
        return foundItems;
    }

    /**
     * True only when the decoded link URL starts with the fixed external-room limit prefix; a null
     * message or URL gives false.
     */
    public static boolean isExternalRoomExceedUrl(LinkMessageProto.LinkMessage linkmsg) {
        if (!(linkmsg == null || linkmsg.linkUrl == null || !StringUtil.decodeBytes(linkmsg.linkUrl).startsWith("https://corp.example/admin/external_room/join/exceed"))) {
            return true;
        }
        return false;
    }

    public final MyFavoriteActivity getFavoriteActivity() {
        return (MyFavoriteActivity) getActivity();
    }

    /**
     * Looked up through the current profile on each call instead of being stored.
     */
    public final CollectionProtocol getCollectionProtocol() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol();
    }

    /**
     * Static helpers through which the callback classes reach this fragment; each one forwards to
     * the instance member or field named in its body.
     */
    public static void loadMoreOnScroll(MyFavoriteListFragment that, boolean isScrollEvent) {
        that.loadMoreIfNeeded(isScrollEvent);
    }

    public static void forwardCollectionItemOf(MyFavoriteListFragment that, MessageItem2 item) {
        that.forwardCollectionItem(item);
    }

    public static void startSelectForward(MyFavoriteListFragment that, long cid, Intent intent) {
        that.openSelectForForward(cid, intent);
    }

    public static void removeFooterOf(MyFavoriteListFragment that) {
        that.removeFooter();
    }

    public static void updateUsageBarOf(MyFavoriteListFragment that) {
        that.updateUsageBar();
    }

    public static void doItemClick(MyFavoriteListFragment that, MessageItem2 item) {
        that.onItemClickAction(item);
    }

    public static MessageItem2 getSelectedItem(MyFavoriteListFragment that) {
        return that.selectedItem;
    }

    public static void showDownloadDialog(MyFavoriteListFragment that, AdapterView adapterView, View view, int position, long i, int msgType, int messageRes) {
        that.showDownloadDialogThenClick(adapterView, view, position, i, msgType, messageRes);
    }

    public static FavoriteListAdapter getAdapter(MyFavoriteListFragment that) {
        return that.adapter;
    }

    public static SuperListView getListView(MyFavoriteListFragment that) {
        return that.listView;
    }

    public static void showItemMenu(MyFavoriteListFragment that, AdapterView adapterView, View view, int position, long i, int msgType, MessageItem2 entity) {
        that.showItemActionDialog(adapterView, view, position, i, msgType, entity);
    }

    public static boolean hasPendingChangeOf(MyFavoriteListFragment that) {
        return that.hasPendingChange;
    }

    public static Handler getHandler(MyFavoriteListFragment that) {
        return that.handler;
    }

    public static CollectionProtocol getCollectionService(MyFavoriteListFragment that) {
        return that.getCollectionProtocol();
    }

    public static ArrayList getItems(MyFavoriteListFragment that) {
        return that.favoriteItems;
    }
}

/*
 * Shows the members of one group conversation, named by the id in the launching intent, and lets
 * the user search them, open a member's details, add or remove members, transfer group ownership
 * or leave the group. The member list is rebuilt from the GroupSettingEngine singleton into
 * mSortedMemberList, which refreshView then pushes to the adapter. The isInSearch flag decides
 * whether the adapter holds that full list or the filtered search results. Add, remove and
 * ownership-transfer flows open picker activities, and their results come back through
 * onActivityResult under request codes 100, 116 and 10000. Event-center topics registered in
 * onCreate trigger a rebuild and refresh while the screen is open.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateWithDlpResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IExitConversationCallback;
import com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessagePermissionCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import unnamed.CalendarConfigHelper;
import unnamed.ContactFragmentFactory;
import unnamed.ContactInfo;
import unnamed.ContactItemListener;
import unnamed.ContactListDispatcher;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.AddMembersCallback;
import unnamed.AiRobotManager;
import unnamed.ApplyAndDenyManager;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.DimenIds;
import unnamed.DrawableRes;
import unnamed.FeedbackRoomHelper;
import unnamed.GroupSettingParams;
import unnamed.IndexLetterUtil;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UnitGroupService;
import unnamed.UserAbstract;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class GroupMemberActivity extends SuperActivity implements TopBarView.OnButtonClickedListener, TopBarView.OnDoubleClickedListener, ContactItemListener<IContactItem>, Handler.Callback, ContactIndexTitleView.OnIndexTouchListener, com.tencent.wework.msg.controller.transferStatusView.ItemClickListener {
    private static final int DROP_MENU_ITEM_ADD_MEMBER = 1;
    private static final int DROP_MENU_ITEM_MEMBER_SORT = 0;
    private static final int DROP_MENU_ITEM_REMOVE_MEMBER = 2;
    private static final int REQUEST_CODE_SORT = 10;
    private static final String TAG = "GroupMemberActivity";
    private static final int TRIPLE_REFRESH = 3;
    /**
     * Topics registered in onCreate and unregistered in onDestroy; onTPFEvent branches on these
     * same three strings.
     */
    private static String[] TOPICS = {"event_topic_conversation_updata", "has_changed_remark", "event_topic_conversation_member_updata"};
    private DropdownMenu mDropdownMenu;
    private ContactIndexTitleView mIndexListView;
    private int mPageType;
    private long mUserId;
    public long mConversationId = 0;
    public TopBarView mTopBarView = null;
    public RecyclerView mMemberListView = null;
    public EmptyView mEmptyTextView = null;
    /**
     * Holds whatever list the screen shows: the full member list outside search and the filtered
     * results during search.
     */
    public infoPanel mMemberListAdapter = null;
    /**
     * Used only to decide whether the empty view shows; during a search it holds one header item
     * when there are matches and stays empty otherwise.
     */
    private List<IContactItem> mSearchResultList = new ArrayList(10);
    public DataSearchHelper mSearchHelper = null;
    public String mSearchKey = null;
    /**
     * While true, updateListView, refreshTopBar and the member-update event leave the adapter
     * alone, so refreshes do not overwrite search results.
     */
    public boolean isInSearch = false;
    private int mRefreshCount = 0;
    public Handler mHandler = null;
    /**
     * Created with the activity and cancelled in onDestroy; it is shared with the adapter and used
     * to merge unit groups into lists when that feature switch is on.
     */
    private UnitGroupService unitGroupService = ContactFragmentFactory.getInstance().newUnitGroupService();
    private boolean needUnitFilter = false;
    private HashSet<Long> mWaitForUpdateUserId = new HashSet<>();
    /**
     * Member items after filtering and sorting, replaced by a new list on each rebuildMemberList;
     * search results are limited to items contained in it.
     */
    public List<IContactItem> mSortedMemberList = new ArrayList();
    public List<String> mSortedCorpNameList = new ArrayList();
    /**
     * Shared by the single-member long-press removal and the multi-member picker removal; a
     * non-zero code only shows a failure toast.
     */
    private IRemoveMembersCallback removeMembersCallback = new IRemoveMembersCallback() {
        @Override
        public void onResult(int errCode, Conversation item, String errMsg) {
            if (errCode != 0) {
                Logger2.error(GroupMemberActivity.TAG, "delete member err " + errCode);
                ToastUtil.showToast(StringRes2.ni, 2);
                return;
            }
            Logger2.error(GroupMemberActivity.TAG, "delete member err " + errCode, "error_msg: ", errMsg);
            ToastUtil.showToast(StringRes2.Bl, 1);
            StatisticsUtil.report(78502618, "remove_member", 1);
        }
    };
    /**
     * Finishes the ownership transfer started in transferAdmin: it always dismisses that method's
     * loading dialog, handles code 10506 with the token-verify dialog, and on success sets result
     * 1 and closes the screen.
     */
    private ICommonConversationOperateCallback mTransferAdminCallback = new ICommonConversationOperateCallback() {
        @Override
        public void onResult(int errCode, Conversation item, String errMsg) {
            Logger2.info(GroupMemberActivity.TAG, "mTransferAdminCallback->onResult:", Integer.valueOf(errCode), "errMsg", errMsg);
            DialogUtil.dismissLoading(GroupMemberActivity.this);
            if (errCode == 10506) {
                CorpManager.getInstance().showTokenVerifyDialog_TokenVerifyJumper(GroupMemberActivity.this);
            } else if (errCode != 0) {
                ToastUtil.showToast(StringRes2.pk, 2);
            } else {
                ToastUtil.showToast(StringRes2.rk, 1);
                GroupMemberActivity.this.finishWithResult();
                GroupMemberActivity.this.finish();
            }
        }
    };

    /**
     * A null context falls back to the application context; the two extras written here are the
     * keys initData reads back, both defaulting to 0.
     */
    public static Intent newIntent(Context context, long convId, int pageType) {
        if (context == null) {
            context = WwUtil.applicationContext;
        }
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("extra_key_conversation_id", convId);
        intent.putExtra("extra_key_page_type", pageType);
        return intent;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The item is fetched before the page-type check, and it may be null for a position the
        // adapter cannot resolve.
        final IContactItem item = (IContactItem) this.mMemberListAdapter.getItem(position);
        // Page type 1 is the ownership-transfer picker, so long-press management is disabled
        // there.
        if (this.mPageType == 1) {
            return;
        }
        if (item == null) {
            Logger2.error(TAG, "data null in pos:", Integer.valueOf(position));
        } else if (this.mMemberListAdapter.getItemCount() == 1 && ContactInfo.isExternalContact(item.getUser())) {
        } else {
            if (!isMemberSelectable(item)) {
                return;
            }
            // Members without a user, or whose user is not flagged by isFilterUserGroup, get a
            // one-option dialog; choosing it on the user's own row starts the quit flow and on
            // anyone else removes them after the group-name permission check passes.
            if (item.getUser() == null || !item.getUser().isFilterUserGroup()) {
                List<String> items = new ArrayList<>();
                items.add(WwUtil.getStringRes(StringRes2.mi));
                DialogUtil.showListDialog(this, null, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0 && item.getUser() != null) {
                            if (item.getUser().getInfo().remoteId == GroupMemberActivity.this.mUserId) {
                                GroupMemberActivity.this.handleQuitGroup();
                            } else if (GroupSettingEngine.getInstance().checkGroupNameAuth(GroupMemberActivity.this, GroupSettingEngine.getInstance().isCorpAdminEnabled() ? StringRes2.Tj : StringRes2.Sj)) {
                                GroupMemberActivity.this.removeMember(item.getUser().getInfo().remoteId);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rapid repeated taps are dropped so a detail screen or dialog is not opened twice.
        if (ClickGuard.isFastDoubleClick()) {
            return;
        }
        IContactItem item = (IContactItem) this.mMemberListAdapter.getItem(position);
        if (item == null) {
            Logger2.error(TAG, "data null in pos:", Integer.valueOf(position));
            return;
        }
        onMemberSelected(item);
    }

    /**
     * Group admins always qualify; otherwise at least two of the three checks must pass. For
     * example, admin true, send false and add true gives 2, so the result is true; only admin true
     * gives 1 and returns false.
     */
    public final boolean canManageMembers() {
        if (AiRobotManager.getInstance().isGroupAdmin()) {
            return true;
        }
        int adminRights = 0;
        if (isConversationAdmin()) {
            adminRights = 0 + 1;
        }
        if (canSendInConversation()) {
            adminRights++;
        }
        if (isMemberAddAllowed()) {
            adminRights++;
        }
        if (adminRights <= 1) {
            return false;
        }
        return true;
    }

    /**
     * When the conversation reports isMuted, only the enterprise-admin flag counts; otherwise
     * either the group-admin flag or the chat-group type is enough.
     */
    public final boolean isConversationAdmin() {
        if (ConversationEngine.getInstance().isMuted(this.mConversationId)) {
            return CorpInfoManager.getInstance().isCurrentEnterpriseAdmin();
        }
        return AiRobotManager.getInstance().isGroupAdmin() || GroupSettingEngine.getInstance().isChatGroupType();
    }

    /**
     * Both branches open the same ownership-transfer picker (request 10000) when the dialog
     * returns 1. In the out-contact branch any other answer runs this method again and re-checks
     * the flag; in the other branch it leaves the group directly.
     */
    public final void handleQuitGroup() {
        if (GroupSettingEngine.getInstance().isOutContact()) {
            GroupSettingEngine.getInstance().showTransferDialog(this, new ICommonResultCallback() {
                @Override
                public void onResult(int result) {
                    if (result != 1) {
                        GroupMemberActivity.this.handleQuitGroup();
                    } else {
                        GroupSettingEngine.startGroupMemberSelectActivity(GroupMemberActivity.this, GroupAdminTransformWithExitActivity.class, 10000);
                    }
                }
            });
        } else {
            GroupSettingEngine.getInstance().showTransferOwnerDialog(this, new ICommonResultCallback() {
                @Override
                public void onResult(int result) {
                    if (result != 1) {
                        GroupMemberActivity.this.exitConversation();
                    } else {
                        GroupSettingEngine.startGroupMemberSelectActivity(GroupMemberActivity.this, GroupAdminTransformWithExitActivity.class, 10000);
                    }
                }
            });
        }
    }

    /**
     * Expects the item to carry a user. Items flagged by isFilterUserGroup ignore taps. In
     * transfer mode (page type 1) a member whose brief corp info has corpType 22 gets the
     * cannot-transfer dialog instead of the confirmation.
     */
    public void onMemberSelected(IContactItem item) {
        if (!item.getUser().isFilterUserGroup()) {
            if (this.mPageType == 1) {
                if (CorpInfoManager.getInstance().getBriefCorpInfo(item.getUser().getInfo().corpid).corpType == 22) {
                    showCannotTransferDialog();
                } else {
                    confirmTransferAdmin(item);
                }
            } else if (item.getUser().isAIRobot() && item.getUser().getRobotProfile() != null) {
                // AI robots with a profile open the robot detail page; showFooterDesc is set to 1
                // here.
                GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
                param.conversationId = this.mConversationId;
                param.robotProfile = item.getUser().getRobotProfile();
                param.showFooterDesc = 1;
                GroupRobotDetailActivity.start(this, param);
            } else {
                openMemberDetail(item.getUser());
            }
        }
    }

    /**
     * Button ids match onTopBarViewButtonClicked: 2 is the title, 8 the more button and 16 the
     * search button. Transfer mode shows a fixed title and only search.
     */
    public void updateTopBarButtons() {
        if (this.mPageType == 1) {
            this.mTopBarView.setButton(2, 0, WwUtil.getStringRes(StringRes2.qk));
            this.mTopBarView.setButton(16, DrawableRes.ld, 0);
            return;
        }
        // The title format takes the engine's current member count, so the caller must point the
        // engine at this conversation first (initData and the update events call setConversation).
        String title = String.format(WwUtil.getStringRes(StringRes2.mo), Integer.valueOf(GroupSettingEngine.getInstance().getMemberCount()));
        // The more button appears only with manager authority or the collected flag, when the
        // conversation can be opened, and outside the sub-page type (page type 3). Without full
        // management rights it turns into a text button whose enabled style follows
        // canSendInConversation.
        if ((GroupSettingEngine.getInstance().hasManagerAuth() || GroupSettingEngine.getInstance().isCollected()) && ConversationEngine.checkCanOpenConversation(this, this.mConversationId, "") && !isSubPageType()) {
            if (canManageMembers()) {
                this.mTopBarView.setButton(8, DrawableRes.kd, 0);
            } else {
                this.mTopBarView.setButton(8, 0, StringRes2.R2);
                this.mTopBarView.setButtonEnableStyle(8, canSendInConversation());
            }
        } else {
            // Passing 0 for both resources clears button 8.
            this.mTopBarView.setButton(8, 0, 0);
        }
        this.mTopBarView.setButton(16, DrawableRes.ld, 0);
        this.mTopBarView.setButton(2, 0, title);
    }

    public final void openRemoveMemberPicker() {
        // Request code 116 routes the picked members to the removal branch of onActivityResult.
        ContactSelectRouter.getInstance().openGroupSettingRemove(this, 116, GroupSettingEngine.getInstance().getConversationId());
    }

    public final void doSearch() {
        ConversationItem item = ConversationEngine.getInstance().findItem(this.mConversationId);
        // Results arrive asynchronously in onDataSearchResultCallback, which drops them if
        // mSearchKey has changed since this call.
        this.mSearchHelper.search(this.mSearchKey, item.getConversationId(), 100);
    }

    public final void confirmTransferAdmin(final IContactItem item) {
        if (item == null) {
            return;
        }
        DialogUtil.showAlertDialog(this, null, WwUtil.formatRes(StringRes2.nk, item.buildSpannableName(new ConversationID(this.mConversationId), LoginApi.getUserKey(item.getUser()), true, false)), WwUtil.getStringRes(StringRes2.q4), WwUtil.getStringRes(StringRes2.d3), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirm button starts the
                // transfer.
                if (which == -1) {
                    GroupMemberActivity.this.transferAdmin(item);
                }
            }
        });
    }

    public final void showCannotTransferDialog() {
        DialogUtil.showConfirmDialog(this, null, WwUtil.getStringRes(StringRes2.ok), WwUtil.getStringRes(StringRes2.q4), null);
    }

    public final void transferAdmin(IContactItem item) {
        Logger2.verbose(TAG, "doTransferAdmin()");
        if (item == null) {
            return;
        }
        // The loading dialog shown here is dismissed by mTransferAdminCallback whatever the result
        // code.
        DialogUtil.showLoading(this, WwUtil.getStringRes(StringRes2.Ix));
        GroupSettingEngine.getInstance().transferGroupOwner(item.getUser().getInfo().remoteId, this.mTransferAdminCallback);
    }

    public final void updateIndexLetters() {
        List<String> letters = IndexLetterUtil.buildIndexLetters(this.mMemberListAdapter.getItems(), GroupSettingEngine.getInstance().getCreatorId());
        boolean setVisible = false;
        // The letter index is shown only while the adapter is in select mode and the top bar is
        // not searching, and the view is inflated only when it is about to be shown.
        if (this.mMemberListAdapter.isSelectMode() && !this.mTopBarView.isSearchMode()) {
            setVisible = true;
        }
        if (ViewUtil.setVisibleIf(getIndexTitleView(setVisible), setVisible)) {
            // The array is sized from the letter list so toArray fills it directly.
            getIndexTitleView(true).setIndexes((String[]) letters.toArray(new String[WwUtil.sizeOf(letters)]));
        }
    }

    /**
     * bindView may find no index view in the layout; it is then inflated on first demand, and the
     * touch listener is attached only on that path.
     */
    public final ContactIndexTitleView getIndexTitleView(boolean inflateIfNecessary) {
        if (this.mIndexListView == null && inflateIfNecessary) {
            this.mIndexListView = (ContactIndexTitleView) ViewUtil.findOrInflateSimple(getWindow().getDecorView(), ViewIds.Co, ViewIds.F6);
            this.mIndexListView.setOnIndexTouchLisener(this);
        }
        return this.mIndexListView;
    }

    public final void showMoreMenu() {
        // The listener and items are rebuilt on every open, so the permission checks below are
        // re-evaluated each time. Case 0 opens the sort screen with request code 10, case 1 the
        // settings picker, and case 2 the removal picker after a permission check.
        this.mDropdownMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView av, View v, int position, long id) {
                switch ((int) id) {
                    case 0:
                        WwUtil.startActivitySafelyDefault(GroupMemberActivity.this, 10, GroupMemberSortActivity.obtainIntent(GroupMemberActivity.this));
                        return;
                    case 1:
                        GroupMemberActivity.this.checkPermissionForSettings();
                        return;
                    case 2:
                        if (GroupSettingEngine.getInstance().checkGroupNameAuth(GroupMemberActivity.this, GroupSettingEngine.getInstance().isCorpAdminEnabled() ? StringRes2.Tj : StringRes2.Sj)) {
                            GroupMemberActivity.this.openRemoveMemberPicker();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        // Items are added with ids 0, 1 and 2, the same values the click listener switches on; an
        // item whose condition fails is simply missing from the menu.
        List<DropdownMenu.ItemData> dataList = new ArrayList<>();
        if (isMemberAddAllowed() && !GroupSettingEngine.getInstance().isOutContact()) {
            dataList.add(new DropdownMenu.ItemData(DrawableRes.C1, WwUtil.getStringRes(StringRes2.vi), 0));
        }
        if (canSendInConversation()) {
            dataList.add(new DropdownMenu.ItemData(DrawableRes.A1, WwUtil.getStringRes(StringRes2.pl), 1));
        }
        if (isConversationAdmin()) {
            dataList.add(new DropdownMenu.ItemData(DrawableRes.B1, WwUtil.getStringRes(StringRes2.Al), 2));
        }
        this.mDropdownMenu.setItems(dataList);
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The layout is set directly and null is returned, so the superclass has no separate view
        // to attach.
        setContentView(LayoutIds.Z0);
        return null;
    }

    @Override
    public void bindView() {
        this.mTopBarView = (TopBarView) findViewById(ViewIds.Am);
        this.mMemberListView = (RecyclerView) findViewById(ViewIds.qb);
        this.mIndexListView = (ContactIndexTitleView) findViewById(ViewIds.F6);
        this.mEmptyTextView = (EmptyView) findViewById(ViewIds.ca);
        // The dropdown is created once here and repopulated by showMoreMenu on each open.
        this.mDropdownMenu = new DropdownMenu(this, WwUtil.getDimensionPixelSize2(DimenIds.L));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WwUtil.getEventCenter().register(this, TOPICS);
    }

    @Override
    public void onDestroy() {
        WwUtil.getEventCenter().unregister(this, TOPICS);
        // Pending unit-group work is cancelled before the superclass tears the activity down.
        unitGroupService.cancel();
        super.onDestroy();
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Bound to the main looper with this activity as callback, so delayed refreshes posted
        // through it run on the UI thread.
        this.mHandler = new Handler(Looper.getMainLooper(), this);
        this.mRefreshCount = 0;
        if (getIntent() != null) {
            this.mConversationId = getIntent().getLongExtra("extra_key_conversation_id", 0);
            this.mPageType = getIntent().getIntExtra("extra_key_page_type", 0);
        }
        this.mUserId = CorpManager.getInstance().getLoginUserId();
        // The search helper's flag is the negation of the unit-group feature switch;
        // updateListView passes the same value to refreshSearchData.
        this.mSearchHelper = ContactFragmentFactory.getInstance().initDataSearchHelper(this, !WwUtil.featureSwitch.isUnitGroupEnabled());
        this.mMemberListAdapter = new infoPanel(this, 0);
        this.mMemberListAdapter.setUnitGroupService(this.unitGroupService);
        this.mMemberListAdapter.setManualSort(GroupSettingEngine.getInstance().isManualSort2());
        this.mMemberListView.setLayoutManager(new LinearLayoutManager(this));
        this.mMemberListView.setAdapter(this.mMemberListAdapter);
        this.mMemberListView.addOnItemTouchListener(new transferStatusView(this, this.mMemberListView, this));
        // The engine must point at this conversation before rebuildMemberList, which reads
        // members, creator and self member from it.
        GroupSettingEngine.getInstance().setConversation(this.mConversationId);
        rebuildMemberList();
        // The filter is installed after the first rebuild and defers to acceptItem, which returns
        // false here.
        this.mMemberListAdapter.itemFilter = new infoPanel.ItemFilter() {
            @Override
            public boolean accept(IContactItem item) {
                return GroupMemberActivity.this.acceptItem(item);
            }
        };
        onInitFinished();
    }

    public void onInitFinished() {
    }

    @Override
    public void initView() {
        // refreshView fills the adapter before refreshOnlineStatus reads its items, so this order
        // lets the status request cover the loaded members.
        initTopView();
        refreshView();
        refreshOnlineStatus();
    }

    public final void initTopView() {
        this.mTopBarView.setOnButtonClickedListener(this);
        this.mTopBarView.setOnDoubleClickedListener(this);
    }

    public final void refreshOnlineStatus() {
        // Online status and holiday info are requested together for every user currently in the
        // adapter.
        if (this.mMemberListAdapter != null) {
            Collection<User> userList = UserManagerProvider.getInstance().toUsers(this.mMemberListAdapter.getItems());
            UserManagerProvider.getInstance().requestOnlineStatus(userList);
            CalendarConfigHelper.getInstance().batchFetchHolidayInfo_RelaxModeManager(userList);
        }
    }

    @Override
    public void onTPFEvent(String topic, int msgType, int param1, int param2, Object obj) {
        if (TextUtils.equals(topic, "event_topic_conversation_updata")) {
            // Only message types 104 and 105 re-point the engine and rebuild; unlike the
            // member-update branch this runs during search, though updateListView then keeps the
            // search results on screen.
            if (msgType == 104 || msgType == 105) {
                GroupSettingEngine.getInstance().setConversation(this.mConversationId);
                rebuildMemberList();
                refreshView();
            }
        } else if (TextUtils.equals(topic, "has_changed_remark")) {
            // Remark changes refresh after a one-second delay on the main-thread handler instead
            // of at once.
            this.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GroupMemberActivity.this.refreshView();
                }
            }, 1000);
        } else if (TextUtils.equals(topic, "event_topic_conversation_member_updata") && msgType == 257 && !this.isInSearch && !isFinishing()) {
            rebuildMemberList();
            refreshView();
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        switch (id) {
            case 1:
                doBackClicked();
                return;
            case 8:
                doMore(view);
                return;
            case 16:
                onSearchClicked();
                return;
            default:
                return;
        }
    }

    public void onSearchClicked() {
        // The key is reset to null so results from an earlier search fail the key check in
        // onDataSearchResultCallback until the user types.
        this.isInSearch = true;
        this.mSearchKey = null;
        this.mTopBarView.setSearchMode(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit lowercases the text and starts a new search; stale replies are dropped
                // by the key comparison.
                GroupMemberActivity.this.mSearchKey = s.toString().toLowerCase();
                GroupMemberActivity.this.doSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.mTopBarView.getSearchView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes it, so the keyboard's
                // search key does nothing extra because searching already happens as the user
                // types.
                return actionId == 3;
            }
        });
        this.mTopBarView.clearSearchKey();
        // The top bar is now in search mode, so this hides the letter index.
        updateIndexLetters();
        updateHeaderView();
    }

    @Override
    public void onDataChanged(List<IContactItem> itemList, List<IContactItem> list, List<IContactItem> list2, List<IContactItem> list3) {
        ContactListDispatcher.dispatchDataChanged(this, itemList, list, list2, list3);
    }

    @Override
    public void onDataSearchResultCallback(List<IContactItem> dataList, List<IContactItem> data, List<IContactItem> groupHeaderList, List<IContactItem> groupHeaderResult, List<IContactItem> groupList, int requestCode, boolean hasMore, int errorCode) {
        Logger2.debug(TAG, "onDataSearchResultCallback isInSearch " + this.isInSearch);
        // Results count only while still searching and only if the helper's key matches the
        // current key ignoring case; replies for an older key are discarded.
        if (this.mSearchKey != null && this.mSearchKey.equalsIgnoreCase(this.mSearchHelper.getSearchKey()) && this.isInSearch) {
            this.mSearchResultList.clear();
            long corpId = GroupSettingEngine.getInstance().getSelfMember() == null ? 0 : GroupSettingEngine.getInstance().getSelfMember().userCorpId;
            List<IContactItem> searchList = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (IContactItem contactItem : data) {
                    // A hit is kept only if the hook does not filter it, its user is absent or not
                    // flagged by isFilterUser, and it is already in mSortedMemberList, so contacts
                    // outside this group never appear.
                    if (!isItemFiltered(contactItem) && (contactItem.getUser() == null || !contactItem.getUser().isFilterUser())) {
                        if (WwUtil.containsSafe(this.mSortedMemberList, contactItem)) {
                            searchList.add(contactItem);
                        }
                    }
                }
            }
            if (WwUtil.featureSwitch.isUnitGroupEnabled()) {
                searchList = this.unitGroupService.mergeUnitGroup(searchList, this.mSortedMemberList);
            }
            // Adds one header to mSearchResultList when there is at least one hit; that count
            // alone drives updateEmptyView. Two matches give one header, so the empty view stays
            // hidden.
            addSearchResult(searchList, -1001);
            // Search hits are sorted with the creator rule whether or not the group uses manual
            // sort.
            GroupSettingEngine.sortContactItems(searchList, GroupSettingEngine.getInstance().getCreatorId(), this.mConversationId);
            this.mMemberListAdapter.updateData(searchList, new ConversationID(this.mConversationId));
            updateEmptyView();
        }
    }

    public boolean isItemFiltered(IContactItem item) {
        return false;
    }

    /**
     * The group id goes into the placeholder item; the list itself is only checked for being
     * non-empty.
     */
    public void addSearchResult(List<IContactItem> list, int groudnId) {
        if (list != null && list.size() > 0) {
            this.mSearchResultList.add(ContactFragmentFactory.getInstance().initContactItem(groudnId, 0));
        }
    }

    public void updateHeaderView() {
    }

    public void updateEmptyView() {
        // The empty view (0 is VISIBLE, 8 is GONE) shows only during a search with a non-empty key
        // and no matches, so an empty box before typing shows nothing.
        if (this.isInSearch && !StringUtil.isEmpty(this.mSearchKey) && isSearchResultEmpty()) {
            this.mEmptyTextView.setVisibility(0);
        } else {
            this.mEmptyTextView.setVisibility(8);
        }
    }

    public boolean isSearchResultEmpty() {
        return this.mSearchResultList == null || this.mSearchResultList.size() == 0;
    }

    public final void doBackClicked() {
        // The flag is cleared before refreshView because updateListView and refreshTopBar skip
        // their work while it is set; the full list then returns and scrolling resets to the top.
        if (this.isInSearch) {
            this.isInSearch = false;
            this.mTopBarView.setNoneSearchMode();
            refreshView();
            WwUtil.hideSoftInput(this);
            this.mMemberListView.scrollToPosition(0);
            return;
        }
        updateIndexLetters();
        finish();
    }

    public final void doMore(View view) {
        // Users without full management rights skip the menu and go straight to the settings
        // permission check.
        if (canManageMembers()) {
            showMoreMenu();
            this.mDropdownMenu.show(view);
            return;
        }
        checkPermissionForSettings();
    }

    @Override
    public void finish() {
        super.finish();
        // The soft keyboard is hidden after the superclass finish, covering search exits as well
        // as ordinary closes.
        WwUtil.hideSoftInput(this);
    }

    public boolean canSendInConversation() {
        return ConversationEngine.getInstance().isSilent(this.mConversationId);
    }

    public void rebuildMemberList() {
        List<WwConversation.ConvMember> allMember = GroupSettingEngine.getInstance().getMemberList();
        // A null member list leaves the previous mSortedMemberList and engine items untouched.
        if (allMember != null) {
            List<IContactItem> dataList = new ArrayList<>(allMember.size());
            long creatorId = GroupSettingEngine.getInstance().getCreatorId();
            long localCorpId = 0;
            Logger2.verbose(TAG, "builderMemberList", "creatorId", Long.valueOf(creatorId));
            WwConversation.ConvMember convMember = GroupSettingEngine.getInstance().getSelfMember();
            // Despite its name, creatorCorpId holds the self member's corp id, or 0 when there is
            // no self member.
            long creatorCorpId = convMember == null ? 0 : convMember.userCorpId;
            boolean isFromSelfCorpProfile = this.mPageType == 1;
            Logger2.info(TAG, "creatorCorpId: " + creatorCorpId);
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
            boolean isSaas = conversationItem == null ? false : conversationItem.isSaas();
            // For SaaS conversations the creator's user is looked up so its corp id can serve as a
            // second allowed corp in transfer mode.
            if (isSaas) {
                UserAbstract tmpUserAbstract = UserManager.getInstance().getUser(creatorId, this.mConversationId, User.isSaasVid(creatorId), null);
                if (tmpUserAbstract != null) {
                    localCorpId = tmpUserAbstract.getCorpId();
                }
                Logger2.debug(TAG, "builderMemberList creatorLocalCorpId: ", Long.valueOf(localCorpId), "tmpUserAbstract is null", Boolean.valueOf(tmpUserAbstract == null));
            }
            for (WwConversation.ConvMember member : allMember) {
                if (!isMemberFiltered(member)) {
                    UserAbstract userAbstract = UserManager.getInstance().getUser(member.userRemoteId, this.mConversationId, isSaas, null);
                    User user = userAbstract == null ? null : userAbstract.getUser();
                    // Members whose user cannot be resolved or is invalid are logged and left out.
                    if (user == null || ContactInfo.isInvalidUser(user)) {
                        Logger2.error(TAG, "builderMemberList memeber user is null, user rid=" + member.userRemoteId + ", cid=" + this.mConversationId);
                    } else if (!isFromSelfCorpProfile || (!GroupSettingEngine.getInstance().isSelfMember(user) && (!CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin() || creatorCorpId <= 0 || user.getCorpId() == creatorCorpId || localCorpId <= 0 || user.getCorpId() == localCorpId))) {
                        dataList.add(ContactFragmentFactory.getInstance().initContactItem(1, user, false, 0));
                    }
                }
            }
            boolean isManualSort = GroupSettingEngine.getInstance().isManualSort2();
            Logger2.info(TAG, "updateList isManualSort", Boolean.valueOf(isManualSort));
            // A manually sorted group keeps the engine's member order; otherwise the creator rule
            // is applied here.
            if (!isManualSort) {
                GroupSettingEngine.sortContactItems(dataList, GroupSettingEngine.getInstance().getCreatorId(), this.mConversationId);
            }
            // The engine and this activity end up referencing the same new list.
            GroupSettingEngine.getInstance().setContactItems(dataList);
            this.mSortedMemberList = dataList;
        }
    }

    public final boolean isSubPageType() {
        return this.mPageType == 3;
    }

    public boolean acceptItem(IContactItem item) {
        return false;
    }

    public boolean isMemberFiltered(WwConversation.ConvMember member) {
        return false;
    }

    public final boolean isMemberAddAllowed() {
        return GroupSettingEngine.getInstance().canEditNotice();
    }

    public final boolean isTransferEnabled() {
        return false;
    }

    public final boolean isSortManual() {
        ConversationItem item = ConversationEngine.getInstance().findItem(this.mConversationId);
        if (item == null) {
            return false;
        }
        return item.isManualSort();
    }

    public final boolean isMemberSelectable(IContactItem item) {
        boolean selectable;
        // When the conversation is not muted, or there is no item, selection needs an openable
        // conversation plus admin rights.
        if (item == null || !ConversationEngine.getInstance().isMuted(this.mConversationId)) {
            if (!ConversationEngine.checkCanOpenConversation(this, this.mConversationId, "")) {
                selectable = false;
            } else {
                selectable = isConversationAdmin();
            }
        } else if (ContactInfo.isSelfCorp(ContactInfo.getUserCorpId(item.getUser()))) {
            selectable = !CorpInfoManager.getInstance().isCurrentEnterpriseAdmin();
        } else {
            selectable = CorpInfoManager.getInstance().isCurrentEnterpriseAdmin();
        }
        if (selectable && GroupSettingEngine.getInstance().isChatGroupType()) {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
            // In chat groups the creator and sub-admins cannot be selected, as long as the
            // conversation, item and user all resolve and the user is not an external contact.
            if (!(conversationItem == null || item == null || item.getUser() == null || ContactInfo.isExternalContact(item.getUser()) || (conversationItem.getCreatorId() != item.getUser().getRemoteId() && !conversationItem.isGroupSubAdmin(item.getUser().getRemoteId())))) {
                return false;
            }
        }
        return selectable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 100) {
            if (requestCode != 116) {
                // Request 10000 comes from the ownership-transfer picker opened by
                // handleQuitGroup; result code 2 continues with leaving the group.
                if (requestCode == 10000 && resultCode == 2) {
                    exitConversation();
                }
            } else if (data == null) {
                Logger2.info(TAG, "\u79fb\u51fa\u6210\u5458\u6570\u636e\u4e3a\u7a7a1");
            } else if (!NetworkUtil.isNetworkAvailable()) {
                Logger2.info(TAG, "\u7f51\u7edc\u6709\u8bef");
                ToastUtil.showToast(StringRes2.ni, 2);
                return;
            } else {
                IContactItem[] selected = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
                if (selected == null) {
                    Logger2.info(TAG, "\u79fb\u51fa\u6210\u5458\u6570\u636e\u4e3a\u7a7a2");
                } else {
                    List<User> users = new ArrayList<>();
                    for (IContactItem item : selected) {
                        users.add(item.getUser());
                    }
                    GroupSettingEngine.getInstance().removeMembers(users, this.removeMembersCallback);
                }
            }
        } else {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(this.mConversationId);
            // The SaaS apply message is sent before the null-data check, so it runs even when the
            // add picker returned no data.
            if (conversationItem != null && conversationItem.isSaas()) {
                ApplyAndDenyManager.getInstance().sendLocalRoomApplyMessage(data, conversationItem.getConversationId());
            }
            if (data != null) {
                final IContactItem[] selected2 = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
                // An empty selection still passes the result to the superclass before returning.
                if (selected2 == null) {
                    Logger2.info(TAG, "onActivityResult add member selection is empty");
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                final List<User> users2 = new ArrayList<>();
                for (IContactItem item2 : selected2) {
                    users2.add(item2.getUser());
                }
                Logger2.debug(TAG, "onActivityResult ", GroupSettingEngine.getInstance().getConversationType(), users2.size());
                // If the invite-confirm check takes over the flow it returns true, and this method
                // returns without calling the superclass.
                if (!GroupSettingEngine.getInstance().checkMemberInviteConfirm(this, selected2)) {
                    if (!GroupSettingEngine.needInviteConfirm(this.mConversationId, users2)) {
                        // Without an invite-confirm requirement members are added directly; a
                        // failure shows a network toast when offline and otherwise an error toast
                        // built from the code, message and selected users.
                        GroupSettingEngine.getInstance().addMembersNoCheck(users2, GroupSettingEngine.buildShareMessageBytes(), new ICommonConversationOperateWithDlpResultCallback() {
                            @Override
                            public void onResult(int errCode, Conversation item, String errMsg, byte[] jsonByte) {
                                if (errCode != 0) {
                                    Logger2.error(GroupMemberActivity.TAG, "add member err " + errCode);
                                    if (!NetworkUtil.isNetworkAvailable()) {
                                        ToastUtil.showToast(StringRes2.nB, 1);
                                    } else {
                                        ConversationEngine.showErrorToast(GroupMemberActivity.this, errCode, errMsg, Boolean.FALSE, users2, item, selected2);
                                    }
                                } else {
                                    ToastUtil.showToast(StringRes2.f, 1);
                                    StatisticsUtil.report(78502618, "add_member_memberlist", 1);
                                    StatisticsUtil.report(78502618, "appear_forward_history_room", 1);
                                }
                            }
                        });
                    } else {
                        // With invite confirmation, codes 0 and 6 both set result 1 and close the
                        // screen; for other codes the extra offline toast appears only when
                        // showErrorToast returns true.
                        GroupSettingEngine.getInstance().addMembersWithNotify(users2, this.mConversationId, GroupSettingEngine.buildShareMessageBytes(), new AddMembersCallback() {
                            @Override
                            public void onResult(int errCode, String errMsg) {
                                Logger2.verbose(GroupMemberActivity.TAG, "mGroupSettingEngine onResult errorCode: ", Integer.valueOf(errCode));
                                if (errCode == 0 || errCode == 6) {
                                    GroupMemberActivity.this.setResult(1);
                                    GroupMemberActivity.this.finish();
                                } else if (ConversationEngine.showErrorToast(GroupMemberActivity.this, errCode, errMsg, Boolean.TRUE, users2)) {
                                    Logger2.error(GroupMemberActivity.TAG, "create group err " + errCode);
                                    if (!NetworkUtil.isNetworkAvailable()) {
                                        ToastUtil.showToast(StringRes2.nB, 1);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTopBarDoubleClicked() {
    }

    @Override
    public void onIndexTouchDown() {
    }

    @Override
    public void onIndexTouchUp() {
    }

    public final void checkPermissionForSettings() {
        // Needs the send check and group-manager authority first; the remote send-permission check
        // then decides, with 0 opening the picker, 10506 the token-verify dialog, and any other
        // code a dialog showing errorText.
        if (canSendInConversation()) {
            if (GroupSettingEngine.getInstance().checkGroupManagerAuth(this)) {
                ConversationEngine.checkSendPermission(new ISendMessagePermissionCallback() {
                    @Override
                    public void onResult(int errorCode, String errorText) {
                        Logger2.verbose(GroupMemberActivity.TAG, "initDropdownMenu", "ConversationEngine.checkSendMessagePermission", "onResult", "errorCode", Integer.valueOf(errorCode), "errorText", errorText);
                        if (errorCode != 0) {
                            if (errorCode != 10506) {
                                ConversationEngine.showMessageDialog(GroupMemberActivity.this, errorText);
                            } else {
                                CorpManager.getInstance().showTokenVerifyDialog_TokenVerifyJumper(GroupMemberActivity.this);
                            }
                        } else {
                            GroupMemberActivity.this.openGroupSettingSelect2();
                        }
                    }
                });
            }
        }
    }

    public void openMemberDetail(User user) {
        ConversationItem item = ConversationEngine.getInstance().findItem(this.mConversationId);
        // Feedback-room users in a feedback conversation get their own detail screen and skip the
        // parameters below.
        if (item != null && item.isFeedbackConversation() && FeedbackRoomHelper.isFeedbackRoomUser(user)) {
            ContactFragmentFactory.getInstance().startActivity_FeedbackRoomContactDetailViewModel(this, user);
            return;
        }
        ContactDetailActivity_Params param = new ContactDetailActivity_Params();
        param.conversationId = this.mConversationId;
        param.isFromWechatRecommemdation = false;
        // Page type 2 marks the detail screen as opened from group management.
        param.fromGroupManagement = this.mPageType == 2;
        // The external-contact screen, with scene 127 and a class picked by external-group type,
        // is used only when the conversation resolves, the user is an external contact and the
        // conversation is external; otherwise the default screen opens with -1 and no class.
        if (item == null || !ContactInfo.isExternalContact(user) || !item.isExternal()) {
            ContactFragmentFactory.getInstance().startByFriendType_ContactDetailActivity(this, user, new FriendAddType(102), -1, null, new UserSceneType(this.mConversationId), param);
            return;
        }
        ContactFragmentFactory.getInstance().startByFriendType_ContactDetailActivity(this, user, new FriendAddType(102), 127, item.isExternalGroup() ? ContactFragmentFactory.getInstance().getClassExternalGroupContactDetailActivity() : ContactFragmentFactory.getInstance().getClassExternalContactDetailActivity(), new UserSceneType(this.mConversationId), param);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages with what 100 are consumed without action; all others report unhandled.
        if (msg.what == 100) {
            return true;
        }
        return false;
    }

    public final void removeMember(long userId) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast(StringRes2.ni, 2);
            return;
        }
        // The engine is re-pointed at this conversation first because removeMember acts on
        // whatever conversation it currently holds.
        GroupSettingEngine.getInstance().setConversation(this.mConversationId);
        GroupSettingEngine.getInstance().removeMember(userId, this.removeMembersCallback);
    }

    public final void openGroupSettingSelect2() {
        GroupSettingParams param = new GroupSettingParams();
        param.conversationId = GroupSettingEngine.getInstance().getConversationId();
        // The sort option is hidden unless the conversation item reports manual sorting, and a
        // missing item counts as not manual.
        param.hideSort = !isSortManual();
        param.hideTransfer = !isTransferEnabled();
        if (GroupSettingEngine.getInstance().isInternalGroup() || GroupSettingEngine.getInstance().isInternalPersonalChat()) {
            param.isInternal = true;
        }
        // Request code 100 sends the picked members to the add branch of onActivityResult.
        ContactSelectRouter.getInstance().openGroupSettingSelect(this, 100, param);
    }

    public final void exitConversation() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast(StringRes2.oi, 2);
        } else {
            GroupSettingEngine.getInstance().exitConversation(new IExitConversationCallback() {
                @Override
                public void onResult(int errCode, Conversation item, String errMsg) {
                    // Success and general failure both close the screen, but only success sets
                    // result 1; code 10507 shows the server message in a dialog and keeps the
                    // screen open.
                    if (errCode == 0) {
                        GroupMemberActivity.this.setResult(1);
                        StatisticsUtil.report(78502618, "exit_conversation", 1);
                        GroupMemberActivity.this.finish();
                    } else if (10507 == errCode) {
                        DialogUtil.showConfirmDialog(GroupMemberActivity.this, null, errMsg, WwUtil.getStringRes(StringRes2.q4), null);
                    } else {
                        Logger2.error(GroupMemberActivity.TAG, "exit conv err " + errCode);
                        ToastUtil.showToast(StringRes2.oi, 2);
                        GroupMemberActivity.this.finish();
                    }
                }
            });
        }
    }

    /**
     * Only sets the result; the caller must still call finish, as mTransferAdminCallback does.
     */
    public void finishWithResult() {
        setResult(1);
    }

    @Override
    public void refreshView() {
        // Top bar, list, empty view and header are refreshed in that order; the top bar and list
        // steps do nothing during a search.
        refreshTopBar();
        updateListView();
        updateEmptyView();
        updateHeaderView();
    }

    public final void refreshTopBar() {
        if (!this.isInSearch) {
            // Button 1 is the back button, routed to doBackClicked.
            this.mTopBarView.setButton(1, DrawableRes.Id, 0);
            updateTopBarButtons();
        }
    }

    public void updateListView() {
        Logger2.info(TAG, "updateListView", this.mSortedMemberList != null ? Integer.valueOf(this.mSortedMemberList.size()) : "null", "isInSearch", Boolean.valueOf(this.isInSearch));
        if (!this.isInSearch) {
            // The adapter is told whether the member list contains unit groups so it can filter
            // them.
            if (WwUtil.featureSwitch.isUnitGroupEnabled()) {
                this.needUnitFilter = this.unitGroupService.hasUnitGroup(this.mSortedMemberList);
                this.mMemberListAdapter.setUnitFilter(this.needUnitFilter);
            }
            List<User> localmember = new ArrayList<>();
            for (IContactItem contactItem : this.mSortedMemberList) {
                User user = contactItem.getUser();
                // Only local users are fed to the search helper, so other users never become
                // search hits.
                if (user != null && user.isLocalUser()) {
                    localmember.add(user);
                }
            }
            // The search data refresh is asynchronous; its callback pushes the full list again
            // only if no search has started meanwhile, while the line after updates the adapter at
            // once.
            this.mSearchHelper.refreshSearchData(localmember, !WwUtil.featureSwitch.isUnitGroupEnabled(), new ICommonResultCallback() {
                @Override
                public void onResult(int result) {
                    if (!GroupMemberActivity.this.isInSearch) {
                        GroupMemberActivity.this.mMemberListAdapter.updateData(GroupMemberActivity.this.mSortedMemberList, new ConversationID(GroupMemberActivity.this.mConversationId));
                    }
                }
            });
            this.mMemberListAdapter.updateData(this.mSortedMemberList, new ConversationID(this.mConversationId));
            updateIndexLetters();
        }
    }

    @Override
    public void onTouchingIndexChanged(int section, String touchLetter) {
        Logger2.trace(TAG, "onTouchingIndexChanged", "index", Integer.valueOf(section), "touchLetter", touchLetter);
        // A negative or out-of-range position for the touched letter is ignored, so letters with
        // no member do not scroll.
        int pos = this.mMemberListAdapter.getPositionForLetter(touchLetter);
        if (pos >= 0 && pos < this.mMemberListAdapter.getItemCount()) {
            this.mMemberListView.scrollToPosition(pos);
        }
    }
}

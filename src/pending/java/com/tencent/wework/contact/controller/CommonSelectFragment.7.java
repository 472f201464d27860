package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonListLoadingView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.ContactManager;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.callback.IEmergencyIsUserInSendRangeCallBack;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.EmergencyService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import java.util.Arrays;
import java.util.List;
import unnamed.AppAvailabilityManager;
import unnamed.ArrayUtil;
import unnamed.CleanChatItem;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemCache;
import unnamed.ContactItemFilter;
import unnamed.ContactItemListener;
import unnamed.ContactPresenter;
import unnamed.ConversationMember;
import unnamed.CorpInfoManager;
import unnamed.DepartmentManager;
import unnamed.DialogUtil;
import unnamed.DrawableResIds;
import unnamed.Logger2;
import unnamed.PackageUtil;
import unnamed.SelectController;
import unnamed.StringResIds;
import unnamed.TextResUtil;
import unnamed.UserManager;

@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener, TopBarView.Listener, ContactItemListener<ContactItem>, TopBarView.Callback, ContactItemFilter, SelectController.Listener, View.OnClickListener, PictureGridAdapter.Callback {
    /**
     * Static, so the search key is shared by every instance of this fragment; updateStateFlags and
     * the search checks all read this one value.
     */
    public static String searchKey;
    public ContactPresenter contactPresenter;
    public ContactItemFilter itemFilter;
    public String pageTitle;
    public int displayMode;
    public boolean isLoading = false;
    public ContactItemCache itemCache = new ContactItemCache();
    public ContactIndexTitleView indexTitleView = null;
    public PictureGridAdapter adapter = null;
    public Department department = null;
    public boolean isDepartmentSelected = false;
    public TopBarView topBar = null;
    public String title = null;
    public int containerId = 0;
    public ItemChangeListener selectCallback = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public int refreshMask = 0;
    public boolean isSearchMode = false;
    public TransferStatusView listController = null;
    public long[] selectedIds = null;
    public String[] extraKeys;
    public boolean canUseLargeAdapter;
    public int sourceType;
    public boolean emptyPending;
    public List<ContactItem> itemList;
    public CommonListLoadingView loadingView;
    public IDepartmentServiceObserver departmentObserver;
    public boolean isSearching;
    public List<ContactItem> allItems;
    public IContactServiceObserver contactObserver;
    public List<ContactItem> contactItems;
    public int lastPosition;

    /**
     * Inner class, so each instance keeps a reference to its fragment until it runs.
     */
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            CommonSelectFragment.this.hideHint();
        }
    }

    /**
     * Index titles show only outside search mode and when extraKeys is non-empty; otherwise the
     * view is hidden with GONE.
     */
    public void updateIndexView() {
        View indexView = this.indexTitleView;
        if (indexView == null) {
            return;
        }
        String[] titles = this.extraKeys;
        if (titles != null && titles.length > 0 && !this.isSearchMode) {
            Logger2.info("CommonSelectFragment", "updateIndexView mIndexTitles=" + Arrays.toString(this.extraKeys));
            this.indexTitleView.setTitles(this.extraKeys);
            this.indexTitleView.setVisibility(View.VISIBLE);
        } else {
            indexView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // The steps below call getString and touch views, which need the fragment to be attached.
        if (!this.isAdded()) {
            return;
        }
        updateTopBar();
        updateEmptyView();
        updateListState();
        updateSearchLoading();
        onResumeHook();
        updateIndexView();
        updateCountView();
    }

    /**
     * Mode 1 forces the department wording; mode 2 picks department when flag 32 is set, otherwise
     * group. Selected items of type 1 or 2 can add the other flag.
     */
    public final String buildSelectLimitHint(CommonSelectActivity mActivity, int mode) {
        List<ContactItem> selectedList = mActivity.getSelectedContactList();
        boolean isDeptSelectMode = false;
        boolean isGroupSelected = false;
        if (mode == 1) {
            isDeptSelectMode = true;
        } else if (mode == 2) {
            isDeptSelectMode = CommonSelectHelper.containsFlag(this.params.flags, 32);
            isGroupSelected = !isDeptSelectMode;
        }
        for (ContactItem item : selectedList) {
            // Once both flags are set no later item can change the result.
            if (isDeptSelectMode && isGroupSelected) {
                break;
            }
            switch (item.getType()) {
                case 1 -> isDeptSelectMode = true;
                case 2 -> isGroupSelected = true;
            }
        }
        int limitCount = mActivity.mSelectParams.maxSelectCount;
        // A non-positive limit is shown as 2000; for example maxSelectCount 0 yields a hint with
        // 2000.
        if (limitCount <= 0) {
            limitCount = 2000;
        }
        String hint;
        if (isDeptSelectMode && isGroupSelected) {
            hint = getString(StringResIds.select_limit_dept_and_group, limitCount);
        } else if (isDeptSelectMode) {
            hint = getString(StringResIds.select_limit_dept, limitCount);
        } else if (isGroupSelected) {
            hint = getString(StringResIds.select_limit_group, limitCount);
        } else {
            hint = getString(StringResIds.select_limit_default, limitCount);
        }
        return hint;
    }

    /**
     * 是否可选中
     */
    public final boolean isSelectableMode() {
        boolean selectable = false;
        if (this.params != null) {
            selectable = this.params.selectable;
            // For types 102 and 130, selectMode overrides params.selectable: only 0 or -1 are
            // selectable. Without params nothing is selectable.
            if ((this.params.type == 102 || this.params.type == 130)) {
                selectable = (this.params.selectMode == 0 || this.params.selectMode == -1);
            }
        }
        return selectable;
    }

    /**
     * Guards run in order and each one that fires shows a dialog and returns, so only the first
     * matching rule speaks. Only when every guard passes does onItemSelectionChanged run; the
     * emergency-notice path instead applies the change later from its async callback.
     */
    public final void handleItemClick(Integer position, boolean isSelected, ContactItem contactItem) {
        if (contactItem == null) {
            Logger2.error("CommonSelectFragment", "onUserOrConversationItemClick item is null position " + position);
            return;
        }
        // True for a conversation target, multi-forward, or an existing selection, except when the
        // only selected item is the one being clicked with isSelected set. Example: 0 selected
        // gives false; 1 selected with isSelected true gives false; 1 selected with isSelected
        // false, or 2 selected, gives true.
        boolean isTranferedOrFormardMsg = this.params.conversationId != -1 || this.params.isMultiForward;
        isTranferedOrFormardMsg = isTranferedOrFormardMsg || (!(this.adapter.getSelectedItems().size() == 1 && isSelected) && this.adapter.getSelectedItems().size() != 0);

        boolean isForwardRechatMsg = !WwUtil.settings.isWeixinForwardAllowed() &&
                this.params.type != 125 &&
                this.params.type != 110 &&
                this.params.type != 111 &&
                this.params.type != 112;

        if ((this.params.type == 110 ||
                this.params.type == 111 ||
                this.params.type == 112 || isForwardRechatMsg)
                && isTranferedOrFormardMsg) {

            // Already selected items count too, so one Weixin user in the selection blocks every
            // further pick on these paths, not just the Weixin user itself.
            boolean isSelectedContactWXItem = this.adapter.getSelectedItems().stream().anyMatch(item -> item.getUser() != null && item.getUser().isWeixinXidUser());

            if ((isSelectedContactWXItem || contactItem.getUser() != null && contactItem.getUser().isWeixinXidUser())
                    && !this.params.allowWeixinUser) {
                if (isForwardRechatMsg) {
                    DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.forward_weixin_user_unsupported), WwUtil.getStringRes(StringResIds.confirm), null);
                } else {
                    DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.select_weixin_user_unsupported), WwUtil.getStringRes(StringResIds.got_it), null);
                }
                return;
            }
        }

        if (this.params.isQuickSendMessage && contactItem.getUser() != null && contactItem.getUser().isWeixinXidUser() && !ContactService.getService().IsContactAdded(contactItem.getUser().getRemoteId())) {
            DialogUtil.showMessageDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.weixin_contact_not_added), WwUtil.getStringRes(StringResIds.confirm), null);
            return;
        }
        if (this.params.type == 102) {
            // The archived-conversation case uses externalDisallowedTip when it is non-empty and
            // falls back to the default archived tip.
            if (this.params.disallowExternal && (contactItem.getPayload() instanceof CleanChatItem && ((CleanChatItem) contactItem.getPayload()).isExternal() || contactItem.isOutFriend())) {
                String title = WwUtil.getStringRes(getFragmentTitleRes());
                String msg = contactItem.isConversationArchived() ? (!StringUtil.isNullOrEmpty(this.params.externalDisallowedTip) ? this.params.externalDisallowedTip : WwUtil.getStringRes(StringResIds.conversation_archived_tip)) : title;
                DialogUtil.showDialog(this.getContext(), null, msg, WwUtil.getStringRes(StringResIds.acknowledge), null, null);
                return;
            }
            // Internal means a user item that is not an outside friend, or a conversation item
            // whose CleanChatItem is not external.
            if (this.params.disallowInternal && (contactItem.mType == 1 && !contactItem.isOutFriend() ||
                    contactItem.mType == 3 && contactItem.getPayload() != null && contactItem.getPayload() instanceof CleanChatItem && !((CleanChatItem) contactItem.getPayload()).isExternal())) {
                DialogUtil.showDialog(this.getContext(), null, WwUtil.getStringRes(StringResIds.internal_target_unsupported), WwUtil.getStringRes(StringResIds.acknowledge), null, null);
                return;
            }
        }

        // Users from another corp are refused when the corp disallows outside friends, unless they
        // are already members of the current conversation. If no conversation item is found, the
        // user counts as not in the group and is refused.
        if (!CorpInfoManager.getInstance().isCorpAllowOutFriend() && contactItem.getUser() != null && !contactItem.getUser().isLoginSameCorp()) {
            // 目标用户已在当前群里时仍可选中
            boolean isInCurrentGroupChat = false;
            CleanChatItem gci = UserManager.getInstance().getConversationItem(this.params.conversationId);
            if (gci != null) {
                for (ConversationMember model : gci.getMembers()) {
                    // A member matches by saasVid against either the target's remote id or the
                    // target's saasVid.
                    if (model.getUser().getSaasVid() == contactItem.getUser().getRemoteId() ||
                            contactItem.getUser().getSaasVid() == model.getUser().getSaasVid()) {
                        isInCurrentGroupChat = true;
                        break;
                    }
                }
            }
            if (!isInCurrentGroupChat) {
                DialogUtil.showDialog(getContext(), WwUtil.getStringRes(StringResIds.outer_contact_not_allowed), null, WwUtil.getStringRes(StringResIds.confirm), null, null);
                return;
            }
        }

        // Type 1129 skips chat-permission checks for users. With the filter disabled only
        // RequestChatApply is checked and flag 1 suppresses it; otherwise Deny is suppressed by
        // flag 1 but RequestChatApply always opens the apply dialog.
        if (contactItem.mType == 1 && this.params.type != 1129) {
            if (isFilterDisabled()) {
                if (ContactManager.checkChatPermission(contactItem.getUser()) == IContactManager.ChatPermissionCheckResult.RequestChatApply && !hasFlag(this.params.flags, 1)) {
                    ContactDetailActivity.showChatApplyDialog(getActivity(), false, contactItem.getItemId());
                    Logger2.info("CommonSelectFragment", "showChatApplyDialog isApplychatForAlll");
                    return;
                }
            } else {
                if (!WwUtil.settings.isChatPermissionCheckSkipped()) {
                    IContactManager.ChatPermissionCheckResult chatPermissionResult = ContactManager.checkChatPermission(contactItem.getUser());
                    if (chatPermissionResult == IContactManager.ChatPermissionCheckResult.Deny && !hasFlag(this.params.flags, 1)) {
                        String name = contactItem.getUser().getName();
                        String message = String.format(getString(StringResIds.chat_denied_format), name);
                        DialogUtil.showMessageDialog(this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                        return;
                    }
                    if (chatPermissionResult == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                        ContactDetailActivity.showChatApplyDialog(this.getActivity(), false, contactItem.getUser().getRemoteId());
                        Logger2.info("CommonSelectFragment", "showChatApplyDialog");
                        return;
                    }
                }
            }
        }
        // Quick send refuses internal group conversations; external conversations and single chats
        // pass on.
        if (contactItem.mType == 3 && this.params.isQuickSendMessage && contactItem.getPayload() != null
                && contactItem.getPayload() instanceof CleanChatItem && !((CleanChatItem) contactItem.getPayload()).isExternal() && !((CleanChatItem) contactItem.getPayload()).isSingleChat()) {
            DialogUtil.showDialog(this.getContext(), WwUtil.getStringRes(StringResIds.conversation_unsupported), null, WwUtil.getStringRes(StringResIds.confirm), null, null);
            return;
        }
        // 校验单聊联系人的聊天权限
        if (contactItem.mType == 3 && this.params.isQuickSendMessage
                && this.params.type == 102 && contactItem.mConvsationItem != null
                && contactItem.mConvsationItem.isSingleChat()) {
            // For quick send to a single chat under type 102 both this check and the next one run,
            // this one first, with different arguments to checkSingleChatPermission.
            User mSingleUser = UserManager.getInstance().getOtherUser(contactItem.mConvsationItem);
            if (!WwUtil.settings.isChatPermissionCheckSkipped()
                    && ContactManager.checkSingleChatPermission(mSingleUser, false, true) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                ContactDetailActivity.showChatApplyDialog(this.getActivity(), false, mSingleUser.getRemoteId());
                return;
            }
        }
        // 校验单聊联系人的聊天权限
        if (contactItem.mType == 3 &&
                this.params.type == 102 && contactItem.mConvsationItem != null &&
                contactItem.mConvsationItem.isSingleChat()) {
            // Runs for every type 102 single chat, quick send or not.
            User mSingleUser = UserManager.getInstance().getOtherUser(contactItem.mConvsationItem);
            if (!WwUtil.settings.isChatPermissionCheckSkipped()
                    && ContactManager.checkSingleChatPermission(mSingleUser, true, false) == IContactManager.ChatPermissionCheckResult.RequestChatApply) {
                ContactDetailActivity.showChatApplyDialog(this.getActivity(), false, mSingleUser.getRemoteId());
                return;
            }
        }
        // Applies only to adding a user: an item that is already selected skips this block and is
        // deselected synchronously below.
        if (AppAvailabilityManager.getInstance().getAppInfo(10077L) != null && contactItem.mType == 1 && this.params.isEmergencyNotice) {
            if (!this.adapter.isItemSelected(contactItem)) {
                if (contactItem.getUser().isOnlySaasUser()) {
                    String name = contactItem.getUser().getName();
                    String message = String.format(this.getString(StringResIds.user_out_of_send_range_format), name);
                    DialogUtil.showMessageDialog(this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                    return;
                }
                // Selection is applied only inside the callback, so the click has no effect until
                // the range check answers; the return below keeps the synchronous path from also
                // applying it.
                EmergencyService.getService().IsUserInSendRange(contactItem.getUser(), new IEmergencyIsUserInSendRangeCallBack() {
                    @Override
                    public void onResult(int errorCode, boolean isInSendRange) {
                        if (isInSendRange) {
                            updateItemCount(CommonSelectFragment.this, position, isSelected, contactItem);
                        } else {
                            String name = contactItem.getUser().getName();
                            String message = String.format(getString(StringResIds.user_out_of_send_range_format), name);
                            DialogUtil.showMessageDialog(CommonSelectFragment.this.getActivity(), null, message, WwUtil.getStringRes(StringResIds.confirm), null);
                        }
                    }
                });
                return;
            }
        }

        onItemSelectionChanged(position, isSelected, contactItem);
    }

    /**
     * The callback may fire synchronously (true when the large-arch check does not apply, false
     * with no current department) or asynchronously after checkPartyInUnit; any non-zero errCode
     * is treated as not allowed.
     */
    public final void updateAllowSelectAll(Callback2<Boolean, Boolean> callback) {
        if (WwUtil.settings.isLargeArchEnabled() && shouldCheckLargeArch()) {
            Department dept = this.department;
            if (dept == null) {
                Logger2.warn("CommonSelectFragment", "updateLargeArchAllowSelectAll mCurrentDept is null");
                setStateAndNotify(false, callback);
                return;
            }
            Logger2.info("CommonSelectFragment", "updateLargeArchAllowSelectAll mCurrentDept ", dept);
            DepartmentManager.getInstance().checkPartyInUnit(dept.getRemoteId(), new ICheckPartyInUnitCallback() {
                @Override
                public void onResult(int errCode, boolean allow) {
                    // Inside this anonymous callback, this refers to the callback object, not the
                    // fragment.
                    Logger2.info("CommonSelectFragment", "updateLargeArchAllowSelectAll checkPartyInUnit, departmentRemoteId: " + dept.getRemoteId()
                            + ", name: " + dept.getName() + ", " + "allow: " + allow + ", errorCode: " + errCode
                            + ", mSelectParams: " + params
                            + ", this: " + this);
                    if (errCode == 0) {
                        dispatchAllowSelectAll(CommonSelectFragment.this, allow, callback);
                    } else {
                        dispatchAllowSelectAll(CommonSelectFragment.this, false, callback);
                    }
                }
            });
        } else {
            setStateAndNotify(true, callback);
        }
    }

    public final void launchNewSelect() {
        CommonSelectFragment_CommonSelectParams sParams = this.params.clone();

        sParams.type = 100;
        sParams.title = WwUtil.getStringRes(StringResIds.select_department_title);
        selectDepartmentWithParams(null, 997, sParams);
    }

    /**
     * 刷新部分list界面状态
     */
    public void updateListState() {
        int type = this.params.type;
        if (type == 100 || type == 125) {
            // && binds tighter than ||: outside search mode this always runs; in search mode it
            // needs a non-empty key, an empty list and a visible tab.
            if (!this.isSearchMode || !StringUtil.isNullOrEmpty(searchKey) && isListEmpty() && isTabVisible()) {
                // allItems is only read when emptyPending is true, so it must be non-null then.
                if (emptyPending && allItems.size() <= 0) {
                    if (this.isSearchMode) {
                        hideLoadingViews();
                    } else {
                        showActionViews();
                    }
                } else {
                    hideLoadingViews();
                }
            }
        }
    }

    /**
     * Falls back to the unordered contactItems, synchronously, when sourceType 100 limits
     * organisation display, favorites are disabled, or no favorites exist; otherwise the reordered
     * list arrives later through the callback.
     */
    public final void loadFavoriteDepartments() {
        int decide = this.sourceType;
        if (decide == 100 && DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            onDataLoaded(this.contactItems);
        } else if (!WwUtil.settings.isFavoriteDepartmentEnabled()) {
            onDataLoaded(this.contactItems);
        } else {
            long[] favorites = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getFavoriteDepartments();
            if (ArrayUtil.isEmpty(favorites)) {
                onDataLoaded(this.contactItems);
            } else {
                DepartmentManager.getInstance().reorderByFavorites(this.contactItems, favorites, new DepartmentManager.ItemListCallback() {
                    @Override
                    public void onResult(List<ContactItem> list) {
                        dispatchDataLoaded(CommonSelectFragment.this, list);
                    }
                });
            }
        }
    }

    /**
     * Item -1998 always maps to 1000. Types 110 to 112 are checked before quick send, so they win
     * when both apply. Example: type 111, multi-select, outside friend gives 1105; quick send,
     * single select, plain user gives 202.
     */
    public final int getItemSelectType(ContactItem contactItem) {
        long contactId = contactItem.getItemId();
        if (contactId == -1998L) {
            return 1000;
        }
        boolean isGroup = false;
        if (contactItem.isOutFriend() || contactItem.isGroup() || contactId == -200007L
                || contactId == -200031L || (contactItem.mType == 3
                && contactItem.getPayload() instanceof CleanChatItem
                && ((CleanChatItem) contactItem.getPayload()).isExternal())) {
            isGroup = true;
        }
        int itemSelectType = 1000;
        if (this.params.type == 112
                || this.params.type == 111
                || this.params.type == 110) {
            if (this.params.singleSelect) {
                itemSelectType = isGroup ? 105 : 106;
            } else {
                itemSelectType = isGroup ? 1105 : 1106;
            }
        } else if (this.params.isQuickSendMessage) {
            itemSelectType = this.params.singleSelect ? (isGroup ? 203 : 202) :
                    (isGroup ? 1203 : 1202);
        }
        return itemSelectType;
    }

    /**
     * The loading view is hidden first and shown again only in search mode with a non-empty key
     * while a local or server search is running or still needed.
     */
    public final void updateSearchLoading() {
        FrameLayout searchLoading = this.loadingView;
        if (searchLoading == null) {
            Logger2.warn("CommonSelectFragment", "updateSearchLoading mSearchLoading is null!");
            return;
        }
        searchLoading.setVisibility(View.GONE);
        if (!this.isSearchMode) {
            return;
        }
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        if (this.isSearching || this.listController.isServerSearching()) {
            this.loadingView.setVisibility(View.VISIBLE);
            Logger2.info("CommonSelectFragment", "updateSearchLoading mIsSearching", this.isSearching, "serverSearching", this.listController.isServerSearching());
            return;
        }
        Boolean[] it = this.listController.checkNeedServerSearch("CommonSelectFragment.updateSearchLoading", 100L, false, false);
        // Per the log text, index 0 is the user search and index 1 the department search.
        if (it[0] || it[1]) {
            Logger2.info("CommonSelectFragment", "updateSearchLoading need post server search, need_search_user",
                    it[0], "need_search_dept", it[1]);
            this.loadingView.setVisibility(View.VISIBLE);
        } else if (this.adapter.isEmpty() && !this.adapter.isLoading()) {
            Logger2.info("CommonSelectFragment", "updateSearchLoading search result empty");
        }
    }

    @Override
    public void updateData() {
        if (this.isSearchMode) {
            refreshDataList();
        } else {
            this.fixDataSource();
        }
    }

    /**
     * 按关键词是否为当前搜索词设置或清除标志位
     */
    public void updateStateFlags(String key, int mask) {
        // A null key always clears. Example: refreshMask 1, mask 4 and a matching key give 5; a
        // non-matching key leaves 1.
        if (key != null && key.equals(searchKey)) {
            refreshMask |= mask;
        } else {
            refreshMask &= ~mask;
        }
    }

    public void reloadData() {
        this.setUpParams();
        this.updateData();
    }

    @Override
    public boolean shouldFilter(ContactItem item, int position, long itemId) {
        // With no filter set, no item is filtered out.
        return this.itemFilter != null ? this.itemFilter.shouldFilter(item, position, itemId) : false;
    }

    public void updateTopBar() {
        if (this.isSearchMode)
            return;
        TopBarView bar = this.topBar;
        bar.setButton(1, DrawableResIds.topbar_icon_left, null);
        if (!isSpecialType998(sourceType)) {
            if (!isSpecialRequest(sourceType)) {
                bar.setButton(16, DrawableResIds.topbar_icon_right, null);
            }
        }

        boolean force = false;
        if (this.params.type == 117) {
            if (isDepartmentSelected && !PackageUtil.isEmpty(title)) {
                force = true;
            }
        } else if (this.params.type == 9999 && sourceType == 21) {
            this.title = WwUtil.getStringRes(this.params.isSelecting ? StringResIds.department_title_selecting : StringResIds.department_title);
        }

        // A department name replaces the title unless type 117 kept its own title for a selected
        // department.
        if (!force && this.department != null && !TextUtils.isEmpty(this.department.getInfo().name)) {
            this.title = this.department.getInfo().name;
        }

        int rid = -1;
        if (this.department != null) {
            rid = DrawableResIds.topbar_icon_department;
        }
        // Per-sourceType default titles apply only when nothing above has set a title.
        if (this.title == null) {
            if (4 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type4);
            } else if (8 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type8);
            } else if (18 == this.sourceType) {
                this.title = TextResUtil.getString(StringResIds.select_title_type18);
            } else if (19 == this.sourceType) {
                this.title = WwUtil.getStringRes(StringResIds.select_title_type19);
            }
        }

        String subTitle = "";
        boolean useSubTitle = this.params.type == 9999 && sourceType == -3 && this.params.isSelecting;
        if (useSubTitle) {
            this.title = this.pageTitle;
            bar.setButton(2, -1, this.title, this.adapter.getCount() > 0 ? WwUtil.formatRes(StringResIds.selected_count_format, Integer.valueOf(this.adapter.getCount())) : "");
        } else {
            bar.setButton(2, -1, this.title);
        }
        bar.setButton(2, -1, this.title);

        if (109 == this.params.type) {
            bar.setButton(1, DrawableResIds.topbar_icon_left_alt, null);
            bar.setButton(16, DrawableResIds.topbar_icon_right_alt, null);
            bar.setRightButtonBackground(DrawableResIds.topbar_right_background);
        } else {
            updateTopBarButtons(rid);
            // Evaluates to true exactly when no department is selected, whatever the type.
            if ((104 != this.params.type || !this.isDepartmentSelected) && !this.isDepartmentSelected) {
                bar.setButton(8, rid, -1);
            }
        }

        // Must stay before the second title write below: the title set here is only shown by that
        // later setButton(2, …) call.
        if (this.sourceType == 21) {
            int id = this.params.isSelecting ? StringResIds.department_title_selecting : StringResIds.department_title;
            this.title = WwUtil.getStringRes(id);
            if (this.params.showExtraButton) {
                bar.setButton(64, 0, null);
            }
        }
        // The title and button 8 have already been written above; the calls from here on are the
        // ones that take effect.
        TopBarView bar2 = this.topBar;
        if (this.params.type == 9999 && sourceType == -3 && this.params.isSelecting) {
            this.title = this.pageTitle;
            // The count subtitle comes from displayMode and is shown only when it is positive.
            bar2.setButton(2, -1, this.title, this.displayMode > 0 ? WwUtil.formatRes(StringResIds.selected_count_format, Integer.valueOf(this.displayMode)) : subTitle);
        } else {
            bar2.setButton(2, -1, this.title);
        }

        if (hasRightIcon()) {
            bar2.setButton(8, DrawableResIds.topbar_icon_department, -1);
        } else {
            bar2.setButton(8, 0, -1);
        }
        updateTopBarNavButton();
        updateSelectButton();
    }

    /**
     * Example: findLastPosition 3 gives 4; when it is negative, lastPosition 5 gives 6 and
     * lastPosition 0 gives 0.
     */
    public final int getNextPosition() {
        int position = findLastPosition();
        if (position < 0) {
            int last = this.lastPosition;
            if (last > 0) {
                last++;
                return last;
            }
            return 0;
        }
        position++;
        return position;
    }

    public boolean isSearchEnabled() {
        // sourceType -5 disables search regardless of params.
        if (this.sourceType == -5) {
            return false;
        }
        return this.params.searchEnabled;
    }

    public void updateSelectButton() {
        // The confirm button is enabled only with at least one selected item and then shows the
        // count.
        if (this.isDepartmentSelectable()) {
            int size = this.adapter.getSelectedItems().size();
            if (size > 0) {
                this.topBar.setButtonEnabled(8, true);
                this.topBar.setButton(8, 0, getString(StringResIds.confirm_with_count_format, size));
            } else {
                this.topBar.setButtonEnabled(8, false);
                this.topBar.setButton(8, 0, StringResIds.confirm);
            }
        }
    }
}

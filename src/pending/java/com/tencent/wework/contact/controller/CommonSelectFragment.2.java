package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.api.IConversation;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.logic.CorpGroupService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import com.tencent.weworklocal.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.AccountContext;
import unnamed.CalendarConfigHelper;
import unnamed.CleanChatItem;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemCache;
import unnamed.ContactItemListener;
import unnamed.CorpInfoManager;
import unnamed.DepartmentSelectDelegate;
import unnamed.DialogUtil;
import unnamed.EmptyStateResIds;
import unnamed.ExternalContactConfig;
import unnamed.FeatureFlags2;
import unnamed.IntentDataCache;
import unnamed.Logger;
import unnamed.PermissionGuard;
import unnamed.SaasLoginCallback;
import unnamed.SaasLoginCallbackHelper;
import unnamed.SaasManager;
import unnamed.SearchController;
import unnamed.StringResIds;
import unnamed.UserManager;

@SuppressLint({"ValidFragment"})
public class CommonSelectFragment extends SuperFragment implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickListener, ContactItemListener<ContactItem>, TopBarView.OnTitleClickListener, DepartmentSelectDelegate, SearchController.Listener, View.OnClickListener, PictureGridAdapter.OnItemActionListener {
    // Static, so one search key is shared by every instance.
    public static String searchKey;

    public int displayMode;

    public ContactItem currentItem;

    public boolean isLoading = false;

    public ContactItemCache itemCache = new ContactItemCache();

    public SuperListView listView = null;

    public PictureGridAdapter adapter = null;

    public Department department = null;

    public boolean isDepartmentSelected = false;

    public TopBarView topBar = null;

    public String title = null;

    public int containerId = 0;

    public ItemChangeListener selectCallback = null;

    public CommonSelectFragment_CommonSelectParams params = null;

    public SelectionState selectState = null;

    public boolean needsRefresh = false;

    public List<ContactItem> cachedItems = null;

    // Starts with capacity 10; this is not a limit on how many items it holds.
    public List<ContactItem> selectedItems = new ArrayList<>(10);

    public DataSearchHelper searchHelper = null;

    public List<ContactItem> departmentItems = null;

    public long[] deptIds = null;

    public long[] selectedIds = null;

    public String[] excludedNames = null;

    public String[] eventTopics = {"event_topic_department_updata", "event_topic_conversation_list_updata"};

    public TextView hintView = null;

    public boolean hasSearched = false;

    public final int layoutMode;

    public boolean isDataLoaded;

    public int sourceType;

    public long lastRequestTime;

    public List<ContactItem> pendingItems;

    public SelectCallback callback;

    public boolean isMultiSelect;

    public IDepartmentServiceObserver departmentObserver;

    public boolean isSearching;

    public List<ContactItem> allItems;

    public boolean hasInitialized;

    public Handler uiHandler;

    public RefreshRunnable refreshRunnable;

    // Calls hideHint on the enclosing fragment and keeps a reference to it while pending.
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            CommonSelectFragment.this.hideHint();
        }
    }

    // Receives the final selection and any params change made by this fragment.
    public interface SelectCallback {
        void onItemsSelected(boolean success, ContactItem[] items);

        void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
    }

    // Notified when a single item is toggled and when a data load completes.
    public interface ItemChangeListener {
        void onItemToggled(CommonSelectFragment fragment, ContactItem item, boolean selected);

        void onDataLoaded(List<ContactItem> items, boolean isEmpty);
    }

    // Returns the current department's remote id only outside department-selected mode, when the
    // department has a positive parent id and is not the current item's department. In every other
    // case it returns 0. A null currentItem counts as having no department.
    private long getReturnDepartmentId() {
        long parentDepartmentId = this.department == null ? -1 : this.department.getInfo().parentDepartmentRemoteId;
        if (!this.isDepartmentSelected && this.department != null && parentDepartmentId > 0 && (this.currentItem != null ? this.currentItem.mDepartment : null) != this.department) {
            return this.department.getRemoteId();
        }
        return 0;
    }

    // Rebuilds the adapter contents and does nothing when there is no adapter. The adapter is
    // reset first, and notifyDataSetChanged comes last, after the list, department, start position
    // and selected keys are all set, so the redraw sees every change.
    private void fixDataSource() {
        if (this.adapter == null) {
            return;
        }
        this.adapter.resetData();
        List<ContactItem> list = this.cachedItems;
        if (list != null && list.size() > 0) {
            Logger.info("CommonSelectFragment", "fix dataSource Model", list.size());
            List<ContactItem> filteredList = filterContactItems(list);
            if (WwUtil.Config.isAllowSelectAllEnabled()) {
                // The callback fills the checked list of this same filtered list with the two
                // flags it receives.
                updateAllowSelectAll((allSelected, showAlert) -> updateCheckedList(filteredList, allSelected, showAlert));
            }
            this.adapter.setDataList(filteredList, false);
            this.adapter.setDepartment(this.department);
            this.adapter.setStartPosition(getNextPosition());
            refreshSelectedKeys();
            this.adapter.notifyDataSetChanged();
        } else if (this.params.selectType != 102 && this.params.selectType != 103 && this.params.selectType != 105 &&
                this.params.selectType != 110 && this.params.selectType != 116 && this.params.selectType != 118 &&
                this.params.selectType != 119 && this.params.selectType != 120 && this.params.selectType != 2001 &&
                this.params.selectType != 2002 ||
                (this.sourceType == 997 || this.sourceType == 998 || this.sourceType == 999)) {
            // For selectType 109 a non-null but empty cached list still goes through
            // updateSelectionList rather than a fresh load.
            if (this.cachedItems != null && this.params.selectType == 109) {
                Logger.debug("CommonSelectFragment", "fix red env dataSource Model", this.cachedItems.size());
                updateSelectionList(this.cachedItems);
                this.adapter.setStartPosition(getNextPosition());
                refreshSelectedKeys();
                this.adapter.notifyDataSetChanged();
            } else if (this.params.forceLoadData || hasDepartmentSelection()) {
                // isDataLoaded is set before loadDepartmentData(true), so the flag is already true
                // while that load runs.
                if (canLoadMore()) {
                    this.isDataLoaded = true;
                    loadDepartmentData(true);
                } else {
                    loadDataByMode();
                }
            }
        }
    }

    private void refreshDataList() {
        this.adapter.updateDataList(this.selectedItems);
        this.adapter.setShowLoading(false);
    }

    // Only multi-select mode 1 is restricted. An item that fails isMessageSendInvalid is refused
    // even when it is being unchecked. Checking is allowed while fewer than 9 items are selected:
    // with 8 selected a check passes and makes 9, and with 9 selected a further check shows the
    // limit dialog and is refused. A null list always passes.
    public boolean canSelectItem(ContactItem item, List<ContactItem> allSelectedItems, boolean isChecked) {
        if (this.params.multiSelectMode != 1) {
            return true;
        }
        if (this.isMessageSendInvalid(item)) {
            return false;
        }
        if (allSelectedItems == null || allSelectedItems.size() < 9 || !isChecked) {
            return true;
        }
        DialogUtil.showMessageDialog(getActivity(), null, WwUtil.getStringRes(StringResIds.selectLimitMessage), WwUtil.getStringRes(StringResIds.selectLimitConfirm), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return false;
    }

    // The guide is recorded as shown before the removal is confirmed.
    public final void onDepartmentGuideShown(ContactItem item) {
        AccountContext.get().getPreferences().putBoolean("key_depratment_conversation_guide_shown", true);
        confirmRemoveItem(item);
    }

    public final void openDepartment(Department dept, DepartmentSelectDelegate callback, int flags, CommonSelectFragment_CommonSelectParams params, long destRemoteId, String destName, int resultCode) {
        if (dept != null) {
            LoginApi.recordDepartmentId(dept.getRemoteId(), null);
            LoginApi.recordDepartment(dept);
        }
        CommonSelectFragment childFragment = createFragment();
        childFragment.setDelegate(callback);
        childFragment.setCurrentDepartment(dept);
        childFragment.setCurrentMode(flags);
        childFragment.setContainerId(this.containerId);
        childFragment.setItemChangeListener(this.selectCallback);
        childFragment.setPresetItems(this.departmentItems, this.deptIds, this.selectedIds);
        childFragment.setParams(params);
        childFragment.setSelectionState(this.cloneState(this.selectState));
        childFragment.setTitle(destName);
        childFragment.setDepartmentId(destRemoteId);
        childFragment.setResultCode(resultCode);
        // Select-all is passed down when this fragment is multi-select or the target department is
        // special.
        childFragment.setSelectAll(this.isMultiSelect || this.isSpecialDepartment(dept));
        // The select callback is handed to the child only for isSpecialType998 modes.
        if (this.isSpecialType998(flags)) {
            childFragment.setSelectCallback(this.callback);
        }
        String backStackTag = null;
        // The root back-stack tag is used only when the child is in department-selected mode.
        if (childFragment.isDepartmentSelected) {
            backStackTag = "contact_department_root_tag";
        }
        getActivity();
        // Without a fragment manager the child is never added and only a warning is logged.
        if (getFragmentManager() != null) {
            this.addFragment(childFragment, backStackTag, this.containerId);
        } else {
            Logger.warn("CommonSelectFragment", "openDepartment getFragmentManager() == null");
        }
    }

    // hasInitialized chooses between the checked and unchecked icon for top-bar button 64.
    public final void updateSelectAllButton() {
        if (this.hasInitialized) {
            this.topBar.setButton(64, EmptyStateResIds.selectAllChecked, null);
        } else {
            this.topBar.setButton(64, EmptyStateResIds.selectAllUnchecked, null);
        }
    }

    // Leaves temporary multi-select only when all three params flags call for it and the source is
    // not the isSpecialType998 case.
    public final void clearTempSelectMode() {
        if (this.params.tempMultiSelect && this.params.multiSelectMode == 1 && this.params.autoExitMultiSelect && !isSpecialType998(this.sourceType)) {
            // newParams is the same object as this.params, not a copy. Both assignments change
            // this fragment's live params, and the listener receives that object.
            CommonSelectFragment_CommonSelectParams newParams = this.params;
            this.params.tempMultiSelect = false;
            newParams.multiSelectMode = 0;
            if (this.callback != null) {
                this.callback.onParamsChanged(newParams);
            }
        }
    }

    // Works on a clone, so this fragment's params keep their selectType and title.
    public final void openCustomerSelect() {
        CommonSelectFragment_CommonSelectParams newParams = this.params.clone();
        newParams.selectType = 100;
        if (!FeatureFlags2.isRestricted() && CalendarConfigHelper.get().canStartCustomerService()) {
            newParams.title = WwUtil.getStringRes(StringResIds.customerServiceTitle);
        } else {
            newParams.title = WwUtil.getStringRes(StringResIds.externalContactTitle);
        }
        selectDepartmentWithParams(null, 999, newParams);
    }

    // Returns false outside CommonSelectActivity. Each list-based branch also returns false when
    // the adapter list is null or empty.
    public final boolean checkSelectedState() {
        int i = 0;
        if (!(getActivity() instanceof CommonSelectActivity)) {
            return false;
        }
        int sourceType = this.sourceType;
        if (!(sourceType == 4 || sourceType == 19)) {
            if (sourceType == 18) {
                List<ContactItem> allSelectedItems = this.adapter.getDataList();
                HashSet<Long> itemIdSet = new HashSet<>();
                if (allSelectedItems != null && allSelectedItems.size() > 0) {
                    // The counter i is shared, but each branch walks a list with it only once,
                    // starting from 0.
                    while (i < allSelectedItems.size()) {
                        ContactItem item = allSelectedItems.get(i);
                        // Disabled items and -200047 are ignored. An item -200032 with subtype 9
                        // stands for all ids selected under type 19.
                        if (!this.adapter.isItemDisabled(item) && item.getItemId() != -200047) {
                            if (item.getItemId() == -200032 && item.getSubType() == 9) {
                                Set<Long> ids = CommonSelectHelper.getSelectedIdsByType(19);
                                if (WwUtil.sizeOf(ids) > 0) {
                                    itemIdSet.addAll(ids);
                                }
                            } else {
                                itemIdSet.add(item.getItemId());
                            }
                        }
                        i++;
                    }
                    return checkSetSelected(itemIdSet);
                }
            } else if (sourceType == 7) {
                List<ContactItem> allSelectedItems2 = this.adapter.getDataList();
                HashSet<Long> itemIdSet2 = new HashSet<>();
                if (allSelectedItems2 != null && allSelectedItems2.size() > 0) {
                    while (i < allSelectedItems2.size()) {
                        itemIdSet2.add(allSelectedItems2.get(i).getItemId());
                        i++;
                    }
                    return isSelectedInHost(itemIdSet2);
                }
            } else if (sourceType != -11) {
                // Any other source compares the whole current department instead of item ids.
                CommonSelectActivity activity = (CommonSelectActivity) getActivity();
                if (activity != null) {
                    return activity.isDepartmentSelected(department);
                }
                Logger.info("CommonSelectFragment", "checkDepartmentSelectedState , selectActivity is null  ");
                return false;
            } else {
                List<ContactItem> allSelectedItems3 = this.adapter.getDataList();
                HashSet<Long> itemIdSet3 = new HashSet<>();
                if (allSelectedItems3 != null && allSelectedItems3.size() > 0) {
                    for (int i2 = 0; i2 < allSelectedItems3.size(); i2++) {
                        // Null or empty items are left out of the id set for source -11.
                        if (!isNullOrEmptyItem(allSelectedItems3.get(i2))) {
                            itemIdSet3.add(allSelectedItems3.get(i2).getItemId());
                        }
                    }
                    if (getActivity() instanceof CommonSelectActivity) {
                        return ((CommonSelectActivity) getActivity()).hasAllSelectedIds(itemIdSet3);
                    }
                    return false;
                }
            }
        } else {
            List<ContactItem> allSelectedItems4 = this.adapter.getDataList();
            HashSet<Long> itemIdSet4 = new HashSet<>();
            if (allSelectedItems4 != null && allSelectedItems4.size() > 0) {
                while (i < allSelectedItems4.size()) {
                    itemIdSet4.add(allSelectedItems4.get(i).getItemId());
                    i++;
                }
                return checkSetSelected(itemIdSet4);
            }
        }
        return false;
    }

    // The scroll to the top happens once per needsRefresh request, because the flag is cleared
    // first.
    public final void refreshIfNeeded() {
        refreshView();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.scrollToPosition(0);
        }
    }

    public final boolean checkSetSelected(HashSet<Long> ids) {
        if (getActivity() instanceof CommonSelectActivity) {
            return ((CommonSelectActivity) getActivity()).containsAllSelectedIds(ids);
        }
        return false;
    }

    public void onSearch(String keyword) {
        if (this.listView == null) {
            return;
        }
        // "%" is never shown in the hint, but the list still scrolls for it.
        if (!(this.hintView == null || "%".equals(keyword))) {
            this.hintView.setText(keyword);
        }
        this.scrollToPosition(this.adapter.getPositionForKey(keyword));
    }

    // Returns a new list that is never null. Null items and type 2 items are dropped, and empty or
    // null input gives an empty list.
    public final List<ContactItem> removeRestrictedItems(List<ContactItem> list) {
        List<ContactItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return result;
        }
        for (ContactItem item : list) {
            if (item != null && item.mType != 2) {
                result.add(item);
            }
        }
        return result;
    }

    // The restriction tip takes precedence. When SaaS is disabled and there is no tip, nothing
    // happens.
    public final void checkLoginAndSelect(ContactItem item) {
        if (this.params.externalRestricted && this.params.externalRestrictedTip != null) {
            DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
        } else if (WwUtil.Config.isSaasEnabled()) {
            SaasManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item), new SaasLoginCallback() {
                @Override
                public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                    // Only a login result of type 0 continues. Source 21 opens mode 998 and every
                    // other source opens 999.
                    if (type != 0) {
                        return;
                    }
                    CommonSelectFragment_CommonSelectParams newParams = CommonSelectFragment.this.params.clone();
                    if (!FeatureFlags2.isRestricted() && CalendarConfigHelper.get().canStartCustomerService()) {
                        newParams.title = WwUtil.getStringRes(StringResIds.customerServiceTitle);
                    } else {
                        newParams.title = WwUtil.getStringRes(StringResIds.externalContactTitle);
                    }
                    CommonSelectFragment fragment = CommonSelectFragment.this;
                    if (fragment.sourceType == 21) {
                        fragment.selectDepartmentWithParams(null, 998, newParams);
                    } else {
                        fragment.selectDepartmentWithParams(null, 999, newParams);
                    }
                }

                @Override
                public void onRetry(LoginSaasParm data, SaasLoginCallback callback) {
                    SaasLoginCallbackHelper.onRetry(this, data, callback);
                }
            });
        }
    }

    // selectState must already exist. The callback receives the value that was just stored, once
    // as the argument and once as read back from the state.
    public final void setStateAndNotify(boolean isEnabled, Callback2<Boolean, Boolean> callback2) {
        this.selectState.isEnabled = isEnabled;
        if (callback2 != null) {
            callback2.onResult(isEnabled, this.selectState.isEnabled);
        }
    }

    // Single-select always returns true. In multi-select it returns true at the first item that is
    // not type 2, or that is a type 2 item whose parent is not a guidance node. An empty list
    // returns false.
    public final boolean hasNonGuidanceItem() {
        if (!isMultiSelect) {
            return true;
        }
        for (ContactItem item : this.allItems) {
            if (item.getType() != 2) {
                return true;
            }
            if (!(item.getParentDepartment().getNodeType() == Department.NodeType.GuidanceUnit || item.getParentDepartment().getNodeType() == Department.NodeType.GuidancePath)) {
                return true;
            }
        }
        return false;
    }

    public final void searchCurrentConversation() {
        IConversation conversation2 = UserManager.get();
        // lastRequestTime stands in as the conversation id only when useCurrentConversation is set
        // and it is non-zero.
        long conversationId = this.params.useCurrentConversation && this.lastRequestTime != 0 ? this.lastRequestTime : this.params.conversationId;
        CleanChatItem conversationItem = conversation2.getConversationItem(conversationId);
        // An unknown conversation means no search runs.
        if (conversationItem != null) {
            this.searchHelper.search(searchKey, conversationItem.getMemberIds(), 100);
        }
    }

    // Returns true when the click was consumed and false for a null item. The dedicated entry
    // checks run before the generic isGroup and isConversationSelected checks, so an entry item
    // never falls through to them.
    public final boolean handleSpecialItemClick3(ContactItem item) {
        int i = 0;
        if (item == null) {
            return false;
        }
        Logger.debug("CommonSelectFragment", "handleSpecialItemClick() type", item.mType, "itemId", item.getItemId());
        if (CommonSelectHelper.isNewChatEntry(item)) {
            if (SelectNavigator.isForwardIntent(getActivity().getIntent())) {
                StatisticsUtil.reportEvent(78502618, "forward_to_newchat", 1);
            }
            long conversationId = this.params.conversationId;
            // A negative conversation id means none was given, so the fallback id is used instead.
            if (conversationId < 0) {
                conversationId = this.params.fallbackConversationId;
            }
            // Any chatType with bit 4 set is replaced by 6. For example, chatType 5 (binary 101)
            // becomes 6, while chatType 2 passes through unchanged.
            SelectNavigator.startNewConversation(getActivity(), 2008, (this.params.chatType & 4) != 0 ? 6 : this.params.chatType, conversationId, this.params);
            return true;
        } else if (CommonSelectHelper.isSysContactEntry(item)) {
            new Intent(getActivity(), CommonSelectActivity.class);
            // Without an intent nothing is started, but the click still counts as handled.
            if (getActivity().getIntent() != null) {
                CommonSelectFragment_CommonSelectParams sysContactParams = new CommonSelectFragment_CommonSelectParams();
                Intent sysIntent = getActivity().getIntent();
                String title = sysIntent.getStringExtra("extra_key_select_tips_title");
                String tips = sysIntent.getStringExtra("extra_key_select_tips");
                int confirmType = sysIntent.getIntExtra("extra_key_select_confirm_type", -1);
                if (title != null) {
                    sysContactParams.tipsTitle = title;
                }
                if (tips != null) {
                    sysContactParams.tips = tips;
                }
                sysContactParams.confirmType = confirmType;
                sysContactParams.showTips = true;
                sysContactParams.tempMultiSelect = true;
                sysContactParams.selectType = 100;
                sysContactParams.topBarTitle = WwUtil.getStringRes(StringResIds.systemContactTitle);
                sysContactParams.multiSelectMode = this.params.multiSelectMode;
                sysContactParams.autoExitMultiSelect = false;
                sysContactParams.maxCount = 10;
                sysContactParams.hideEntries = true;
                List<ContactItem> selectedItems = this.adapter.getSelectedItems();
                ArrayList<Long> itemIds = new ArrayList<>();
                // Ids are de-duplicated by the item id. Types 1, 8, 5 and 9 contribute their own
                // id. Type 3 contributes the remote id of its conversation, and is skipped when
                // that conversation cannot be found. Other types contribute nothing.
                if (selectedItems != null && selectedItems.size() > 0) {
                    for (ContactItem itm : selectedItems) {
                        if (!itemIds.contains(itm.getItemId())) {
                            if (itm.mType == 1 || itm.mType == 8 || itm.mType == 5 || itm.mType == 9) {
                                itemIds.add(itm.getItemId());
                            } else if (itm.mType == 3) {
                                long conversationRemoteId = itm.getItemId();
                                CleanChatItem item2 = UserManager.get().getConversationItem(conversationRemoteId);
                                if (item2 != null) {
                                    itemIds.add(item2.getRemoteId());
                                }
                            }
                        }
                    }
                    // The array is sized to the de-duplicated list. initSelectedIds and the cache
                    // entry are set only when something was selected; otherwise they keep their
                    // defaults.
                    long[] selectedIds2 = new long[itemIds.size()];
                    Iterator<Long> it = itemIds.iterator();
                    while (it.hasNext()) {
                        long id = it.next();
                        selectedIds2[i] = id;
                        i++;
                    }
                    sysContactParams.initSelectedIds = selectedIds2;
                    IntentDataCache.get().put("select_extra_key_select_init_data_intent_cache", selectedItems);
                }
                // Request code 2010. The result is forwarded to the params listener only when one
                // exists.
                getActivity().startActivityForResult(SelectNavigator.buildSelectIntent(getActivity(), sysContactParams, new SelectNavigator.SelectResultCallback() {

                    @Override
                    public void onSelectResult(Activity activity, boolean isCreate, ContactItem[] contactItemArr) {
                        int count = 0;
                        if (contactItemArr != null) {
                            count = contactItemArr.length;
                        }
                        Logger.verbose("CommonSelectFragment", "handleSpecialItemClick() isCreateSelectFromSysContact ", count);
                        if (CommonSelectFragment.getParamsListener(CommonSelectFragment.this) != null) {
                            CommonSelectFragment.getParamsListener(CommonSelectFragment.this).onItemsSelected(isCreate, contactItemArr);
                        }
                    }
                }, sysIntent), 2010);
            }
            return true;
        } else if (CommonSelectHelper.isNavigationEntry(item)) {
            if (item.getItemId() == -200002) {
                this.params.fromEntryItem = false;
                this.selectDepartment(null, 0);
            } else if (item.getItemId() == -200007) {
                // An external restriction always stops here. A configured tip is preferred, with
                // the generic limit tip used otherwise.
                if (this.params.externalRestricted) {
                    if (this.params.externalRestrictedTip != null) {
                        DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                        return true;
                    }
                    DialogUtil.showMessageDialog(getContext(), null, WwUtil.getStringRes(getLimitTipResId()), WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                    return true;
                }
                // Only a login result of type 0 continues. The friend list is synced before mode 4
                // opens, and an exception from either step ends the attempt without a message.
                SaasManager.get().checkSaasLoginWithSence(getContext(), getItemSelectType(item), new SaasLoginCallback() {
                    @Override
                    public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                        if (type != 0) {
                            return;
                        }
                        try {
                            CorpInfoManager.get().syncFriendContactList();
                            CommonSelectFragment.this.selectDepartment(null, 4);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRetry(LoginSaasParm data, SaasLoginCallback callback) {
                        SaasLoginCallbackHelper.onRetry(this, data, callback);
                    }
                });
            } else if (item.getItemId() == -200009) {
                this.selectDepartment(null, 7);
            } else if (item.getItemId() == -1998) {
                if (ExternalContactConfig.needSaasLogin()) {
                    SaasManager.get().checkSaasLoginWithSence(getActivity(), getItemSelectType(item), new SaasLoginCallback() {
                        @Override
                        public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                            if (type != 0) {
                                return;
                            }
                            CommonSelectFragment.this.selectDepartment(null, 100);
                        }

                        @Override
                        public void onRetry(LoginSaasParm data, SaasLoginCallback callback) {
                            SaasLoginCallbackHelper.onRetry(this, data, callback);
                        }
                    });
                } else {
                    this.selectDepartment(null, 100);
                }
            } else if (item.getItemId() == -200015) {
                checkSaasLoginThenSelect();
            } else if (item.getItemId() == -200039) {
                // When this check holds the click is consumed and nothing opens.
                if (CorpInfoManager.get().isForbiddenToEnterDepartmentForNotCorpAuthed(getActivity())) {
                    return true;
                }
                Department[] rootDepartments = CorpGroupService.getService().GetCachedGroupRootList();
                // A single cached root is opened directly.
                if (WwUtil.arrayLength(rootDepartments) == 1) {
                    Department rootDepartment = rootDepartments[0];
                    // The single root also becomes this fragment's current department before the
                    // child opens.
                    setCurrentDepartment(rootDepartments[0]);
                    this.selectDepartmentAtTime(rootDepartment, 0, item.getItemId());
                } else {
                    // With zero or several roots, mode -8 opens without a department.
                    this.selectDepartmentAtTime(null, -8, item.getItemId());
                }
            } else if (item.getItemId() == -200037) {
                this.params.fromEntryItem = true;
                this.selectDepartmentAtTime(null, 21, item.getItemId());
            } else if (item.getItemId() == -200058) {
                // When the guard intercepts, nothing opens.
                if (!PermissionGuard.Companion.interceptEntry(requireContext())) {
                    this.selectDepartmentAtTime(null, -11, item.getItemId());
                }
            } else if (item.getItemId() == -200031) {
                // A restriction tip ends handling before any login check.
                if (this.params.externalRestricted && this.params.externalRestrictedTip != null) {
                    DialogUtil.showMessageDialog(getContext(), null, this.params.externalRestrictedTip, WwUtil.getStringRes(StringResIds.restrictedTipConfirm), null, null);
                    return true;
                } else if (this.params.scene == 100) {
                    ((SS.Tracker) null).track("oldstartchat_click_showmyclient");
                }
                SaasManager.get().checkSaasLoginWithSence(getContext(), getItemSelectType(item), new SaasLoginCallback() {
                    @Override
                    public void onLoginResult(int type, int subType, String errorCode, LoginSaasParm data) {
                        if (type != 0) {
                            return;
                        }
                        try {
                            CommonSelectFragment.this.selectDepartmentAtTime(null, 18, item.getItemId());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRetry(LoginSaasParm data, SaasLoginCallback callback) {
                        SaasLoginCallbackHelper.onRetry(this, data, callback);
                    }
                });
            }
            return true;
        } else if (item.getItemId() == -200032) {
            // Only subtype 9 navigates; other subtypes are consumed without action.
            if (item.getSubType() == 9) {
                selectDepartmentAtTime(null, 19, item.getItemId());
            }
            return true;
        } else if (CommonSelectHelper.isItemOfId(item, -200005)) {
            Logger.verbose("CommonSelectFragment", "onItemClick WXEntryActivity.isSuccessFlag=", WXEntryActivity.isSuccessFlag, ", set wait");
            // The flag is set to -2 before the handoff, matching the "set wait" log above.
            WXEntryActivity.isSuccessFlag = -2;
            handleSpecialItemClick2(item.getItemId());
            return true;
        } else if (CommonSelectHelper.isDepartmentEntry(item)) {
            toggleDepartmentSelection(item);
            return true;
        } else if (CommonSelectHelper.isCallbackEntry(item)) {
            if (this.selectCallback != null) {
                this.selectCallback.onItemToggled(this, item, true);
            }
            return true;
        } else if (CommonSelectHelper.isItemOfId(item, -200010)) {
            WXEntryActivity.isSuccessFlag = -2;
            UserManager.get().inviteMemberFromWx((SuperActivity) getActivity(), 0L);
            return true;
        } else if (item.isGroup()) {
            openCustomerSelect();
            return true;
        } else if (item.isConversationSelected()) {
            launchNewSelect();
            return true;
        } else {
            // Of the remaining items, only -200014 counts as handled, and no action is taken for
            // it.
            return CommonSelectHelper.isItemOfId(item, -200014);
        }
    }
}

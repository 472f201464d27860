package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.CommonSelectDataSourceHelperKt;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;
import unnamed.CollectionUtil;
import unnamed.CommonSelectHelper;
import unnamed.ContactItemListener;
import unnamed.ContactItemListenerHelper;
import unnamed.CorpInfoManager;
import unnamed.CurrentUserHelper;
import unnamed.EmptyStateResIds;
import unnamed.ItemCache;
import unnamed.ItemSelectionHelper;
import unnamed.Logger2;
import unnamed.SelectDelegate;
import unnamed.StringResIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Lint's ValidFragment check is suppressed because createFragment builds instances with a
 * constructor that takes the activity.
 */
@SuppressLint("ValidFragment")
public class CommonSelectFragment extends SuperFragment
        implements AdapterView.OnItemClickListener, TopBarView.TopBarCallback, ContactItemListener<ContactItem>, TopBarView.TopBarListener, SelectDelegate, ItemSelectionHelper.Listener, View.OnClickListener, PictureGridAdapter.Callback {
    public String pageTitle;
    public PictureGridAdapter adapter = null;
    public SuperActivity activity;
    public int containerId = 0;
    public int sourceType;
    public boolean isLoading = false;
    public ItemChangeListener selectCallback = null;
    public CommonSelectFragment_CommonSelectParams params = null;
    public SelectionState selectState = null;
    public int refreshMask = 0;
    /**
     * The 10 is only the initial capacity; maxSelectCount holds the selection limit.
     */
    public List<ContactItem> selectedItems = new ArrayList<>(10);
    public EmptyView emptyView = null;
    public String[] excludedNames = null;
    public String[] extraKeys;
    public TextView hintView = null;
    public boolean canUseLargeAdapter;
    public int displayMode;
    public boolean isMultiSelect;
    public boolean isDepartmentSelected = false;
    public int maxSelectCount;
    public boolean isDataLoaded;
    public boolean emptyPending;
    public List<ContactItem> deptItems;
    public List<ContactItem> convItems;
    public Department department = null;
    public boolean inProgress;
    public long lastRequestTime;
    public SelectCallback callback;
    public long lastLoadTime;
    public ItemCache itemCache = new ItemCache();
    public SelectDelegate delegate;

    /**
     * Static bridges into instance methods. Each passes its arguments through unchanged, and a
     * bridge's name need not match the method it reaches, so go by the call.
     */
    public static void forwardItemUpdate(CommonSelectFragment fragment, Integer index, ContactItem item) {
        fragment.handleItemSelection(index, item);
    }

    public static void forwardItemSelection(CommonSelectFragment fragment, Integer index, boolean selected, ContactItem item) {
        fragment.handleItemClick(index, selected, item);
    }

    public static void forwardSelectionChange(CommonSelectFragment fragment, boolean state, Callback2 callback) {
        fragment.setStateAndNotify(state, callback);
    }

    public static void forwardReset(CommonSelectFragment fragment) {
        fragment.searchCurrentConversation();
    }

    public static void forwardRefresh(CommonSelectFragment fragment) {
        fragment.reportConversationView();
    }

    public static void forwardSetLoading(CommonSelectFragment fragment, boolean flag) {
        fragment.reportConversationFlag(flag);
    }

    public static void forwardLoadSelection(CommonSelectFragment fragment) {
        fragment.showLoadMoreFooter();
    }

    public static void forwardSetList(CommonSelectFragment fragment, List list) {
        fragment.onDataLoaded(list);
    }

    public void setItemCount(int count) {
        this.maxSelectCount = count;
    }

    public boolean hasDepartmentSelection() {
        return department != null || isDepartmentSelected;
    }

    public void startSelection() {
        // The result comes back under request code 45321, so the result handler must match this
        // exact value.
        this.itemCache.openForResult(this, 45321);
    }

    public boolean isDepartmentSelectable() {
        return false;
    }

    public final boolean isSelectAllOrFlag() {
        // Outside a department the selectAll flag from params decides. Inside one, the
        // isMultiSelect field set through setSelectAll decides.
        return this.department == null ? this.params.selectAll : this.isMultiSelect;
    }

    private boolean hasBackStack() {
        // This uses the parent fragment manager, while isRootLevel uses getFragmentManager with
        // the opposite bound (at most one entry).
        return this.getParentFragmentManager().getBackStackEntryCount() > 1;
    }

    // True when the adapter's data list exists and holds at most 5000 entries.
    private boolean isAdapterSizeWithinLimit() {
        // The size check applies only when canUseLargeAdapter is set; otherwise the answer is
        // false whatever the list holds.
        if (this.canUseLargeAdapter) {
            BaseSelectAdapter selectAdapter = this.adapter;
            if (selectAdapter != null && selectAdapter.getDataList() != null && this.adapter.getDataList().size() <= 5000) {
                return true;
            }
        }
        return false;
    }

    public final void loadAiRobotData() {
        CommonSelectDataSourceHelperKt.instance.getAIRobotContactData2(new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                List<ContactItem> list = new ArrayList<>();
                if (WwUtil.arraySize(users) > 0) {
                    // Every returned user becomes a type 1 item. The list is applied whatever
                    // errorCode is; errorCode only reaches the log.
                    for (User user : users) {
                        list.add(new ContactItem(1, user, false, true));
                    }
                }
                Logger2.info("CommonSelectFragment", "getAIRobotUserData->onResult:", errorCode, WwUtil.sizeOf(list));

                // The source type is set before the data. Selection marks are refreshed after the
                // new data and before notifying, so the redraw already shows them.
                CommonSelectFragment.this.adapter.setSourceType(CommonSelectFragment.this.sourceType);
                CommonSelectFragment.this.adapter.setData(list, false);
                CommonSelectFragment.this.refreshSelectedKeys();
                CommonSelectFragment.this.adapter.notifyDataSetChanged();
                CommonSelectFragment.this.refreshView();
            }
        });
    }

    @Override
    public void onTopBarDoubleClicked() {
        this.scrollToPosition(0);
    }

    public boolean isListEmpty() {
        List<ContactItem> items = this.selectedItems;
        // A null list and an empty list both count as empty.
        return items == null || items.size() == 0;
    }

    public final boolean isDepartmentRestricted() {
        // Source type 21 also makes isSingleSelect true.
        return this.params.selectType == 102 || this.sourceType == 21;
    }

    public void setResultCode(int code) {
        this.displayMode = code;
    }

    public void onSearchText(String text) {
    }

    public final boolean isSingleSelect() {
        return this.sourceType == 21;
    }

    public final boolean isSelectionLocked() {
        int type = this.sourceType;
        return type == 4 || type == 18 || type == 19;
    }

    public final boolean isRootLevel() {
        boolean rootLevel = false;
        try {
            // A back stack of zero or one entry counts as the root level.
            if (this.getFragmentManager().getBackStackEntryCount() <= 1) {
                rootLevel = true;
            }
        } catch (Exception e) {
            // Any exception from the manager lookup reports the fragment as not at root level.
            return false;
        }

        return rootLevel;
    }

    public SelectionState cloneState(SelectionState state) {
        // A null state clones to null.
        return state == null ? null : state.clone();
    }

    public boolean supportsSearch() {
        return true;
    }

    public final boolean isGroupChatType() {
        int type = this.params.selectType;
        return type == 116 || type == 118 || type == 119 || type == 2001;
    }

    public final boolean isOtherGroupType() {
        int type = this.params.selectType;
        // This overlaps isGroupChatType on 116 and 118.
        return type == 120 || type == 118 || type == 116;
    }

    public final boolean isSpecialTypeGroup110To112() {
        int type = this.params.selectType;
        return 110 == type || 111 == type || 112 == type;
    }

    public final boolean isSpecialDepartment(Department department) {
        return department != null && department.getRemoteId() == 9223372036854775706L;
    }

    public final boolean isPartyLimited() {
        return this.sourceType == 999;
    }

    public final boolean isItemDisabled(ContactItem item) {
        // A null item counts as disabled.
        if (item == null) {
            return true;
        }
        if (item.isDisabled()) {
            return true;
        }
        return false;
    }

    public void hideHint() {
        // 8 is View.GONE, so the hint is hidden and takes no layout space.
        this.hintView.setVisibility(8);
    }

    public void setDepartmentId(long id) {
        // The id is kept in lastRequestTime, the value later handed to
        // CommonSelectHelper.isSelectable.
        this.lastRequestTime = id;
    }

    public void hideEmptyView() {
        // 8 is View.GONE, so the empty view takes no layout space.
        this.emptyView.setVisibility(8);
    }

    public void selectDepartment(Department department, int type) {
        // When no delegate has been set, this fragment receives the department's results itself.
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, 0L, "", 0);
    }

    public final void loadMatchedContacts() {
        ContactService.getService().GetMatchedContactList(this.sourceType, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                // On a non-zero error code the current list is left untouched.
                if (errorCode != 0) {
                    return;
                }

                // A null user array is ignored, except for source type 18, which still goes on so
                // the robot entry can be added to an empty list.
                if (users == null && CommonSelectFragment.this.sourceType != 18) {
                    return;
                }

                ArrayList list = new ArrayList<>();
                long currentUserId = CurrentUserHelper.getUserId();
                if (users != null) {
                    for (User user : users) {
                        // The signed-in user is never offered as a choice.
                        if (user.getRemoteId() != currentUserId) {
                            list.add(new ContactItem(1, user, false));
                        }
                    }
                }

                // The robot entry is appended last, and only for source type 18 when contact list
                // 19 exists.
                if (CommonSelectFragment.this.sourceType == 18 && ContactService.getService().HasContactList(19)) {
                    ContactItem item = new ContactItem(-200032, 2, WwUtil.getStringRes(StringResIds.AI_ROBOT_NAME_RES));
                    item.setSubType(9);
                    item.mSectionIndex = WwUtil.getStringRes(StringResIds.SECTION_TITLE_RES);
                    item.setViewType(EmptyStateResIds.ROBOT_VIEW_TYPE);
                    list.add(item);
                }

                // Same order as in loadAiRobotData: data, then selection marks, then notify and
                // redraw.
                CommonSelectFragment.setContactList(CommonSelectFragment.this, list);
                CommonSelectFragment.this.refreshSelectedKeys();
                CommonSelectFragment.this.adapter.notifyDataSetChanged();
                CommonSelectFragment.this.refreshView();
            }
        });
    }

    public void selectDepartmentAtTime(Department department, int type, long time) {
        SelectDelegate target = this.delegate;
        this.navigateToDepartment(department, target == null ? this : target, type, time);
    }

    public void selectDepartmentWithPrefix(Department department, int type, long time, String prefix, int flags) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, time, prefix, flags);
    }

    public void selectDepartmentWithParams(Department department, int type, CommonSelectFragment_CommonSelectParams params) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, params, 0L, "", 0);
    }

    public void selectDepartmentWithRequester(Department department, SelectDelegate requester, int type) {
        SelectDelegate target = this.delegate;
        this.openDepartment(department, target == null ? this : target, type, this.params, 0L, "", 0);
    }

    public final boolean isExcludedType() {
        CommonSelectFragment_CommonSelectParams currentParams = this.params;
        if (currentParams != null) {
            int type = currentParams.selectType;
            if (104 == type || 107 == type) {
                return true;
            }
        }

        return false;
    }

    public final boolean isSpecialType998(int type) {
        // The check is true for 998 and 999 alike. isPartyLimited compares sourceType with 999
        // alone.
        return 998 == type || 999 == type;
    }

    public final boolean isFilterDisabled() {
        return false;
    }

    public final boolean isLoadingState() {
        int type = this.sourceType;
        return type == 4 || type == 100;
    }

    public final boolean isSpecialRequest(int type) {
        return type == 997;
    }

    public final boolean isSelectionEnabled() {
        // Either flag is enough to enable selection.
        return this.emptyPending || this.isDataLoaded;
    }

    public boolean canSelectItems() {
        return !this.isExcludedType();
    }

    public boolean shouldShowHeader() {
        return this.params.showHeader;
    }

    public void setContainerId(int id) {
        this.containerId = id;
    }

    public boolean isItemSelectable(ContactItem item, boolean checked) {
        boolean selectable = CommonSelectHelper.isSelectable(item, this.params, this.lastRequestTime);
        // A null item is never selectable, whatever the helper returned.
        if (item == null) {
            return false;
        }
        return selectable;
    }

    public CommonSelectFragment createFragment() {
        return new CommonSelectFragment(this.activity);
    }

    public void setSelectAll(boolean selectAll) {
        this.isMultiSelect = selectAll;
    }

    @Override
    public boolean handleBackKeyClicked() {
        // The back key is always consumed after the selection is refreshed, so the default back
        // handling never runs here.
        this.refreshSelection();
        return true;
    }

    private int countAllItems() {
        return CollectionUtil.size(this.deptItems) + CollectionUtil.size(this.convItems);
    }

    public void setSelectCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        this.selectCallback = listener;
    }

    @Override
    public void onItemsChanged(List added, List removed, List addedDepartments, List removedDepartments) {
        ContactItemListenerHelper.onItemsChanged(this, added, removed, addedDepartments, removedDepartments);
    }

    public boolean isTabVisible() {
        // Hidden only when the select type is 104 and refreshMask is non-zero.
        return 104 != this.params.selectType || this.refreshMask == 0;
    }

    public final void onResumeHook() {
    }

    public void setDelegate(SelectDelegate delegate) {
        this.delegate = delegate;
    }

    public void setTitle(String title) {
        this.pageTitle = title;
    }

    public void setTagNames(String[] names) {
        this.extraKeys = names;
    }

    public void setFilterNames(String[] names) {
        this.excludedNames = names;
    }

    public void setSelectionState(SelectionState state) {
        this.selectState = state;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatchEvent(this, tpfEvent);
    }

    @Override
    public void onRefreshRequested() {
        this.updateTopBar();
    }

    public void setParams(CommonSelectFragment_CommonSelectParams params) {
        this.params = params;
    }

    public final boolean isCloudOutContactEnabled() {
        return WwUtil.Env.isCloudServiceSupported() && CorpInfoManager.getInstance().isCloudServiceOpenOutContact();
    }

    /**
     * The accessors below return the fields themselves, so callers share the fragment's live
     * lists.
     */
    public static long getFragmentId(CommonSelectFragment fragment) {
        return fragment.lastLoadTime;
    }

    public static boolean isDataChanged(CommonSelectFragment fragment) {
        return fragment.inProgress;
    }

    public static List getPendingList(CommonSelectFragment fragment) {
        return fragment.convItems;
    }

    public static List getSelectedList(CommonSelectFragment fragment) {
        return fragment.deptItems;
    }

    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public void run() {
            CommonSelectFragment.this.hideHint();
        }
    }

    public static class SelectionState implements Cloneable {
        /**
         * The value is read from the environment when each state is constructed. A clone copies
         * the field, so it keeps the source's value.
         */
        public boolean isEnabled = !WwUtil.Env.isSelectionDisabled();

        @Override
        public SelectionState clone() {
            try {
                return (SelectionState) super.clone();
            } catch (CloneNotSupportedException e) {
                Logger2.error("CommonSelectFragment", "clone", e);
                // This fallback is a fresh state, which reads the environment again instead of
                // copying the source.
                return new SelectionState();
            }
        }
    }

    public interface SelectCallback {
        void onItemsSelected(boolean multiSelect, ContactItem[] items);

        void onParamsChanged(CommonSelectFragment_CommonSelectParams params);
    }

    public interface ItemChangeListener {
        void onItemToggled(CommonSelectFragment fragment, ContactItem item, boolean selected);

        void onDataLoaded(List<ContactItem> items, boolean flag);
    }
}

/*
 * Builds and shows the row list for the customer-service picker. initData starts a customer-server
 * load through ContactSyncer. Its callback stores the entries, and rebuildContactItems turns them
 * into department and user ContactItems; buildSectionData then puts users first under one section
 * label and sorted departments after them with index sections. Each user row shows a subtitle in
 * its phone field, taken from the user's detail description or from a parent-department name that
 * loadParentDepartmentNames fetches, and the fetch triggers a second rebuild. isAllSelected is
 * worked out from the host activity's select states and picks the top-bar select-all icon, while
 * filterResultData keeps only the rows the host activity's isExcludedItem does not exclude.
 */
package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainStringCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonSelectAdapter;
import unnamed.ContactEntry;
import unnamed.ContactSyncer;
import unnamed.ContactListUtil;
import unnamed.CustomerServerCallback;
import unnamed.CustomerServerManageHelper;
import unnamed.Logger;
import unnamed.StringUtil;
import unnamed.ToastUtil;

@SuppressLint({"ValidFragment"})
public class DistributionServiceMemberSelectListFragment
        extends CustomerRuleMemberSelectFragment {
    // Mirrors whether every row is selected. onSelectAllClick and updateSelectAllState keep it
    // current, and refreshTopBar reads it.
    private boolean isAllSelected = false;

    // Runs the parent's filtering first, then keeps rows for which isExcludedItem returns false.
    // If the host is not a DistributionServiceMemberSelectListActivity, no row passes and the
    // result is empty.
    @Override
    public List<ContactItem> filterResultData(List<ContactItem> preProcessedResultData) {
        List<ContactItem> resultData = new ArrayList<>();

        preProcessedResultData = super.filterResultData(preProcessedResultData);

        if (WwUtil.size(preProcessedResultData) > 0) {
            for (ContactItem item : preProcessedResultData) {
                if (activity instanceof DistributionServiceMemberSelectListActivity) {
                    DistributionServiceMemberSelectListActivity activity =
                            (DistributionServiceMemberSelectListActivity) this.activity;
                    if (!activity.isExcludedItem(item)) {
                        resultData.add(item);
                    }
                }
            }
        }

        return resultData;
    }

    @Override
    public CommonSelectAdapter createAdapter() {
        return new CustomerServerItemAdapter(this.getActivity());
    }

    // Recomputes the flag before redrawing the top bar, so the icon matches the new selection.
    @Override
    public void onDataChanged() {
        updateSelectAllState();
        updateButtons();
    }

    @Override
    public void onConfirm() {
        // Single-choice lists ignore the click, and so does search mode (searchFragment non-null),
        // except that the top bar is still refreshed.
        if (!this.params.multiSelect) {
            return;
        } else if (pendingSearch == null) {
            // In mode 1 only type-1 rows are toggled through selectByTypes. Type-2 rows are
            // updated one at a time through updateMemberSelection.
            if (this.params.selectType == 1) {
                Set<Integer> types = new HashSet<>();
                types.add(1);
                // Deselect path: clears member selection for every type-2 row, then clears type-1
                // rows, and resets the flag.
                if (isAllSelected) {
                    List<ContactItem> selectDataList = adapter.getDataList();
                    if (WwUtil.size(selectDataList) > 0) {
                        for (ContactItem item : selectDataList) {
                            if (item.mType == 2) {
                                addUserToSelection(UserInfo.toIdArray(item.getDepartment().getRemoteId()),
                                        false);
                            }
                        }
                    }
                    adapter.selectAll(types, false, selectCallback);
                    isAllSelected = false;
                } else {
                    WwUtil.size(adapter.getSelectedItems());
                    // If bulk selection fails, toast 0 is shown and the method returns before the
                    // flag or the top bar changes.
                    if (!adapter.selectAll(types, true, selectCallback)) {
                        ToastUtil.show(getErrorMessage(1), 0);
                        return;
                    }
                    List<ContactItem> selectDataList = adapter.getDataList();
                    if (WwUtil.size(selectDataList) > 0) {
                        for (ContactItem item : selectDataList) {
                            if (item.mType == 2) {
                                long[] selectMembers = UserInfo.toIdArray(item.getItemId());

                                // Checks each type-2 row against maxSelectCount before adding it.
                                // Once the limit would be passed, toast 3 is shown and the loop
                                // stops, leaving earlier rows selected and the flag unchanged.
                                if (adapter.isOverLimit(params.maxSelectCount, selectMembers)) {
                                    ToastUtil.show(getErrorMessage(2), 3);
                                    return;
                                }

                                addUserToSelection(UserInfo.toIdArray(item.getDepartment()
                                                .getRemoteId()),
                                        true);
                            }
                        }
                    }
                    isAllSelected = true;
                }
            } else {
                // In other modes, types 1 and 2 are toggled together: all deselected if all are
                // already selected, otherwise all selected, with toast 0 when that fails.
                Set<Integer> types = new HashSet<>();
                types.add(2);
                types.add(1);
                if (adapter.isAllSelected(types)) {
                    adapter.selectAll(types, false, selectCallback);
                    isAllSelected = false;
                } else if (!adapter.selectAll(types, true, selectCallback)) {
                    ToastUtil.show(getErrorMessage(1), 0);
                } else {
                    isAllSelected = true;
                }
            }
        }
        this.updateButtons();
    }

    @Override
    public void onTopResume() {
        updateSelectAllState();
        super.onTopResume();
    }

    // True only when the list is non-empty and every row reports select state 1. One row in any
    // other state makes it false. If the activity is not a CommonSelectActivity, a non-empty list
    // counts as all selected.
    private void updateSelectAllState() {
        boolean result = WwUtil.size(currentItems) > 0;
        if (result) {
            if (WwUtil.size(currentItems) > 0) {
                for (ContactItem item : currentItems) {
                    if (result && getActivity() instanceof CommonSelectActivity) {
                        CommonSelectActivity activity = (CommonSelectActivity) getActivity();
                        if (activity.getItemSelectState(item) != 1) {
                            result = false;
                        }
                    }
                }
            }
        }
        isAllSelected = result;
    }

    public DistributionServiceMemberSelectListFragment() {
    }

    // The filtered id is also registered as an excluded id, so the parent's filtering drops it
    // next to the host's isExcludedItem check.
    public DistributionServiceMemberSelectListFragment(SuperActivity activity, long filterVid, CommonSelectFragment_CommonSelectParams params) {
        super(activity, params, 3);
        Set<Long> vids = new HashSet<>();
        vids.add(filterVid);
        this.setExcludedIds(vids);
    }


    // Adapter for this list. Type-2 rows get a trailing arrow icon, and a divider is drawn above a
    // row whose previous row has no section label, and above the first row.
    public static class CustomerServerItemAdapter extends CommonSelectAdapter {
        public CustomerServerItemAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean hasRightIcon(ContactItem item) {
            return item.mType == 2;
        }

        @Override
        public int getRightIconRes(ContactItem item) {
            return R.drawable.setting_next_normal;
        }

        @Override
        public boolean needDivider(ContactItem item, ContactItem preItem) {
            return (preItem == null) ? true : StringUtil.isEmptyString(preItem.mSectionIndex);
        }
    }


    private static final String TAG = "DistributionServiceMemberSelectListFragment";
    private CustomerServerManageHelper customerServerHelper;
    private List<ContactEntry> customerServerList = new ArrayList<>();
    // On each result it stores the filtered list, rebuilds the rows, and only then clears
    // isLoading, so refreshLoadingState sees the finished data.
    public CustomerServerCallback customerServerCallback = new CustomerServerCallback() {
        @Override
        public void onCustomerServerResult(List<ContactEntry> result) {
            Logger.d(TAG, "EnterpriseCustomerServerManageHelper-->" + "onCustomerServerResult()", WwUtil.size(result));
            customerServerList = filterCustomerServers(result);
            refreshCustomerServerItems();
            isLoading = false;
            DistributionServiceMemberSelectListFragment.this.updateListState();
        }
    };

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Set before the load starts so refreshLoadingState shows the spinner until the first
        // callback arrives.
        isLoading = true;
        this.customerServerHelper = ContactSyncer.getInstance().initEnterpriseCustomerServerManageHelper(customerServerCallback);
        this.customerServerHelper.refresh(false);
    }

    // Cache of parent-department names keyed by user id. It is filled by loadParentDepartmentNames
    // and read as the fallback subtitle.
    private Map<Long, String> parentDepartmentNames = new HashMap<>();

    // Hook that returns the input unchanged. Subclasses can override it to narrow the entries
    // before rows are built.
    public List<ContactEntry> filterCustomerServers(List<ContactEntry> customerServers) {
        return customerServers;
    }

    // Collects the user rows so their ids can be sent to the department lookup. The rows actually
    // shown come from rebuildContactItems, which runs right after.
    private void refreshCustomerServerItems() {
        Logger.d(TAG, "onCustomerServerListChanged()", WwUtil.size(customerServerList));

        List<ContactItem> userItems = new ArrayList<>();
        if (WwUtil.size(customerServerList) > 0) {
            for (ContactEntry entry : customerServerList) {
                if (entry.getUser() != null) {
                    ContactItem item =
                            new ContactItem(1, entry.getUser(), false);
                    userItems.add(item);
                    UserInfo.UserDetail detail = UserInfo.getUserDetail(item.getItemId());
                    // The user detail description wins. The cached parent-department name is used
                    // only when there is no detail, and it can still be null before the lookup has
                    // answered.
                    item.setPhone((detail != null) ? detail.getDescription() :
                            parentDepartmentNames.get(item.getItemId()));
                }
            }
        }

        loadParentDepartmentNames(userItems);
        rebuildContactItems();
    }

    // Sends every user id in one batch. An empty or null list sends nothing, so no second rebuild
    // follows.
    private void loadParentDepartmentNames(List<ContactItem> userItems) {
        if (userItems != null && userItems.size() > 0) {
            long vids[] = new long[userItems.size()];
            for (int i = 0; i < userItems.size(); i++) {
                vids[i] = userItems.get(i).getItemId();
            }

            DepartmentService.getDepartmentService().GetParentDepartmentsChainUseCache(vids,
                    new IGetParentDepartmentsChainStringCallback() {
                        @Override
                        public void onResult(int errorCode, final long[] vidLinks,
                                             final String[] names) {
                            if (vidLinks != null && names != null) {
                                // Pairs ids with names by index and ignores ids beyond the end of
                                // names. Example: 3 ids and 2 names store only the first two.
                                for (int i_ = 0; i_ < vidLinks.length; i_++) {
                                    if (i_ < names.length) {
                                        parentDepartmentNames.put(vidLinks[i_], names[i_]);
                                    }
                                }
                                // Rebuilds only when both arrays arrived, so the fresh rows pick
                                // up the new names. If either is null, the earlier rows stay as
                                // they are.
                                rebuildContactItems();
                            }
                        }
                    });
        }
    }

    // Creates all rows again from customerServerList on every call, so nothing stays behind from
    // earlier builds. An entry with both parts becomes a department row only.
    private void rebuildContactItems() {
        List<ContactItem> departmentItems = new ArrayList<>();
        List<ContactItem> userItems = new ArrayList<>();
        if (WwUtil.size(customerServerList) > 0) {
            for (ContactEntry entry : customerServerList) {
                if (entry.getDepartment() != null) {
                    ContactItem item =
                            new ContactItem(2,
                                    entry.getDepartment(), false);

                    departmentItems.add(item);
                } else if (entry.getUser() != null) {
                    ContactItem item =
                            new ContactItem(1, entry.getUser(), false);
                    userItems.add(item);
                    UserInfo.UserDetail detail = UserInfo.getUserDetail(item.getItemId());
                    item.setPhone((detail != null) ? detail.getDescription() :
                            parentDepartmentNames.get(item.getItemId()));
                }
            }
        }

        // Runs before setDataList, so the flag is based on dataItems as they were before this
        // rebuild; onSelectionChanged and onTopResume recompute it later.
        updateSelectAllState();
        buildSectionData(userItems, departmentItems);
    }

    // Orders users first, then sorted departments. Example: 2 users and 3 departments give 5 rows,
    // and the first user carries the section label that makes the adapter draw a divider under the
    // header.
    private void buildSectionData(List<ContactItem> userItems,
                                  List<ContactItem> departmentItems) {
        Logger.d(TAG, "buildData()", WwUtil.size(userItems),
                WwUtil.size(departmentItems));
        List<ContactItem> items = new ArrayList<>();
        if (WwUtil.size(userItems) > 0) {
            userItems.get(0).mSectionIndex = WwUtil.getString(R.string.setting_department);
            items.addAll(userItems);
        }
        List<String> userIndexList = new ArrayList<>();
        if (WwUtil.size(departmentItems) > 0) {
            ContactListUtil.sortItems(departmentItems);
            userIndexList =
                    ContactListUtil.getSectionTitles(departmentItems);
            items.addAll(departmentItems);
        }
        setDataList(items);
        // Index sections come only from departments. With no departments the index is cleared with
        // null, but the bar is still refreshed.
        if (WwUtil.size(departmentItems) > 0 && userIndexList != null) {
            this.setSectionTitles(userIndexList.toArray(new String[userIndexList.size()]));
            this.notifyDataChanged();
        } else {
            this.setSectionTitles(null);
            this.notifyDataChanged();
        }

        // Pushes the new rows to the view, then redraws the top bar to match the recomputed flag.
        this.updateData();
        this.updateButtons();
    }

    @Override
    public void updateButtons() {
        super.updateButtons();

        // Search mode and an open search fragment leave the top-bar button as the parent set it.
        if (isSearchMode) {
            return;
        }
        if (pendingSearch == null) {
            // With the params from createSelectParams, multiSelect is false, so this button is
            // never changed there. When multiSelect is on, showSelectAll picks between the two
            // icons, and 0 removes the icon.
            if (params.multiSelect) {
                if (params.isShowAllSelectBtn) {
                    if (isAllSelected) {
                        topBar.setButton(64,
                                R.drawable.icon_select_all, null);
                    } else {
                        topBar.setButton(64,
                                R.drawable.icon_select_none, null);
                    }
                } else {
                    topBar.setButton(64,
                            0, null);
                }
            }
        }
    }

    @Override
    public void updateListState() {
        // The spinner shows only while the first load is running with an empty list and search
        // mode is off. Search mode hides it even while loading.
        if (isLoading && customerServerList.size() <= 0) {
            if (isSearchMode) {
                this.refreshContent();
            } else {
                this.showLoadingState();
            }
        } else {
            this.refreshContent();
        }
    }
}

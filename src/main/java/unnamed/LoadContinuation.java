/*
 * Carries the state of one range load (the provider, parent item, selected list and result
 * callback) across asynchronous steps. fetchDepartmentsAndUsers either starts the department
 * requests or, when there are no departments, goes straight to onUsersAndDepartmentsFetched. That
 * method turns users and departments into choose items, records their ids in the provider's
 * selectedIds, filters them and hands the result to buildCallbackResult.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.DepartmentServiceUtil;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoadContinuation {
    public final SpecifiedRangeChooseDataProvider provider;
    public final ChooseItem chooseItem;
    public final List selected;
    public final ChooseCallback callback;

    public LoadContinuation(SpecifiedRangeChooseDataProvider provider, ChooseItem chooseItem, List selected, ChooseCallback callback) {
        this.provider = provider;
        this.chooseItem = chooseItem;
        this.selected = selected;
        this.callback = callback;
    }

    public void fetchDepartmentsAndUsers(WwDepartment.DepartmentKey[] departmentIds, User[] records) {
        if (departmentIds != null && departmentIds.length > 0) {
            // Both department requests start here without waiting on each other; the child-id
            // result only extends selectedIds, while the fetch callback carries the users onward.
            DepartmentService.getDepartmentService().GetChildrenDepartsIdChain(provider.toPartyIds(departmentIds), new ChildDepartIdsCallback(this));
            DepartmentServiceUtil.checkAndFetchDepts(provider.toPartyIds(departmentIds), new DepartmentFetchCallback(this, departmentIds, records));
            return;
        }
        // No departments: the users, which are null after a failed or skipped user fetch, are
        // delivered at once with a null department array.
        onUsersAndDepartmentsFetched(records, null);
    }

    public void onUsersAndDepartmentsFetched(User[] vidList,
                                             Department[] chooseDepartInfoList) {
        Logger2.debug("CommonSpecifiedRangeChooseDataProvider", "getUserByVids doEnd begin",  WwUtil.arraySize(vidList),  WwUtil.arraySize(chooseDepartInfoList));
        List<ChooseItem> scrUserItemInfoList = new ArrayList<>();
        List<ChooseItem> destUserItemInfoList = new ArrayList<>();
        List currSelectedList = null;
        List<ChooseItem> selectedUsers = null;
        // Checked items are taken from params only when not yet in search mode, and the flag is
        // then set, so a later call made while still in search mode starts from an empty selected
        // list.
        if(!provider.isSearchMode()) {
            currSelectedList = ListConverter.castList(provider.params.checkedItems, ChooseItem.class);
            provider.setSearchMode(true);
        }

        // When present, selectedUsers is the same list castList returned, so users pre-selected
        // below are added to that list object.
        selectedUsers = currSelectedList == null ? new ArrayList<ChooseItem>() : currSelectedList;
        Set<ChooseItem> selectedSet = new HashSet<>();
        selectedSet.addAll(selectedUsers);

        if (WwUtil.arraySize(vidList) > 0) {
            for (User vidListUserInfo : vidList) {
                ContactItem contactItem = new ContactItem(1, vidListUserInfo, false, true);
                ChooseItem userChooseItem = provider.buildChooseItem(ContactItem.narrowContactItem(contactItem), chooseItem, selected);
                // Users get indicator -1, the same value departments get when departmentAsLeaf is
                // set.
                userChooseItem.setIndicatorRes(-1);
                scrUserItemInfoList.add(userChooseItem);

                // In multi-select mode only, users whose id is in params.checkedIds are
                // pre-selected; the set skips items already present, relying on ChooseItem
                // equality.
                if (!this.provider.isSingleSelect()) {
                    if(WwUtil.sizeOf(provider.params.checkedIds) > 0
                            && provider.params.checkedIds.contains(userChooseItem.getId())) {
                        if(!selectedSet.contains(userChooseItem)) {
                            selectedUsers.add(userChooseItem);
                            selectedSet.add(userChooseItem);
                        }
                    }
                }
                // Every fetched user id is recorded before filtering runs, whether or not the user
                // survives the filter.
                provider.selectedIds.add(vidListUserInfo.getRemoteId());
            }
        }
        if(chooseDepartInfoList != null) {
            for (Department department : chooseDepartInfoList) {
                ContactItem contactItem = new ContactItem(2, department, false, true);
                ChooseItem departmentChooseItem = provider.buildChooseItem(contactItem, chooseItem, selected);
                // With departmentAsLeaf, a department has no indicator and is not expandable;
                // otherwise it gets the department indicator and can be opened.
                departmentChooseItem.setIndicatorRes(provider.params.departmentAsLeaf ? -1 : EmptyStateResIds.departmentIndicator);
                departmentChooseItem.setExpandable(!provider.params.departmentAsLeaf);
                destUserItemInfoList.add(departmentChooseItem);
                provider.selectedIds.add(department.getRemoteId());
            }
        }

        // 过滤人员部门
        List<ChooseItem> filterUserList = provider.filterContactItems(scrUserItemInfoList);
        List<ChooseItem> filterDepartmentList = provider.filterContactItems(destUserItemInfoList);

        Logger2.debug("CommonSpecifiedRangeChooseDataProvider", "getUserByVids doEnd end", WwUtil.sizeOf(filterUserList), WwUtil.sizeOf(filterDepartmentList));
        // buildCallbackResult places the departments ahead of the users and hands the users to the
        // name sorter.
        provider.buildCallbackResult(selectedUsers,
                filterUserList,
                    filterDepartmentList,
                    callback, this.chooseItem);
    }
}

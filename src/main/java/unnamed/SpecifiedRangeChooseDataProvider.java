/*
 * Supplies a contact chooser limited to a fixed range of users, departments and tags. The
 * constructors deduplicate the inputs; loading the root runs notifyDefaultRange, then
 * loadSelectedItems, which expands tag ids into user ids, then loadUsersAndDepartments, which
 * fetches users and hands off to LoadContinuation to build items and call buildCallbackResult.
 * selectedIds is the shared state: loading fills it with range user and department ids, and
 * filterUserItems, filterVisibleItems and onDepartmentChainsLoaded read it to keep only in-range
 * contacts. Selection checks enforce maxSelectCount and keep params.checkedItems and checkedIds in
 * step on deselection.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.tccsync.PinYinMatch;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.choose.ContactItemChooseDataProvider2;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.callback.Callback3;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.AttendanceService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.login.api.LoginApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SpecifiedRangeChooseDataProvider extends ContactItemChooseDataProvider2 {
    /**
     * Overwritten by both constructors; exceedsSelectLimit allows a total equal to this value and
     * rejects only a larger one.
     */
    public int maxSelectCount = 200;
    public long[] vids;
    public WwDepartment.DepartmentKey[] departmentKeys;
    /**
     * Remote ids of range users, range departments and their child departments, filled in as
     * loading proceeds; it starts empty, so range checks find nothing before a load has run.
     */
    public Set<Long> selectedIds;
    public long[] tagIds;

    /**
     * 回调指定范围的人员、标签与部门
     */
    public interface IdsLoadCallback {
        /**
         * Called with the deduplicated user ids, tag ids and department keys, in that order; the
         * second parameter carries tag ids whatever its name.
         */
        void onIdsLoaded(long[] vidArray, long[] departmentTagIds, WwDepartment.DepartmentKey[] departmentIds);
    }

    /**
     * 按关键字在当前列表中搜索人员
     */
    public final void filterByKeyword(ChooseItem chooseItem,
                                      String s,
                                      List<? extends ChooseItem> selectedItems,
                                      List<? extends ChooseItem> allItems,
                                      ChooseCallback<ChooseItem> chooseCallback) {
        // An empty keyword or empty list ends here; a callback receives an empty result only when
        // allItems itself is empty, otherwise nothing is reported.
        if(StringUtil.isNullOrEmpty(s) || WwUtil.sizeOf(allItems) <= 0) {
            // 为空，搜索结果为空
            if(WwUtil.sizeOf(allItems) > 0 || chooseCallback == null) {
                return;
            }
            chooseCallback.onChooseResult(0, chooseItem, new ArrayList<>(), null,
                    false, false, null);
            return;
        }
        // 仅匹配人员
        List<IContactItem> matchedUsers = new ArrayList<>();

        // 按名称或拼音匹配人员
        for (ChooseItem selectUser: allItems) {
            // Only rows of data type 1, the users per the comment above, are considered.
            if(selectUser.getDataType() != 1) {
                continue;
            }

            // Matching is a plain substring test on either the title text or the string
            // PinYinMatch.getPinyin gives for it; rows without a title never match.
            if((selectUser.getTitle() != null
                    && (selectUser.getTitle().toString().contains(s)
                            || PinYinMatch.getPinyin(selectUser.getTitle().toString()).contains(s)))) {
                matchedUsers.add(selectUser.getContactItem());
            }
        }

        // 搜索人员
        List<IContactItem> selectedSearchedUsers = filterUserItems(matchedUsers);
        List<ChooseItem> resultList = buildSearchSelectResult(selectedSearchedUsers,
                null, null, false);
        if (chooseCallback != null) {
            // With a null callback the search result is dropped.
            chooseCallback.onChooseResult(0, chooseItem, resultList, null, false, false, null);
        }
    }

    /**
     * Plain department ids are deduplicated first, then wrapped in keys with only partyId set.
     */
    public SpecifiedRangeChooseDataProvider(Activity activity,
                                            ContactItemChooseDataProvider_Params params,
                                            int maxSelectCount,
                                            long[] vids,
                                            long[] departmentIds,
                                            long[] tagIds) {
        super(activity, params);
        selectedIds = new HashSet<Long>();
        this.maxSelectCount = maxSelectCount;
        this.vids = toDistinctLongs(vids);
        this.departmentKeys = toDepartmentKeys(toDistinctLongs(departmentIds));
        this.tagIds = toDistinctLongs(tagIds);
    }

    /**
     * Keys are deduplicated through a HashSet, so two keys merge only when DepartmentKey's equals
     * treats them as equal.
     */
    public SpecifiedRangeChooseDataProvider(Activity activity,
                                            ContactItemChooseDataProvider_Params params,
                                            int maxSelectCount,
                                            long[] vids,
                                            WwDepartment.DepartmentKey[] departmentKeys,
                                            long[] tagIds) {
        super(activity, params);
        selectedIds = new HashSet<>();
        this.maxSelectCount = maxSelectCount;
        this.vids = toDistinctLongs(vids);
        this.departmentKeys = toDistinctKeys(departmentKeys);
        this.tagIds = toDistinctLongs(tagIds);
    }

    /**
     * Null gives an empty array. The result follows HashSet iteration order, not input order: {5,
     * 3, 5} gives a two-element array holding 3 and 5 in unspecified order.
     */
    public static long[] toDistinctLongs(long[] values) {
        int i = 0;
        if (values == null) {
            return new long[0];
        }
        Set<Long> distinctSet = new HashSet<>();
        for (long value : values) {
            distinctSet.add(value);
        }
        long[] result = new long[distinctSet.size()];
        // The raw iterator returns Object, hence the cast back to Long before unboxing.
        Iterator distinctIterator = distinctSet.iterator();
        while (distinctIterator.hasNext()) {
            result[i] = (Long) distinctIterator.next();
            i++;
        }
        return result;
    }

    /**
     * Same contract as toDistinctLongs, for keys: null gives an empty array and input order is not
     * kept.
     */
    public static WwDepartment.DepartmentKey[] toDistinctKeys(WwDepartment.DepartmentKey[] keys) {
        int i = 0;
        if (keys == null) {
            return new WwDepartment.DepartmentKey[0];
        }
        Set<WwDepartment.DepartmentKey> distinctSet = new HashSet<>();
        for (WwDepartment.DepartmentKey key : keys) {
            distinctSet.add(key);
        }
        WwDepartment.DepartmentKey[] result = new WwDepartment.DepartmentKey[distinctSet.size()];
        Iterator distinctIterator = distinctSet.iterator();
        while (distinctIterator.hasNext()) {
            result[i] = (WwDepartment.DepartmentKey) distinctIterator.next();
            i++;
        }
        return result;
    }

    /**
     * Keeps length and order and does not deduplicate: {7, 7} gives two separate keys with partyId
     * 7.
     */
    public static WwDepartment.DepartmentKey[] toDepartmentKeys(long[] array) {
        int i = 0;
        if (array == null) {
            return new WwDepartment.DepartmentKey[0];
        }
        WwDepartment.DepartmentKey[] result = new WwDepartment.DepartmentKey[array.length];
        while (i < array.length) {
            result[i] = new WwDepartment.DepartmentKey();
            result[i].partyId = array[i];
            i++;
        }
        return result;
    }

    /**
     * Reports the stored range synchronously; a null callback means no load happens.
     */
    public void notifyDefaultRange(IdsLoadCallback callback) {
        if (callback != null) {
            callback.onIdsLoaded(vids, tagIds, departmentKeys);
        }
    }

    /**
     * Passes remainingUserList to AZIndexSorter for name sorting and index letters, then places
     * departments ahead of users in one list; the index titles are filtered against that combined
     * list. chooseCallback must not be null, as it is called unconditionally.
     */
    public void buildCallbackResult(List<ChooseItem> selectedUserList,
                                    List<ChooseItem> remainingUserList,
                                    List<ChooseItem> selectedDepartmentList,
                                    ChooseCallback<ChooseItem> chooseCallback,
                                    ChooseItem parentItem) {
        List<String> letters = AZIndexSorter.getInstance().sortByNameAndBuildAZIndex(remainingUserList);
        List<ChooseItem> resultList = new ArrayList<>();
        if (WwUtil.sizeOf(selectedDepartmentList) > 0) {
            resultList.addAll(selectedDepartmentList);
        }
        if (WwUtil.sizeOf(remainingUserList) > 0) {
            resultList.addAll(remainingUserList);
        }
        // selectedUserList goes out as the chosen items, and hasNext is false here.
        chooseCallback.onChooseResult(0, parentItem, resultList, selectedUserList,
                false,
                this.params.chooseParams.isShowAllSelectBtn,
                filterIndexTitlesByList(letters, resultList));
    }

    @Override
    public void loadDataList(ChooseItem parentItem,
                             List<ChooseItem> selectedItems,
                             List<ChooseItem> allItems,
                             int startIndex,
                             ChooseCallback<ChooseItem> callback) {
        Logger2.info("CommonSpecifiedRangeChooseDataProvider", "loadDataList()",
                parentItem == null ? "null" : parentItem.getTitle());
        // The keyword is cleared so a browse load does not keep an earlier search term.
        setSearchKeyword("");
        // A null parent loads the specified range itself; any other parent goes through
        // loadDataNoneSearchMode.
        if (parentItem == null) {
            // 加载指定范围数据
            loadDefaultItems(null, allItems, callback);
        } else {
            loadDataNoneSearchMode(parentItem, true, selectedItems, allItems, new ChooseCallback<ChooseItem>() {
                @Override
                public void onChooseResult(int errCode, ChooseItem parent,
                                           List<ChooseItem> superItems,
                                           List<ChooseItem> chooseItems,
                                           boolean hasNext,
                                           boolean isShowSelectAll,
                                           List<String> indexTitles) {
                    List<ChooseItem> essentialItems = new ArrayList<>();

                    if (parentItem == null) {
                        // 加载指定范围数据时添加必选项
                        List<ChooseItem> specialItems = buildSpecialEntries(superItems);
                        if (WwUtil.sizeOf(specialItems) > 0) {
                            essentialItems.addAll(specialItems);
                        }
                    }
                    if (WwUtil.sizeOf(superItems) > 0 && WwUtil.sizeOf(essentialItems) > 0) {
                        superItems.get(0).setHeaderTitle(WwUtil.getStringRes(StringResIds.rangeSectionTitle));
                    }

                    // The list sent on holds any essential items first, then the received items.
                    essentialItems.addAll(superItems);
                    // Forwards the provider's own select-all flag rather than the received one,
                    // and index titles filtered from an empty letter list.
                    callback.onChooseResult(errCode, parent, essentialItems, chooseItems, hasNext,
                            params.chooseParams.isShowAllSelectBtn,
                            filterIndexTitlesByList(WwUtil.arrayToList(new String[0]), superItems));
                }
            });
        }
    }

    /**
     * item becomes the parent of the items built later and is passed through unchanged.
     */
    public void loadDefaultItems(ChooseItem item, List<ChooseItem> allItems, ChooseCallback<ChooseItem> callback) {
        notifyDefaultRange(new IdsLoadCallback() {
            @Override
            public void onIdsLoaded(long[] vidArray, long[] departmentTagIds, WwDepartment.DepartmentKey[] departmentIds) {
                Logger2.info("CommonSpecifiedRangeChooseDataProvider",
                        "getDefaultDataList()-->onResult:", WwUtil.longArrayLength(vidArray),
                        WwUtil.longArrayLength(departmentTagIds),
                        WwUtil.arrayLength(departmentIds));
                loadSelectedItems(vidArray, departmentTagIds, departmentIds, item, allItems, callback);
            }
        });
    }

    public void loadSelectedItems(long[] vidArray, long[] departmentTagIds,
                                  WwDepartment.DepartmentKey[] departmentIds,
                                  ChooseItem item,
                                  List<ChooseItem> allItems,
                                  ChooseCallback<ChooseItem> callback) {
        Logger2.info("CommonSpecifiedRangeChooseDataProvider", "loadVidsDepartIdsTagIds vids",
                WwUtil.longArrayLength(vidArray),
                "tagIds", WwUtil.longArrayLength(departmentTagIds),
                "departIds", WwUtil.arraySize(departmentIds),
                "currentItem", item == null,
                "currSelectedList", WwUtil.sizeOf(allItems));
        // Tag ids must first be turned into user ids, so the load continues from the asynchronous
        // callback and this method returns early.
        if (WwUtil.longArrayLength(departmentTagIds) > 0) {
            // An empty array is passed as the second argument; range departments go through the
            // separate department path later.
            AttendanceService.getService().fetchVidsWithTagIDAndDepartmentIDForSaas(
                    departmentTagIds,
                    new long[]{},
                    new AttendanceService.IFetchVidsWithTagIdAndDepartmentIdCallback() {
                        @Override
                        public void onResult(int errCode, long[] tagVids) {
                            // On an error or null result the original user ids are kept, so a
                            // failed tag lookup only leaves out tag members. Otherwise both are
                            // merged: vids {1, 2} with tag vids {2, 3} give {1, 2, 3} in set
                            // order.
                            long[] newVidArray = vidArray;
                            if (errCode == 0 && tagVids != null) {
                                // 合并标签下的人员与指定人员并去重
                                Set<Long> distinctVidSet = new HashSet<>();
                                for (long vid : tagVids) {
                                    distinctVidSet.add(vid);
                                }
                                if (WwUtil.longArrayLength(vidArray) > 0) {
                                    for (long l : vidArray) {
                                        distinctVidSet.add(l);
                                    }
                                }
                                newVidArray = new long[distinctVidSet.size()];
                                int i = 0;
                                Iterator distinctVidIterator = distinctVidSet.iterator();
                                while (distinctVidIterator.hasNext()) {
                                    newVidArray[i] = (Long) distinctVidIterator.next();
                                    i++;
                                }
                            }
                            loadUsersAndDepartments(newVidArray, departmentIds, item, allItems, callback);
                        }
                    });
            return;
        }
        loadUsersAndDepartments(vidArray, departmentIds, item, allItems, callback);
    }

    /**
     * Null gives an empty array; otherwise one partyId per key, in the same order.
     */
    public final long[] toPartyIds(WwDepartment.DepartmentKey[] ids) {
        if (ids == null) {
            return new long[0];
        }
        long[] result = new long[ids.length];
        for (int i = 0; i < ids.length; i++) {
            result[i] = ids[i].partyId;
        }
        return result;
    }

    public final void loadUsersAndDepartments(long[] userVids,
                                              WwDepartment.DepartmentKey[] departmentIds,
                                              ChooseItem item,
                                              List<ChooseItem> currSelectedList,
                                              ChooseCallback<ChooseItem> callback) {
        // One continuation per load keeps the parent item, selected list and callback for the
        // later asynchronous steps.
        LoadContinuation continuation = new LoadContinuation(this, item, currSelectedList,
                callback);

        if(userVids != null && userVids.length > 0) {
            List<Long> vidList = new ArrayList<>();
            // Above 2000 ids every id still goes into selectedIds, but the loop breaks only once
            // the list exceeds 2000, so 2001 users are requested; with 5000 vids, 5000 ids are
            // recorded and 2001 fetched.
            if(WwUtil.longArrayLength(userVids) > 2000) {
                selectedIds.addAll(WwUtil.toLongList(userVids));
                for (long vid : userVids) {
                    vidList.add(vid);
                    if(WwUtil.sizeOf(vidList) > 2000)
                        break;
                }
            } else {
                selectedIds.addAll(WwUtil.toLongList(userVids));
                vidList = WwUtil.toLongList(userVids);
            }
            // A failed user fetch continues with no users, so departments in the range still load.
            UserManagerProvider.getInstance().getUserByIdWithScene(WwUtil.toLongArray(vidList), new UserSceneType(4, 0L), new IGetUserByIdCallback() {
                @Override
                public void onResult(int errCode, User[] records) {
                    if (errCode != 0) {
                        continuation.fetchDepartmentsAndUsers(departmentIds, null);
                        return;
                    }
                    continuation.fetchDepartmentsAndUsers(departmentIds, records);
                }
            });
            return;
        }
        // With no user ids the user fetch is skipped and departments load directly.
        continuation.fetchDepartmentsAndUsers(departmentIds, null);
    }

    @Override
    public void onSearch(ChooseItem item, String keyword, List<? extends ChooseItem> currSelectList, List<? extends ChooseItem> currSearchList, ChooseCallback<ChooseItem> callback) {
        // The keyword is stored before the empty check, so an empty keyword clears it and returns
        // without searching.
        setSearchKeyword(keyword);
        if (StringUtil.isNullOrEmpty(keyword)) {
            return;
        }
        // Scene 114 searches only the currently loaded list locally; any other scene uses the base
        // search.
        if (params.scene == 114) {
            filterByKeyword(item, keyword, currSelectList, currSearchList, callback);
        }
        else {
            super.onSearch(item, keyword, currSelectList, currSearchList, callback);    // 搜索所有选项
        }
    }

    @Override
    public void onDataSearchResultCallback(List<ContactItem> selectedContactItems,
                                           List<ContactItem> selectedUserContactItems,
                                           List<ContactItem> selectedGroupContactItems,
                                           List<ContactItem> selectedDepartmentContactItems,
                                           List<ContactItem> gloablDepartmentContactItems,
                                           int resultCode,
                                           boolean isShowSelectAll,
                                           int toDataType) {
        List<ChooseItem> allItems = new ArrayList<>();
        String keyword = getSearchKeyword();
        Logger2.info("CommonSpecifiedRangeChooseDataProvider", "onDataSearchResultCallback()",
                keyword, dataSearchHelper.getSearchKey(), WwUtil.sizeOf(selectedUserContactItems),
                WwUtil.sizeOf(selectedGroupContactItems),
                WwUtil.sizeOf(selectedDepartmentContactItems));
        // Results are used only while the stored keyword is non-empty and equals
        // dataSearchHelper's search key; in every other case an empty list goes to
        // handleSearchResult.
        if (keyword != null && !keyword.isEmpty() && keyword.equals(dataSearchHelper.getSearchKey())) {
            onSearchResult(selectedUserContactItems, selectedGroupContactItems, selectedDepartmentContactItems);
            // Only users reach filterSearchResult; groups and departments are replaced by empty
            // lists.
            filterSearchResult(selectedUserContactItems, new ArrayList<>(), new ArrayList<>(), false);
            return;
        }
        handleSearchResult(allItems);
    }

    /**
     * Counts the current selection plus what selecting item would add: one for a user, the
     * department's sub-member count when isSelectDepartmentChildren is 1 or else one for a
     * department, and nothing for other types. With a limit of 200, 190 selected and a department
     * of 15 members, 205 exceeds the limit.
     */
    public final boolean exceedsSelectLimit(ChooseItem item,
                                            List<ChooseItem> currSelectList) {
        int count = WwUtil.sizeOf(currSelectList);
        if (item.getDataType() != 1) {
            if (item.getDataType() == 2) {
                if (this.params.chooseParams.isSelectDepartmentChildren == 1) {
                    // A null member id array adds nothing to the count.
                    long[] memberIds = LoginApi.getSubMemberIds(item.getDepartment());
                    if (memberIds != null) {
                        count += memberIds.length;
                    }
                } else {
                    count++;
                }
            }
        } else {
            count++;
        }

        if(count <= maxSelectCount)
            return false;

        return true;
    }

    /**
     * Uses the configured wording when it is non-empty, else the default tip text.
     */
    public final void showExceedLimitToast(Activity activity) {
        DialogUtil2.showAlert(activity, null,
                TextUtils.isEmpty(this.params.chooseParams.selectCountExceedLimitWording)
                        ? WwUtil.getStringRes(StringResIds.exceedLimitTip)
                        : this.params.chooseParams.selectCountExceedLimitWording,
                WwUtil.getStringRes(StringResIds.confirmText),
                null);
    }

    @Override
    public boolean checkSelectionLimit(Activity activity,
                                  ChooseItem item,
                                  boolean isSelected,
                                  List<ChooseItem> allItems,
                                  List<ChooseItem> currSelectList) {
        // Deselection is never blocked: it removes the first checked item with the same id and
        // data type from params.checkedItems, and its id from params.checkedIds, then returns
        // false.
        if(!isSelected){
            SelectableItem selectedItem = null;
            if (params.checkedItems != null) {
                Iterator iterator = params.checkedItems.iterator();

                while(iterator.hasNext()) {
                    // Assumes every element of checkedItems is a SelectedItem.
                    SelectedItem checkItem = (SelectedItem)iterator.next();
                    if (checkItem.getId() == item.getId() && checkItem.getDataType() == item.getDataType()) {
                        selectedItem = checkItem;
                        break;
                    }
                }
            }

            if (selectedItem != null) {
                if (params.checkedItems != null) {
                    params.checkedItems.remove(selectedItem);
                }

                if (params.checkedIds != null) {
                    params.checkedIds.remove(selectedItem.getId());
                }
            }
            return false;
        }
        // For selection the count is taken from allItems; true blocks the selection after showing
        // the limit alert.
        if(isSelected && exceedsSelectLimit(item, allItems)) {
            showExceedLimitToast(activity);
            return true;
        }
        // Within the limit, the base class makes the final decision.
        return super.checkSelectionLimit(activity, item, isSelected, allItems,
                currSelectList);
    }

    /**
     * Same matching and removal as the deselection branch of checkSelectionLimit: the first entry
     * with equal id and data type.
     */
    @Override
    public void removeSelectedItem(SelectableItem item) {
        SelectedItem selectedItem = null;
        if (params.checkedItems != null) {
            for (SelectedItem checkItem: params.checkedItems) {
                if (checkItem.getId() == item.getId() && checkItem.getDataType() == item.getDataType()) {
                    selectedItem = checkItem;
                    break;
                }
            }
        }

        if (selectedItem != null) {
            if (params.checkedItems != null) {
                params.checkedItems.remove(selectedItem);
            }

            if (params.checkedIds != null) {
                params.checkedIds.remove(selectedItem.getId());
            }
        }
    }

    @Override
    public int getEmptyResId(ChooseItem item,
                                  boolean isSearch,
                                  String key) {
        // Search results keep the base empty state; browsing the range uses its own empty-state
        // resource.
        if(isSearch) {
            return super.getEmptyResId(item, isSearch, key);
        }
        return EmptyStateResIds.rangeEmptyState;
    }

    @Override
    public String getEmptyTips(ChooseItem item, boolean isSearch, String keyword) {
        // Likewise for the tip text: only the browse view uses the range-specific string.
        if(isSearch) {
            return super.getEmptyTips(item, isSearch, keyword);
        }
        return WwUtil.getStringRes(StringResIds.rangeSearchHint);
    }

    @Override
    public void searchContacts(String keyword) {
        // A scene of zero or less falls back to 103.
        dataSearchHelper.search(keyword, params.scene <= 0 ? 103 : params.scene, createSearchParams());
    }

    @Override
    public void splitContactTypes(List<? extends IContactItem> currSelecteddItems,
                                  List<? extends IContactItem> allItems,
                                  List<? extends IContactItem> currItems,
                                  Callback3<List<IContactItem>, List<IContactItem>, List<IContactItem>> resultCallback) {
        // The double negation leaves the call's value unchanged: when display is limited the base
        // split runs, and only otherwise are departments checked against the range.
        if(!!DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            super.splitContactTypes(currSelecteddItems, allItems, currItems, resultCallback);
            return;
        }
        final List<IContactItem> userResultList = new ArrayList();
        final List<IContactItem> departResultList = new ArrayList();
        final List<IContactItem> selectedUserList = new ArrayList();
        // All current-selection items go to the user result and currItems to the selected list
        // unchanged; only departments are filtered, by the chain check.
        userResultList.addAll(currSelecteddItems);
        selectedUserList.addAll(currItems);
        // 按部门链判断部门是否在指定范围内
        Map<Long, IContactItem> departmentIdMap = new HashMap<>();
        // Items are keyed by item id; ids of zero or less are skipped and a repeated id keeps the
        // last item.
        for (IContactItem contactItem: allItems) {
            if(contactItem != null
                    && contactItem.getItemId() > 0L) {
                departmentIdMap.put(contactItem.getItemId(), contactItem);
            }
        }
        SpecifiedRangeChooseDataProvider dataProvider = this;
        // Chains are fetched for every keyed id, and the result arrives through
        // onDepartmentChainsLoaded.
        DepartmentManager.getInstance().getDepartmentChains(WwUtil.toLongArray(departmentIdMap.keySet()),
                (errCode, departmentIds, departmentChains) -> dataProvider.onDepartmentChainsLoaded(resultCallback,
                        userResultList, departResultList, selectedUserList, departmentIdMap, errCode, departmentIds,
                        departmentChains));
    }

    /**
     * A department is kept when it or any department on its chain is in selectedIds. For chain [1,
     * 7, 42] with 7 in selectedIds, the item keyed 42 is added. On an error or null chains the
     * callback still runs, with an empty department list.
     */
    private void onDepartmentChainsLoaded(Callback3 resultCallback,
                                          List userResultList,
                                          List departResultList,
                                          List selectedUserList,
                                          Map departmentIdMap,
                                          int errCode,
                                          long[] departmentIds,
                                          Department[][] departmentChains) {
        if (errCode == 0 && departmentChains != null) {
            for (Department[] chain : departmentChains) {
                // 链的最后一项为部门本身
                Department department = chain[chain.length - 1];
                for (Department chainDepartment : chain) {
                    if (selectedIds.contains(chainDepartment.getRemoteId())) {
                        departResultList.add((IContactItem) departmentIdMap.get(Long.valueOf(department.getRemoteId())));
                        break;
                    }
                }
            }
            resultCallback.onResult(userResultList, departResultList, selectedUserList);
            return;
        }
        resultCallback.onResult(userResultList, departResultList, selectedUserList);
    }

    @Override
    public List<IContactItem> filterConversationItems(Collection<? extends IContactItem> source) {
        return new ArrayList<>();
    }

    @Override
    public List<IContactItem> filterVisibleItems(Collection<? extends IContactItem> source) {
        List<IContactItem> contactItems = new ArrayList<>();
        // Without display limits every item passes; with them only items that have a parent
        // department and an id in selectedIds are kept.
        if(!DepartmentService.getDepartmentService().IsLimitDisplayOrganization()) {
            contactItems.addAll(source);
            return contactItems;
        }
        if (WwUtil.sizeOf(source) > 0) {
            for (IContactItem contactItem : source) {
                if (contactItem.getParentDepartment() != null
                        && selectedIds.contains(contactItem.getItemId())) {
                    contactItems.add(contactItem);
                }
            }
        }
        return contactItems;
    }

    /**
     * Keeps only users: one whose id is in selectedIds, or one belonging to any department in
     * selectedIds. A user with id 9 outside the range but in departments {3, 5}, with 5 in
     * selectedIds, is kept. Non-user items are dropped.
     */
    @Override
    public List<IContactItem> filterUserItems(Collection<? extends IContactItem> source) {
        List<IContactItem> contactItems = new ArrayList<>();
        if (WwUtil.sizeOf(source) > 0) {
            for (IContactItem contactItem : source) {
                if(contactItem.getUser() != null
                        && selectedIds.contains(contactItem.getItemId())) {
                    contactItems.add(contactItem);
                } else if(contactItem.getUser() != null){
                    Set<Long> parentDepartId = LoginApi.getUserDepartmentIds(contactItem.getUser());
                    if (WwUtil.sizeOf(parentDepartId) > 0) {
                        // A copy is intersected because retainAll changes its receiver; using
                        // selectedIds itself would shrink the shared range.
                        Set<Long> compareIds = new HashSet<>();
                        compareIds.addAll(selectedIds);
                        compareIds.retainAll(parentDepartId);
                        if(WwUtil.sizeOf(compareIds) > 0) {
                            contactItems.add(contactItem);
                        }
                    }
                }
            }
        }
        return contactItems;
    }

    @Override
    public boolean isSelectableCorpMember(IContactItem item) {
        // Always false, whatever the item.
        return false;
    }
}

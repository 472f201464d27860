/*
 * Builds a selectable list of customer-service members, both users and departments, and lets the
 * user select them in a multi-select screen. initData fills the statistics-range id sets first. It
 * then gets member ids from one of three sources: the given service group, the SNS permit when
 * sourceType is 4, or the local customer-server list with a server fallback. Ids pass through
 * requestServiceGroupData or refreshServiceGroupData, then onServiceGroupResolved, then
 * buildServiceMembers, which filters them into selectedItems. onServiceListChanged and
 * buildContactLists then turn selectedItems into list rows. The callbacks share selectedItems,
 * deptNameCache and the id sets, so every rebuild reads the latest values.
 */
package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.callback.ICommonPbDataCallback;
import com.tencent.wework.foundation.callback.ITwoLongArrCallback;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainStringCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonSelectAdapter;
import unnamed.ContactEntry;
import unnamed.ContactListUtil;
import unnamed.ContactSyncer;
import unnamed.ContactConverter;
import unnamed.DepartmentCacheManager;
import unnamed.DepartmentCacheCallback;
import unnamed.Logger2;
import unnamed.ServiceGroupResultCallback;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.AppLogger;
import unnamed.ConversationManager;
import unnamed.UserWrapper;

@SuppressLint("ValidFragment")
public class CustomerServiceRuleMemberSelectList2Fragment extends CustomerRuleMemberSelectFragment {
  /**
   * Filtered service members. Every list rebuild reads from this list, and buildServiceMembers
   * replaces it as a whole.
   */
  public List<ContactEntry> selectedItems = new ArrayList();
  /**
   * Maps a department id to its parent-chain string from GetParentDepartmentsChainUseCache. A
   * department row shows this only when UserInfo has no display description for it.
   */
  public Map<Long, String> deptNameCache = new HashMap();
  /**
   * True only when every current row is in selected state 1. It chooses the select-all icon and
   * the toggle direction in onConfirm.
   */
  public boolean allSelected = false;
  public WwCustomer.ServiceGroupData serviceGroupData;
  /**
   * Statistics-range limits, filled only for sourceType 2. When both sets are empty, isIdAllowed
   * lets every id through.
   */
  public Set<Long> serviceUserIds = new HashSet();
  public Set<Long> servicePartyIds = new HashSet();

  public CustomerServiceRuleMemberSelectList2Fragment() {
  }

  public void refreshAdapter() {
    // The adapter is only created later through createAdapter, so this can run before it exists.
    if (CustomerServiceRuleMemberSelectList2Fragment.this.adapter != null) {
      CustomerServiceRuleMemberSelectList2Fragment.this.adapter.notifyDataSetChanged();
    }
  }

  /**
   * Sets loading to false and builds rows at once from whatever names are cached. If there are
   * department members, it also asks for their parent chains, and that callback rebuilds the rows
   * again.
   */
  public final void onServiceListChanged() {

    Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "onCustomerServerListChanged()", WwUtil.getListSize(selectedItems));
    this.isLoading = false;
    if (WwUtil.getListSize(selectedItems) > 0) {
      List<ContactItem> contactItems = new ArrayList();
      ContactItem contactItem;
      UserInfo.UserDetail contactTypeDesc;
      for (ContactEntry contactData : selectedItems) {

        // Only department entries are collected here, because the parent-chain request needs
        // department ids only. Their ids feed loadParentDepartmentNames.
        if (contactData.getDepartment() != null) {
          contactItem = new ContactItem(2, contactData.getDepartment(), false);
          contactItems.add(contactItem);
          contactTypeDesc = UserInfo.getUserDetail(contactItem.getItemId());
          if (contactTypeDesc != null) {
            contactItem.setPhone(contactTypeDesc.getDescription());
          } else {
            contactItem.setPhone(deptNameCache.get(contactItem.getItemId()));
          }
        }
      }
      loadParentDepartmentNames(contactItems);
    }

    buildContactLists();
  }

  /**
   * Keeps type 2 entries as users and type 3 entries as departments; any other type is dropped.
   * isIdEnabled always returns true, so isIdAllowed alone decides. Example: with serviceUserIds
   * {10} and servicePartyIds empty, user 10 passes, and department 4 is dropped because the party
   * set does not contain it.
   */
  public List<ContactEntry> filterVisibleItems(List<ContactEntry> sourceItems) {
    List<ContactEntry> visibleItems = new ArrayList();

    if (WwUtil.getListSize(sourceItems) > 0) {
      for (ContactEntry item : sourceItems) {
        // user
        if (item.getType() == 2 && isIdEnabled(item.getId(), false) && this.isIdAllowed(item.getId(), false)) {
          visibleItems.add(item);
        }
        // department
        if (item.getType() == 3 && isIdEnabled(item.getId(), true) && this.isIdAllowed(item.getId(), true)) {
          visibleItems.add(item);
        }
      }
    }
    return visibleItems;
  }

  /**
   * Splits selectedItems into user rows (ContactItem type 1) in dataList and department rows (type
   * 2) in dataListUsers. Department rows get a phone line from the UserInfo description or from
   * deptNameCache. The department list is passed as applyContactData's first argument.
   */
  public final void buildContactLists() {
    List<ContactItem> dataList = new ArrayList<>();
    List<ContactItem> dataListUsers = new ArrayList<>();
    if (WwUtil.getListSize(selectedItems) > 0) {
      ContactItem contactItem;
      UserInfo.UserDetail contactTypeDesc;
      for (ContactEntry selectedItem : selectedItems) {
        if (selectedItem.getUser() != null) {
          contactItem = new ContactItem(1, selectedItem.getUser(), false);
          dataList.add(contactItem);
          continue;
        }
        if (selectedItem.getDepartment() != null) {
          contactItem = new ContactItem(2, selectedItem.getDepartment(), false);
          dataListUsers.add(contactItem);
          contactTypeDesc = UserInfo.getUserDetail(contactItem.getItemId());
          if (contactTypeDesc != null) {
            contactItem.setPhone(contactTypeDesc.getDescription());
          } else {
            contactItem.setPhone(deptNameCache.get(contactItem.getItemId()));
          }
        }
      }
    }
    applyContactData(dataListUsers, dataList);
  }

  /**
   * Looks up parent-department chains for the given rows by item id. Results are written into
   * deptNameCache and the list is rebuilt. A null or empty list sends no request.
   */
  public final void loadParentDepartmentNames(final List<ContactItem> dataList) {
    if ((dataList != null) && (dataList.size() > 0)) {
      long[] ids = new long[dataList.size()];
      for (int i = 0; i < dataList.size(); i++) {
        ids[i] = ((ContactItem) dataList.get(i)).getItemId();
      }
      DepartmentService.getDepartmentService().GetParentDepartmentsChainUseCache(ids, new IGetParentDepartmentsChainStringCallback() {
                @Override
                public void onResult(int errCode, long[] ids, String[] result) {

                  if (ids == null || result == null) {
                    return;
                  }
                  // Results pair with ids by index, and only the overlap is stored. Example: ids
                  // [5, 7] with one result stores only id 5.
                  for (int i = 0; i < ids.length && i < result.length; i++) {
                    deptNameCache.put(ids[i], result[i]);

                  }
                  buildContactLists();
                }
              });
    }

  }

  /**
   * Departments missing from the ContactSyncer cache are refreshed first, because
   * buildServiceMembers skips any department it cannot look up. If all are cached, or there are no
   * party ids, it builds at once. A null group leads to an empty selectedItems.
   */
  public final void onServiceGroupResolved(final WwCustomer.ServiceGroupData serviceGroupData) {

    if ((serviceGroupData != null) && (serviceGroupData.servicePeople != null) && (!WwUtil.isEmptyLongArray(serviceGroupData.servicePeople.partyIds))) {
      List<Long> filterDepartmentIds = ContactSyncer.getInstance().EnterpriseCustomerManageEngine_filterNotCachedDeptIds(WwUtil.toLongList(serviceGroupData.servicePeople.partyIds));
      if (!filterDepartmentIds.isEmpty()) {
        Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "refreahDeptCache deptIds size", filterDepartmentIds.size());
        ContactSyncer.getInstance().EnterpriseCustomerManageEngine_refreshDepartmentCache(WwUtil.toLongArray(filterDepartmentIds), new DepartmentCacheCallback<Department[]>() {
          @Override
          public boolean call(Department[] arg) {
            buildServiceMembers(serviceGroupData);
            // Returning false here only finishes the callback. The members are already rebuilt on
            // the line above.
            return false;
          }
        });
        return;
      }
    }
    buildServiceMembers(serviceGroupData);
  }

  /**
   * An empty currentItems list always gives false. If the host is not a CommonSelectActivity, no
   * row is checked, so a non-empty list stays true.
   */
  public final void updateAllSelectedState() {
    boolean selectAll = true;
    if (WwUtil.getListSize(this.currentItems) > 0) {
      if (WwUtil.getListSize(this.currentItems) > 0) {
        for (ContactItem item : this.currentItems) {
          if (selectAll) {
            if (CustomerServiceRuleMemberSelectList2Fragment.this.getActivity() instanceof CommonSelectActivity) {
              if (((CommonSelectActivity) CustomerServiceRuleMemberSelectList2Fragment.this.getActivity()).getItemSelectState(item) != 1) {
                selectAll = false;
              }
            }
          }
        }
      }
    } else {
      selectAll = false;
    }

    this.allSelected = selectAll;
  }

  /**
   * Returns early when the fragment is not attached, and leaves selectedItems unchanged in that
   * case. Users are resolved through ConversationManager and departments through ContactSyncer.
   * Ids that cannot be resolved are skipped silently before the result is converted and filtered.
   */
  public final void buildServiceMembers(final WwCustomer.ServiceGroupData serviceGroupData) {
    List<IContactItem> serviceMembers = new ArrayList();
    if (!isAdded()) {
      return;
    }
    if (serviceGroupData != null) {
      Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "refreshServiceGroupData()", serviceGroupData.servicePeople == null ? "null" : Integer.valueOf(WwUtil.arrayLength(serviceGroupData.servicePeople.vids)), serviceGroupData.servicePeople == null ? "null" : Integer.valueOf(WwUtil.arrayLength(serviceGroupData.servicePeople.partyIds)));
      if ((serviceGroupData.servicePeople != null) && (!WwUtil.isEmptyLongArray(serviceGroupData.servicePeople.vids))) {
        for (long userId : serviceGroupData.servicePeople.vids) {
          UserWrapper userWrapper = ConversationManager.getInstance().getUser(userId);
          if ((userWrapper != null) && (userWrapper.getUser() != null)) {
            serviceMembers.add(new ContactItem(1, userWrapper.getUser(), false));
          }
        }
      }
      if ((serviceGroupData.servicePeople != null) && (!WwUtil.isEmptyLongArray(serviceGroupData.servicePeople.partyIds))) {
        for (long departmentId : serviceGroupData.servicePeople.partyIds) {
          Department department = DepartmentCacheManager.getInstance().getDepartment(departmentId);
          if (department != null) {
            serviceMembers.add(new ContactItem(2, department, false));
          }
        }
      }
    }
    // Overwrites, not appends, so the latest resolved group replaces any earlier members.
    selectedItems = filterVisibleItems(ContactConverter.getInstance().fromContactList(serviceMembers));
    onServiceListChanged();

  }


  /**
   * Adds ids to the sets without clearing them first. It has an effect only when sourceType is 2;
   * for every other source the sets stay empty and nothing is filtered.
   */
  public final void loadStatisticsRange() {
    if (this.sourceType == 2) {
      WwCustomer.KFMemInfo kfMemInfo = CustomerServiceToolService.getService().GetStatisticsRangeInfo();
      if ((kfMemInfo != null) && ((!WwUtil.isEmptyLongArray(kfMemInfo.vids)) || (!WwUtil.isEmptyLongArray(kfMemInfo.partyids)))) {
        if (!WwUtil.isEmptyLongArray(kfMemInfo.vids)) {
          for (long id : kfMemInfo.vids) {
            serviceUserIds.add(Long.valueOf(id));
          }
        }
        if (!WwUtil.isEmptyLongArray(kfMemInfo.partyids)) {
          for (long id : kfMemInfo.partyids) {
            servicePartyIds.add(Long.valueOf(id));
          }
        }
      }
    }
  }

  /**
   * Example: with servicePartyIds {3} and serviceUserIds empty, isIdAllowed(3, true) is true, but
   * isIdAllowed(8, false) is false, because the user set is checked even though it is empty.
   */
  public final boolean isIdAllowed(long id, boolean isDept) {
    if ((WwUtil.isCollectionEmpty(serviceUserIds)) && (WwUtil.isCollectionEmpty(servicePartyIds))) {
      return true;
    }
    if (isDept) {
      return servicePartyIds.contains(Long.valueOf(id));
    }
    return serviceUserIds.contains(Long.valueOf(id));
  }

  /**
   * Wraps the raw id arrays into a new ServiceGroupData. The callback passes this locally built
   * object, not resultData, on to onServiceGroupResolved; resultData is only logged.
   */
  public final void requestServiceGroupData(long vids[], long partyIds[]) {
    final WwCustomer.ServiceGroupData serviceGroupData = new WwCustomer.ServiceGroupData();
    serviceGroupData.servicePeople = new WwCustomer.UsersAndPartiesData();
    serviceGroupData.servicePeople.vids = vids;
    serviceGroupData.servicePeople.partyIds = partyIds;
    ContactConverter.getInstance().loadServiceGroupMembers(serviceGroupData, new ServiceGroupResultCallback() {
      @Override
      public void onResult(WwCustomer.ServiceGroupData resultData) {
        Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "loadDataList()-->GetCustomerServerList()-->refreshServiceGroupData():", resultData == null ? "null" : Long.valueOf(resultData.groupId), (resultData == null) ? "null" : resultData.groupName);
        onServiceGroupResolved(serviceGroupData);
      }
    });
  }

  @Override
  public CommonSelectAdapter createAdapter() {
    return new CustomerServiceItemAdapter(getActivity());
  }

  /**
   * Adapter that uses a fixed trailing icon, starts sections from items that carry mSectionIndex,
   * and allows only type 2 rows to be selected.
   */
  public static class CustomerServiceItemAdapter
      extends CommonSelectAdapter {
    public CustomerServiceItemAdapter(Context context) {
      super(context);
    }

    @Override
    public int getIconRes(ContactItem item) {
      return R.drawable.setting_next_normal;
    }

    @Override
    public boolean isSameSection(ContactItem currentItem, ContactItem nextItem) {
      // A new section starts only at an item with a non-empty mSectionIndex. applyContactData sets
      // that on the first department row, and a null next item counts as the same section.
      if (nextItem == null) {
        return true;
      }
      if (!StringUtil.isEmpty(nextItem.mSectionIndex)) {
        return false;
      }
      return true;
    }

    @Override
    public boolean isSelectable(ContactItem currentItem) {
      // Type 2 is the ContactItem type used for department rows, so user rows are never selectable
      // here.
      if (currentItem.mType == 2) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void onDataChanged() {
    // allSelected is recomputed before updateButtons, because the select-all icon reads it.
    updateAllSelectedState();
    updateButtons();
  }

  /**
   * A select-all toggle. It does nothing outside multi-select mode and skips its selection work
   * while pendingSearch is set.
   */
  @Override
  public void onConfirm() {
    if (!params.multiSelect) {
      return;
    }
    if (pendingSearch == null) {
      // selectType 1 toggles only category 1. Rank-2 selected items also push their department's
      // remote id into the selection: with false when clearing, and with true when selecting.
      if (params.selectType == 1) {
        Set<Integer> types = new HashSet();
        types.add(Integer.valueOf(1));
        if (allSelected) {
          List<ContactItem> actuals = adapter.getSelectedItems();
          if (WwUtil.getListSize(actuals) > 0) {
            for (ContactItem actual : actuals) {
              if (actual.getRank() == 2) {
                long[] userIds = UserInfo.toIdArray(actual.getDepartment().getRemoteId());
                addUserToSelection(userIds, false);
              }
            }
          }
          adapter.selectAll(types, false, selectCallback);
          allSelected = false;
        } else {
          WwUtil.getListSize(adapter.getSelectedItems());

          // A failed category select shows error 1 and returns early, so updateButtons is skipped.
          if (!adapter.selectAll(types, true, selectCallback)) {
            ToastUtil.show(getErrorMessage(1), 0);
            return;
          } else {
            List<ContactItem> actuals = adapter.getSelectedItems();
            if (WwUtil.getListSize(actuals) > 0) {
              for (ContactItem actual : actuals) {
                if (actual.getRank() == 2) {
                  long[] userIds = UserInfo.toIdArray(actual.getItemId());
                  // If isDeptAllowed returns true, error 2 is shown and the method returns. The
                  // category selection made above stays in place, allSelected stays unchanged, and
                  // updateButtons is skipped.
                  if (adapter.isOverLimit(params.maxSelectCount, userIds)) {
                    ToastUtil.show(getErrorMessage(2), 3);
                    return;
                  }
                  long[] depts = UserInfo.toIdArray(actual.getDepartment().getRemoteId());
                  addUserToSelection(depts, true);
                }
              }
            }
            allSelected = true;
          }
        }
      } else {
        // Any other selectType toggles categories 1 and 2 together, based on whether they are
        // already selected rather than on allSelected.
        Set<Integer> types = new HashSet();
        types.add(Integer.valueOf(2));
        types.add(Integer.valueOf(1));

        if (adapter.isAllSelected(types)) {
          adapter.selectAll(types, false, selectCallback);
          allSelected = false;
        } else if (!adapter.selectAll(types, true, selectCallback)) {
          ToastUtil.show(getErrorMessage(1), 0);
        } else {
          allSelected = true;
        }
      }
    }
    updateButtons();
  }

  @Override
  public void updateEmptyView() {
    if (this.emptyView == null) {
      return;
    }
    // Hidden by default, so every path shows the view only when it explicitly asks to.
    emptyView.setVisibility(View.GONE);
    // During a text search that has loaded data and has not searched yet, a local miss starts a
    // server search with a 100L argument. The search-empty view appears only when neither the user
    // search nor the department search is needed and all server searches have finished.
    if ((isSearching) && (!StringUtil.isEmpty(CommonSelectFragment.searchKey)) && (canShowEmpty()) && (hasDataLoaded()) && (!hasSearched)) {
      if (!this.adapter.isEmpty()) {
        emptyView.setVisibility(View.GONE);
      } else {
        Boolean[] needSearch = listController.checkNeedServerSearch("CustomerServiceRuleMemberSelectList2Fragment onDataSearchResultCallback", 100L, false, false);

        boolean needSearchUser = needSearch[0];
        boolean needSearchDepartment = needSearch[1];
        AppLogger.d("CustomerServiceRuleMemberSelectList2Fragment", "updateEmptyView needSearchUser=" + needSearchUser + "\uff0c needSearchDepartment=" + needSearchDepartment + "\uff0c mServerSearchHelper.isAllFinished()= " + !listController.isServerSearching());
        if ((!needSearchUser) && (!needSearchDepartment) && (!listController.isServerSearching())) {
          showEmptyView(R.drawable.myfile_list_search, WwUtil.getString(R.string.myfile_search_empty));
        } else {
          emptyView.setVisibility(View.GONE);
        }
      }
    } else if ((!isSearching) && (isListEmpty())) {
      // Outside search, the filter-member message is shown when isListEmpty() returns true.
      showEmptyView(R.drawable.icon_out_friend_list_empty, WwUtil.getString(R.string.customer_server_select_filter_member_empty_desc));
    }
  }

  @Override
  public void updateListState() {
    // The loading state is shown only when there are no rows, no members, and no search in
    // progress. Otherwise the current content is shown.
    if ((isListEmpty()) && (selectedItems.size() <= 0)) {
      if (isSearching) {
        refreshContent();
      } else {
        showLoadingState();
      }
    } else {
      refreshContent();
    }
  }

  @Override
  public void initData(Context context, AttributeSet attrs) {
    super.initData(context, attrs);
    // loading stays true until onServiceListChanged clears it after members are resolved.
    isLoading = true;
    // Must run before any members are filtered, because isIdAllowed reads the sets it fills.
    loadStatisticsRange();
    // An existing group (groupId above 0) is refreshed and then resolved through the field itself.
    if ((serviceGroupData != null) && (serviceGroupData.groupId > 0L)) {
      ContactConverter.getInstance().loadServiceGroupMembers(serviceGroupData, new ServiceGroupResultCallback() {
        @Override
        public void onResult(WwCustomer.ServiceGroupData resultData) {
          Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "loadDataList()-->refreshServiceGroupData():", CustomerServiceRuleMemberSelectList2Fragment.this.serviceGroupData.groupId, CustomerServiceRuleMemberSelectList2Fragment.this.serviceGroupData.groupName);
          onServiceGroupResolved(CustomerServiceRuleMemberSelectList2Fragment.this.serviceGroupData);
        }
      });
    } else if (this.sourceType == 4) {
      // The database result and the network result each call requestServiceGroupData. The members
      // can therefore be built twice, and the later result replaces selectedItems. A parse failure
      // is only logged.
      WxTimelineService.getWxTimelineService().GetSnsPermitFromDB(new ICommonPbDataCallback() {
        @Override
        public void onResult(int err_code, String err_method, byte[] reqBuffer) {
          Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "GetSnsPermitFromDB onResult", err_code, err_method);
          try {
            Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(reqBuffer);
            if (rsp != null) {
              requestServiceGroupData(rsp.vid, rsp.partyid);
            }
          } catch (Throwable t) {
            Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "GetSnsPermitFromDB onResult", t);
          }
        }
      });
      WxTimelineService.getWxTimelineService().GetSnsPermit(new ICommonPbDataCallback() {
        @Override
        public void onResult(int err_code, String err_method, byte[] reqBuffer) {
          Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "GetSnsPermit onResult", err_code, err_method);
          try {
            Wxtimeline.GetSnsPermitRsp rsp = Wxtimeline.GetSnsPermitRsp.parseFrom(reqBuffer);
            if (rsp != null) {
              requestServiceGroupData(rsp.vid, rsp.partyid);
            }
          } catch (Throwable t) {
            Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "GetSnsPermit onResult", t);
          }
        }
      });
    } else {
      CustomerServiceToolService.getService().GetCustomerServerList(new ITwoLongArrCallback() {
        @Override
        public void onResult(final long[] vids, final long[] partyIds) {
          Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "loadDataList()-->GetCustomerServerList():", WwUtil.arrayLength(vids), WwUtil.arrayLength(partyIds));
          // A non-empty local list is used directly. Only when both arrays are empty is the list
          // requested from the server.
          if ((vids.length != 0) || (partyIds.length != 0)) {
            requestServiceGroupData(vids, partyIds);
          } else {
            // nothing cached locally, ask the server
            CustomerServiceToolService.getService().RequestCustomerServerList(new ITwoLongArrCallback() {
              @Override
              public void onResult(long[] vids, long[] partyIds) {
                requestServiceGroupData(vids, partyIds);
              }
            });
          }
        }
      });
    }
  }





  @Override
  public void updateButtons() {
    // The base buttons are set first. Button 64 is then overridden only outside search, with no
    // pending search, and in multi-select mode.
    super.updateButtons();
    if (isSearching) {
      return;
    }
    if (pendingSearch != null) {
      return;
    }
    if (params.multiSelect) {
      if (params.isShowAllSelectBtn) {
        if (allSelected) {
          // The select-all icon follows allSelected, so that flag must be current before this
          // runs.
          topBar.setButton(64, R.drawable.icon_select_all, null);
        } else {
          topBar.setButton(64, R.drawable.icon_select_none, null);
        }
      } else {
        // When select-all is not offered, button 64 gets a zero icon resource.
        topBar.setButton(64, 0, null);
      }
    }
  }

  @Override
  public void onTopResume() {
    // allSelected is refreshed before the base resume logic runs.
    updateAllSelectedState();
    super.onTopResume();
  }




  @Override
  public boolean isItemSelectable(ContactItem item, boolean isSelectAction) {
    // With filterEnabled, user rows (type 1) are selectable only if isUserSelectable accepts them.
    // All other rows defer to the base class.
    if ((params.isCheckActivatedAndRealname) && (item != null) && (item.mType == 1)) {
      return this.isUserSelectable(item.getUser());
    }
    return super.isItemSelectable(item, isSelectAction);
  }

  /**
   * The first argument receives department rows: only its first item gets the department section
   * title, so isSameSection groups them all under it. The second argument's user rows are sorted
   * and supply the section titles. With no users, the section titles are set to null.
   */
  public final void applyContactData(List<ContactItem> dataList, List<ContactItem> dataListUsers) {
    Logger2.info("CustomerServiceRuleMemberSelectList2Fragment", "buildData()", WwUtil.getListSize(dataList), WwUtil.getListSize(dataListUsers));

    List<ContactItem> mDataList = new ArrayList();
    if (WwUtil.getListSize(dataList) > 0) {
      dataList.get(0).mSectionIndex = WwUtil.getString(R.string.setting_department);
      mDataList.addAll(dataList);
    }
    List<String> sectionTitles = new ArrayList<>();
    if (WwUtil.getListSize(dataListUsers) > 0) {
      ContactListUtil.sortItems(dataListUsers);
      sectionTitles = ContactListUtil.getSectionTitles(dataListUsers);
      mDataList.addAll(dataListUsers);
    }

    setDataList(mDataList);
    // Recomputed after the new list is set, so allSelected reflects the new rows.
    updateAllSelectedState();

    if ((WwUtil.getListSize(dataListUsers) > 0) && (sectionTitles != null)) {
      setSectionTitles((String[]) sectionTitles.toArray(new String[sectionTitles.size()]));
      notifyDataChanged();
    } else {
      setSectionTitles(null);
      notifyDataChanged();
    }

    // Runs after the data and section titles are in place: updateData, then updateButtons, then
    // refreshView.
    updateData();
    updateButtons();
    refreshView();
  }

  /**
   * A null user is treated as selectable. Otherwise the user needs both a non-empty real name and
   * an activated account. Example: an activated user with an empty real name is not selectable.
   */
  public final boolean isUserSelectable(User user) {
    if (user == null) {
      return true;
    }
    boolean selectable = true;

    boolean actived = user.isUserActivated();
    if ((!StringUtil.isEmpty(user.getRealName())) && (actived)) {
      selectable = true;
    } else {
      selectable = false;
    }
    return selectable;
  }

  public final boolean isIdEnabled(long id, boolean isDept) {
    return true;
  }

  /**
   * Keeps serviceGroupData for initData and preselects exactly one id, customerRuleLabelId.
   */
  public CustomerServiceRuleMemberSelectList2Fragment(SuperActivity activity, long customerRuleLabelId, int sourceType, WwCustomer.ServiceGroupData serviceGroupData,
                                                      CommonSelectFragment_CommonSelectParams aCommonSelectFragmentParams) {
    super(activity, aCommonSelectFragmentParams, sourceType);
    this.serviceGroupData = serviceGroupData;
    HashSet<Long> ids = new HashSet<Long>();
    ids.add(Long.valueOf(customerRuleLabelId));
    setPreselectedIds(ids);
  }
}

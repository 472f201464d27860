/*
 * Shows and edits the members (users and departments) of one service group, in a mode chosen by
 * params.pageType: 0 works on the group's ownerData, 1 on its servicePeople. initView builds the
 * adapter and top bar, then loadGroupData asks the data manager for members, and loadCallback
 * turns the stored vids and party ids into GroupMemberItem rows. New rows come from a member
 * select screen or a contact chooser, both merged through addItems, or from a visual-range result
 * in onActivityResult; deleting rebuilds the list without the removed row. On back, saveAndFinish
 * splits the rows into vids and party ids and hands them, with a joined name string, to
 * resultCallback. setParams must be called before initView, because refreshTopBar, the adapter
 * setup and the id getters read params without a null check.
 */
package com.tencent.wework.customerservice.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.choosecontact.api.ICommonChoose;
import com.tencent.wework.common.model.OpenApiEngineKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.SelectFactoryConstant.IndexDataType;
import com.tencent.wework.contact.api.SelectFactoryConstant.MultiSelectViewState;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.logic.CustomerServiceToolService;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityRequestCodes;
import unnamed.ActivityRouter;
import unnamed.BundleUtil;
import unnamed.ChooseItem;
import unnamed.ChoosePresenter;
import unnamed.ContactChooseCallback;
import unnamed.ContactSelectCallback;
import unnamed.ConversationManager;
import unnamed.DepartmentManager;
import unnamed.GroupMemberItem;
import unnamed.GroupOwnerSettingAdapter;
import unnamed.Logger2;
import unnamed.OnItemDeleteListener;
import unnamed.ServiceGroupDataCallback;
import unnamed.ServiceGroupDataManager;
import unnamed.UserWrapper;

@SuppressLint({"ValidFragment"})
public class CustomerServerGroupOwnerSettingFragment extends GaryBaseListFragment<GroupMemberItem, GroupOwnerSettingAdapter> implements OnItemDeleteListener {
    // Set in initData from the shared ServiceGroupDataManager instance; loadGroupData needs it set
    // first.
    public ServiceGroupDataManager dataManager;
    // Group whose members are listed. getVids and getPartyIds read this field, so when it is null
    // the list loads empty.
    public WwCustomer.ServiceGroupData groupData;
    // Receives the result in saveAndFinish; while it is null, saving does nothing and the back
    // path does not call finish.
    public CustomerServerGroupOwnerSettingActivity.OnSettingResultListener resultCallback;
    // Supplies pageType, canModify and title for every screen decision in this class.
    public CustomerServerGroupOwnerSettingActivity.Params params;
    // Passed unchanged to the router when either picker is opened.
    public WwCustomer.ServiceGroupData originalGroupData;
    // Ignores the data it is handed and reads the current groupData through getVids and
    // getPartyIds. Users come first, skipping vids the ConversationManager cannot resolve and
    // starred contacts; departments DepartmentManager cannot find are skipped. Example: vids {5,
    // 6} with 6 unknown and party {9} give two rows, user 5 then department 9.
    public ServiceGroupDataCallback loadCallback = new ServiceGroupDataCallback() {
        @Override
        public void onDataLoaded(WwCustomer.ServiceGroupData serviceGroupData) {
            ArrayList arrayList = new ArrayList();
            long[] vidList = getVids();
            long[] partyList = getPartyIds();
            if (!WwUtil.isEmptyLongArray(vidList)) {
                for (long vid : vidList) {
                    UserWrapper userWrapper = ConversationManager.get().getUser(vid);
                    if ((null != userWrapper) && (null != userWrapper.getUser())) {
                        // Kind 1 is used with a user here, kind 2 with a department below.
                        IContactItem contactItem = ActivityRouter.get().initContactItem(1, userWrapper.getUser(), false);
                        //过滤星标群成员
                        if (contactItem.isStarred()) {
                            continue;
                        }
                        arrayList.add(contactItem);
                    }
                }
            }
            if (!WwUtil.isEmptyLongArray(partyList)) {
                for (long partyId : partyList) {
                    Department param = DepartmentManager.getInstance().getDepartment(partyId);
                    if (null != param) {
                        IContactItem contactItem = ActivityRouter.get().initContactItem(2, param, false);
                        arrayList.add(contactItem);
                    }
                }
            }
            // The full list goes to updateData, as everywhere in this class, so it replaces
            // whatever rows the adapter held before the load finished.
            List<GroupMemberItem> itemList = ServiceGroupDataManager.convertContactList(arrayList);
            getDataAdapter().updateData(itemList);
        }
    };

    // Sets up selectCallback, which startSelectMemberActivity passes to the select screen. A
    // cancelled selection adds nothing; otherwise the chosen contacts are appended through
    // addItems.
    public CustomerServerGroupOwnerSettingFragment() {
        new HashSet<>();
        this.selectCallback = new ContactSelectCallback() {
            @Override
            public void onSelectReulst(Activity activity, boolean cancel, IContactItem[] result) {
                if (cancel) {
                    return;
                }
                addItems(result);
            }
        };
    }

    // setEditMode also refreshes the top bar, which swaps the back icon and the edit/OK label.
    public final void toggleEditMode() {
        setEditMode(!getDataAdapter().isEditMode());
        getDataAdapter().notifyDataSetChanged();
    }

    // Rows arrive later through loadCallback, which writes to the adapter, so the adapter must
    // already be set.
    public final void loadGroupData() {
        dataManager.requestGroupMembers(groupData, loadCallback);
    }

    public void setGroupData(WwCustomer.ServiceGroupData data) {
        groupData = data;
    }

    public void setResultCallback(CustomerServerGroupOwnerSettingActivity.OnSettingResultListener callback) {
        resultCallback = callback;
    }

    public void setOriginalGroupData(WwCustomer.ServiceGroupData originalGroupData) {
        this.originalGroupData = originalGroupData;
    }

    public void setParams(CustomerServerGroupOwnerSettingActivity.Params params) {
        this.params = params;
    }

    // Entries whose type is "party" become type 3 rows with the default group avatar; every other
    // entry becomes a type 2 row with its own avatar and the default contact avatar as fallback.
    // These are the two types saveAndFinish keeps. A null selectList yields an empty list.
    public final List<GroupMemberItem> convertVisualRange(OpenApiEngineKey.VisualRange visualRange) {
        List<GroupMemberItem> models = new ArrayList<>();
        if (null != visualRange.selectList) {
            for (OpenApiEngineKey.VisualRange.InternalData data : visualRange.selectList) {
                GroupMemberItem model = new GroupMemberItem();
                model.setId(data.id);
                model.setName(data.name);
                if (data.type.equals("party")) {
                    model.setType(3);
                    model.setAvatar("", R.drawable.contact_group_avatar_default);
                } else {
                    model.setType(2);
                    model.setAvatar(data.avatar, R.drawable.contact_avatar_default);
                }
                models.add(model);
            }
        }

        return models;
    }

    public final void setEditMode(boolean isEditMode) {
        getDataAdapter().setEditMode(isEditMode);
        refreshTopBar();
    }

    // Button ids 1 (back), 2 (title) and 128 (right action) match the ids handled in
    // onTopBarViewButtonClicked. In edit mode the back icon is cleared, so edit mode is left
    // through the right button, which then reads OK. Without canModify the right button is blank
    // and edit mode cannot be entered from the top bar.
    public final void refreshTopBar() {
        if (getDataAdapter().isEditMode()) {
            getTopBar().setButton(1, 0, 0);
        } else {
            getTopBar().setButton(1, R.drawable.top_bar_back_normal, 0);
        }
        getTopBar().setButton(2, 0, getPageTitle());
        if (params.canModify) {
            getTopBar().setButton(128, 0, WwUtil.getString(getDataAdapter().isEditMode() ? R.string.common_ok : R.string.edit));
        } else {
            getTopBar().setButton(128, 0, 0);
        }
    }

    // The row is looked up by id, not by position. The list is rebuilt without that exact object
    // (compared by identity), so an equal but distinct row stays. If no row matches, nothing
    // changes.
    @Override
    public void onItemDelete(View view, int position, int id) {

        GroupMemberItem item = getDataAdapter().getDataItem(id);
        if (null == item) {
            return;
        }

        List<GroupMemberItem> finalList = new ArrayList<>();
        List<GroupMemberItem> rawList = getDataAdapter().getDataList();
        if (WwUtil.sizeOf(rawList) > 0) {
            for (GroupMemberItem a : rawList) {
                if (a != item) {
                    finalList.add(a);
                }
            }
        }
        getDataAdapter().updateData(finalList);
    }

    // In edit mode, back only leaves edit mode and returns true. Otherwise it saves through
    // saveAndFinish and returns false.
    @Override
    public boolean handleBackKeyClicked() {
        if (getDataAdapter().isEditMode()) {
            setEditMode(false);
            return true;
        }

        saveAndFinish();
        return false;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        dataManager = ServiceGroupDataManager.getInstance();
    }

    @Override
    public void initView() {
        super.initView();
        getRootView().setBackgroundResource(R.color.common_background_color);
        // The adapter flag is true only when canModify holds and pageType is not 0.
        setDataAdapter(new GroupOwnerSettingAdapter(getContext(), params.canModify && (params.pageType != 0)));
        refreshTopBar();
        getDataAdapter().setOnItemDeleteListener(this);
        // Must follow setDataAdapter, since loadCallback writes rows into the adapter.
        loadGroupData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.log("CustomerServerGroupOwnerSettingFragment", "onActivityResult()", requestCode, resultCode);
        // Only request code 101 is handled here; other codes go to the superclass, and a result
        // other than RESULT_OK adds nothing.
        if (101 != requestCode) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            OpenApiEngineKey.VisualRange visualRange = BundleUtil.get().parseFromActivityResultIntent_VisualRangeWebActivity(data);
            addVisualRangeItems(visualRange);
            refreshTopBar();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int index, long id) {
        Adapter adapter = av.getAdapter();
        Object object = adapter.getItem(index);
        if (object instanceof GroupMemberItem) {
            GroupMemberItem model = (GroupMemberItem) object;
            Logger2.log("CustomerServerGroupOwnerSettingFragment", "onItemClick actionType", model.getActionType());

            // Action type 1 marks the add row. ActivityRequestCodes.useMemberSelectList decides
            // which picker opens.
            if (model.getActionType() == 1) {

                if (ActivityRequestCodes.useMemberSelectList) {
                    startSelectMemberActivity();
                } else {
                    launchContactChooser();
                }
            }
        }
    }

    public ContactSelectCallback selectCallback;

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        switch (id) {
            case 1: {
                // onBackClick runs only when handleBackKeyClicked returned true, that is when it
                // had just left edit mode; the save path returns false.
                if (handleBackKeyClicked()) {
                    onBackClick();
                }
            }
            break;
            case 128: {
                toggleEditMode();
            }
            break;
            default:
                super.onTopBarViewButtonClicked(view, id);
                break;
        }
    }

    // Returns an empty string when params is null.
    public String getPageTitle() {
        if (params != null) {
            return params.title;
        }

        return "";
    }

    // pageType 0 reads ownerData and pageType 1 reads servicePeople. Any other page type, or a
    // missing part, gives null, which loadCallback treats as empty.
    public final long[] getPartyIds() {

        if (groupData != null) {
            if (params.pageType == 0) {
                if (groupData.ownerData != null) {
                    return groupData.ownerData.partyIds;
                }
            } else if (params.pageType == 1) {
                if (groupData.servicePeople != null) {
                    return groupData.servicePeople.partyIds;
                }
            }
        }
        return null;
    }


    // Picks its source exactly as getPartyIds does, but returns user vids.
    public final long[] getVids() {

        if (groupData != null) {
            if (params.pageType == 0) {
                if (groupData.ownerData != null) {
                    return groupData.ownerData.vids;
                }
            } else if (params.pageType == 1) {
                if (groupData.servicePeople != null) {
                    return groupData.servicePeople.vids;
                }
            }
        }
        return null;
    }

    // Appends the converted contacts after the existing rows and refreshes the top bar. Rows are
    // not checked against ids already listed. A null array does nothing; an empty one leaves the
    // rows unchanged.
    public final void addItems(IContactItem[] result) {
        if (result != null) {
            List<GroupMemberItem> finalList = new ArrayList<>();
            List<GroupMemberItem> rawList = getDataAdapter().getDataList();
            if (WwUtil.sizeOf(rawList) > 0) {
                finalList.addAll(rawList);
            }
            List<GroupMemberItem> newList = ServiceGroupDataManager.getInstance().convertContactArray(result);
            if (WwUtil.sizeOf(newList) > 0) {
                finalList.addAll(newList);
            }
            getDataAdapter().updateData(finalList);

            refreshTopBar();
        }
    }

    // Same merge as addItems, but for a visual range. It does not refresh the top bar;
    // onActivityResult does that after calling it.
    public final void addVisualRangeItems(OpenApiEngineKey.VisualRange visualRange) {
        if (visualRange != null) {
            List<GroupMemberItem> finalList = new ArrayList<>();
            List<GroupMemberItem> rawList = getDataAdapter().getDataList();

            List<GroupMemberItem> newRangeList = convertVisualRange(visualRange);

            if (WwUtil.sizeOf(rawList) > 0) {
                finalList.addAll(rawList);
            }

            if (WwUtil.sizeOf(newRangeList) > 0) {
                finalList.addAll(newRangeList);
            }

            getDataAdapter().updateData(finalList);
        }
    }

    public void startSelectMemberActivity() {
        // This local params shadows the field, so page settings below are read through
        // this.params.
        CommonSelectFragment_CommonSelectParams params = ActivityRouter.get().obtainParam_DistributionServiceMemberSelectListActivity(null, selectCallback);
        params.indexDataSourceType = IndexDataType.Normal.ordinal();
        params.multiSelect = true;
        params.isShowAllSelectBtn = true;
        params.isSupportSearch = true;
        params.isDepartmentCanBeSelected = true;
        params.multiSelectViewState = MultiSelectViewState.AlwaysVisible.ordinal();
        params.isConfirmBtnAlwaysEnabled = true;
        Collection<Long> deleteVids = getDataAdapter().getDeletedVids();
        Set<Long> oldVids = getDataAdapter().getOriginalVids();

        // pageType 0 gives selectType 1 and fromType 0; every other page type gives 2 and 1.
        params.selectType = this.params.pageType == 0 ? 1 : 2;
        int fromType = this.params.pageType == 0 ? 0 : 1;
        // For owners, the charger vids are fetched first. The screen then opens from inside the
        // callback, started from the activity. Other page types open at once, started from the
        // fragment.
        if (this.params.pageType == 0) {
            // Fetch the current chargers before opening the selector
            CustomerServiceToolService.getService().GetServiceGroupChargerVids(new ICommonLongArrayCallback() {
                @Override
                public void onResult(int errorCode, String errorMesg, long vid, long[] vidList) {
                    Logger2.log("CustomerServerGroupOwnerSettingFragment", "requestGroupOwner()", errorCode, errorMesg, vid, WwUtil.isEmptyLongArray(vidList));
                    // The set keeps the current user from appearing twice. errorCode is not
                    // checked, so on failure the screen still opens with at least the current user
                    // disabled.
                    Set<Long> vidSet = new HashSet<>();
                    vidSet.add(MK.service(IAccount.class).getCurrentVid());
                    if (!WwUtil.isEmptyLongArray(vidList)) {
                        vidSet.addAll(WwUtil.toLongList(vidList));
                    }
                    params.disabledItemIds = WwUtil.toLongArray(vidSet);
                    Intent intent = ActivityRouter.get().obtainIntent_CustomerServiceRuleMemberSelectListActivity(getActivity(), params, fromType, originalGroupData);
                    WwUtil.startActivity(CustomerServerGroupOwnerSettingFragment.this.getActivity(), intent);
                }
            });
        } else {
            // For the other page types, the original vids are disabled and the deleted ones are
            // passed as removed.
            params.disabledItemIds = WwUtil.toLongArray(oldVids);
            params.removedVids = WwUtil.toLongArray(deleteVids);
            Intent intent = ActivityRouter.get().obtainIntent_CustomerServiceRuleMemberSelectListActivity(getActivity(), params, fromType, originalGroupData);
            WwUtil.startActivity(CustomerServerGroupOwnerSettingFragment.this, intent);
        }
    }

    // Follows the same page-type split as startSelectMemberActivity but opens the generic chooser.
    // Chosen ChooseItems are unwrapped to IContactItem and appended through addItems.
    public void launchContactChooser() {

        final CommonChooseParams commonChooseParams = new CommonChooseParams();
        commonChooseParams.title = WwUtil.getString(R.string.group_setting_add_member);
        commonChooseParams.isMultiSelectMode = true;
        commonChooseParams.isShowAllSelectBtn = true;
        commonChooseParams.mIsSupportSearch = true;
        commonChooseParams.confirmBtnTextNormal = R.string.common_ok;
        commonChooseParams.confirmBtnTextWithCount = R.string.common_ok_count;
        commonChooseParams.isConfirmBtnAlwaysEnabled = true;
        commonChooseParams.multiSelectViewState = 1;

        Collection<Long> deleteVids = getDataAdapter().getDeletedVids();
        Collection<Long> oldVids = getDataAdapter().getOriginalVids();
        // Passes 1 only for pageType 0 and 0 for every other page type.
        commonChooseParams.isSelectDepartmentChildren = params.pageType != 0 ? 0 : 1;

        final ContactItemChooseDataProvider_Params providerParams = new ContactItemChooseDataProvider_Params();
        providerParams.chooseParams = commonChooseParams;
        Intent intent;
        if (params.pageType == 0) {

            // Fetch the current chargers before opening the chooser
            CustomerServiceToolService.getService().GetServiceGroupChargerVids(new ICommonLongArrayCallback() {
                @Override
                public void onResult(int errorCode, String errorMesg, long vid, long[] vidList) {
                    Logger2.log("CustomerServerGroupOwnerSettingFragment", "onAddContact2->requestGroupOwner()", errorCode, errorMesg, vid, WwUtil.isEmptyLongArray(vidList));
                    Set<Long> vidSet = new HashSet<>();
                    vidSet.add(MK.service(IAccount.class).getCurrentVid());
                    if (!WwUtil.isEmptyLongArray(vidList)) {
                        vidSet.addAll(WwUtil.toLongList(vidList));
                    }

                    // For owners, the chooser filters out the current user and every charger vid
                    // returned by the service.
                    providerParams.filterVids = vidSet;
                    // This call differs from the one for other page types only in the first
                    // boolean argument, true here.
                    Intent intent = MK.service(ICommonChoose.class).obtainIntent(CustomerServerGroupOwnerSettingFragment.this.getActivity(), commonChooseParams, ActivityRouter.get().initCustomerServiceScopeChooseDataProvider(getActivity(), providerParams, 2000, originalGroupData, true, false, new ContactChooseCallback<ChooseItem>() {
                        @Override
                        public boolean onSelectResult(Activity activity, boolean edit, boolean cancel, List<ChooseItem> result) {
                            List<IContactItem> contactItems = new ArrayList<>();
                            if (WwUtil.sizeOf(result) > 0) {
                                for (ChooseItem item : result) {
                                    // Each chosen item's data is cast to IContactItem. The cancel
                                    // flag is not read, so an empty result still reaches addItems
                                    // and only refreshes the top bar.
                                    contactItems.add((IContactItem) item.getData());
                                }
                            }
                            addItems(contactItems.toArray(new IContactItem[WwUtil.sizeOf(contactItems)]));
                            return false;
                        }

                        @Override
                        public void onLoadChildren(ChooseItem root, List<ChooseItem> rootItemList, List<ChooseItem> path, int level, ChoosePresenter<ChooseItem> presenter) {

                        }

                        @Override
                        public boolean onItemSelectChanged(Activity activity, ChooseItem item, boolean isSelected, List<ChooseItem> selectedList, List<ChooseItem> unSelectedList) {

                            return false;
                        }
                    }));
                    startActivity(intent);
                }
            });
            // Returning here keeps the code below from opening a second chooser while the charger
            // request is still pending.
            return;
        } else {
            // For other page types, the filter is the union of the adapter's original and deleted
            // vids.
            Set<Long> filterVids = new HashSet<>();
            if (!WwUtil.isCollectionEmpty(oldVids)) {
                for (Long vid : oldVids) {
                    filterVids.add(vid.longValue());
                }
            }
            if (!WwUtil.isCollectionEmpty(deleteVids)) {
                for (Long vid : deleteVids) {
                    filterVids.add(vid.longValue());
                }
            }
            providerParams.filterVids = filterVids;
        }

        intent = MK.service(ICommonChoose.class).obtainIntent(getActivity(), commonChooseParams, ActivityRouter.get().initCustomerServiceScopeChooseDataProvider(getActivity(), providerParams, 2000, originalGroupData, false, false, new ContactChooseCallback<ChooseItem>() {
            @Override
            public boolean onSelectResult(Activity activity, boolean edit, boolean cancel, List<ChooseItem> result) {
                List<IContactItem> contactItems = new ArrayList<>();
                if (WwUtil.sizeOf(result) > 0) {
                    for (ChooseItem item : result) {
                        contactItems.add((IContactItem) item.getData());
                    }
                }
                addItems(contactItems.toArray(new IContactItem[WwUtil.sizeOf(contactItems)]));
                return false;
            }

            @Override
            public void onLoadChildren(ChooseItem root, List<ChooseItem> rootItemList, List<ChooseItem> path, int level, ChoosePresenter<ChooseItem> presenter) {

            }

            @Override
            public boolean onItemSelectChanged(Activity activity, ChooseItem item, boolean isSelected, List<ChooseItem> selectedList, List<ChooseItem> unSelectedList) {

                return false;
            }
        }));
        startActivity(intent);
    }

    // Keeps only type 2 rows (users) and type 3 rows (departments) whose id is positive; other
    // rows, such as the add row, are skipped. Names are joined with commas in list order. Example:
    // user A (7), an add row, department B (3) give vids [7], parties [3] and "A,B".
    public final void saveAndFinish() {
        if (resultCallback != null) {
            List<GroupMemberItem> list = getDataAdapter().getDataList();
            List<Long> vids = new ArrayList<>();
            List<Long> parties = new ArrayList<>();

            StringBuffer namesBuffer = new StringBuffer();

            if (WwUtil.sizeOf(list) > 0) {
                int sum = 0;
                for (GroupMemberItem model : list) {
                    if (model.getType() == 2 && model.getId() > 0) {
                        vids.add(model.getId());
                        if (sum > 0) {
                            namesBuffer.append(",");
                        }
                        namesBuffer.append(model.getName());
                        sum++;
                    } else if (model.getType() == 3 && model.getId() > 0) {
                        parties.add(model.getId());
                        if (sum > 0) {
                            namesBuffer.append(",");
                        }
                        namesBuffer.append(model.getName());
                        sum++;
                    }
                }
            }

            Logger2.log("CustomerServerGroupOwnerSettingFragment", "onCompleteButtonClicked()", WwUtil.sizeOf(list), WwUtil.sizeOf(vids), WwUtil.sizeOf(parties));

            // An empty category leaves its array unset on the result instead of storing an empty
            // one.
            WwCustomer.UsersAndPartiesData ap = new WwCustomer.UsersAndPartiesData();
            if (WwUtil.sizeOf(vids) > 0) {
                ap.vids = WwUtil.toLongArray(vids);
            }

            if (WwUtil.sizeOf(parties) > 0) {
                ap.partyIds = WwUtil.toLongArray(parties);
            }
            // With no kept rows, the common_un_setting string is sent as the name text.
            String customNames = WwUtil.getString(R.string.common_un_setting);
            if (namesBuffer.length() > 0) {
                customNames = namesBuffer.toString();
            }
            // The screen finishes only when the listener returns false.
            if (!resultCallback.onSettingResult(getActivity(), false, customNames, ap, list)) {
                finish();
            }
        }
    }

}

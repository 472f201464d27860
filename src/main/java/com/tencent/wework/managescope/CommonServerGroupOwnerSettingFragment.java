/*
 * Shows and edits the users and departments assigned to one service-group role: group owners when
 * params.pageType is 0, service people when it is 1. initData sets contactConverter, and initView
 * then builds the adapter and calls loadMembers, whose memberDataCallback turns the ids stored in
 * serviceGroupData into list entries. chooseMembers opens a multi-select contact chooser whose
 * confirm step appends picks through addContactItems, and edit mode lets rows be removed through
 * onItemDelete. Leaving the page runs submitResult, which packs the remaining entries into a
 * UsersAndPartiesData for resultCallback. The setters must run before initView, because initView
 * reads params and loadMembers reads serviceGroupData.
 */
package com.tencent.wework.managescope;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.choosecontact.api.ICommonChoose;
import com.tencent.wework.common.utils.DebugHelperProxy;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.customerservice.controller.GaryBaseListFragment;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChooseItem;
import unnamed.ContactChooseCallback;
import unnamed.ContactConverter;
import unnamed.ContactEntry;
import unnamed.ContactHelper;
import unnamed.ContactListAdapter;
import unnamed.DepartmentManager;
import unnamed.ItemRemoveListener;
import unnamed.Logger2;
import unnamed.OnItemDeleteListener;
import unnamed.ServiceGroupResultCallback;
import unnamed.UserManager;
import unnamed.UserWrapper;

/**
 * A list fragment of ContactEntry rows backed by a ContactListAdapter; it registers itself as the
 * adapter's delete listener so row deletions arrive at onItemDelete.
 */
@SuppressLint("ValidFragment")
public class CommonServerGroupOwnerSettingFragment extends GaryBaseListFragment<ContactEntry, ContactListAdapter> implements OnItemDeleteListener {
    private static final String TAG = "MomentsServerGroupOwnerSettingFragment";

    /**
     * Receives the final selection in submitResult; while it is null, submitResult does nothing at
     * all, including not finishing the page.
     */
    public CommonServerGroupOwnerSettingActivity.ResultCallback resultCallback;
    /**
     * pageType picks the role being edited and canModify gates the edit button and row deletion;
     * most methods dereference this without a null check, so it must be set before initView.
     */
    public CommonServerGroupOwnerSettingActivity.Params params;

    /**
     * Supplies the initially listed vids and party ids, read through getVids and getPartyIds.
     */
    public WwCustomer.ServiceGroupData serviceGroupData;
    /**
     * Handed unchanged to the chooser's data provider in both chooseMembers branches.
     */
    public WwCustomer.ServiceGroupData previewServiceGroupData;

    /**
     * Assigned in initData and used by loadMembers and memberDataCallback.
     */
    public ContactConverter contactConverter;

    public CommonServerGroupOwnerSettingFragment() {
        new HashSet<>();
    }

    public void setServiceGroupData(WwCustomer.ServiceGroupData serviceGroupData) {
        this.serviceGroupData = serviceGroupData;
    }

    public void setResultCallback(CommonServerGroupOwnerSettingActivity.ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setPreviewServiceGroupData(WwCustomer.ServiceGroupData serviceGroupData) {
        this.previewServiceGroupData = serviceGroupData;
    }

    public void setParams(CommonServerGroupOwnerSettingActivity.Params params) {
        this.params = params;
    }

    /**
     * Button 1 is the left back icon, 2 the title and 128 the right text button; passing 0 clears
     * a slot. In edit mode the back icon is hidden and the right button reads common_ok; otherwise
     * it shows the back icon and "edit". Without params.canModify the right button is cleared in
     * both modes. Called after every mode or data change so the labels follow the adapter state.
     */
    public final void updateTopBar() {
        if (getDataAdapter().isEditMode()) {
            getTopBar().setButton(1, 0, 0);
        } else {
            getTopBar().setButton(1, R.drawable.top_bar_back_normal, 0);
        }
        getTopBar().setButton(2, 0, getPageTitle());
        if (params.canModify) {
            getTopBar().setButton(128, 0, (WwUtil.getString((getDataAdapter().isEditMode()) ? R.string.common_ok : R.string.edit)));
        } else {
            getTopBar().setButton(128, 0, 0);
        }
    }


    public static final int REQUEST_CODE_CHOOSE_GROUP_OWNER = 101;

    /**
     * Builds the chooser parameters and opens the chooser; in owner mode it first waits for an
     * asynchronous server call, and in service-people mode it opens at once.
     */
    public void chooseMembers() {
        final CommonChooseParams commonChooseParams = new CommonChooseParams();
        commonChooseParams.title = WwUtil.getString(R.string.group_setting_add_member);
        commonChooseParams.isMultiSelectMode = true;
        commonChooseParams.isShowAllSelectBtn = true;
        commonChooseParams.mIsSupportSearch = true;
        commonChooseParams.confirmBtnTextNormal = R.string.common_ok;
        commonChooseParams.confirmBtnTextWithCount = R.string.common_ok_count;
        commonChooseParams.isConfirmBtnAlwaysEnabled = true;
        commonChooseParams.multiSelectViewState = 1;
        // Read before the branch but only used in the service-people branch to block re-selection.
        Collection<Long> disableSelectedChatId = ((ContactListAdapter) getDataAdapter()).getSelectedVids();
        Collection<Long> disableSelectedPartyId = ((ContactListAdapter) getDataAdapter()).getSelectedPartyIds();

        // Department children are selectable only on the owner page.
        commonChooseParams.isSelectDepartmentChildren = params.pageType == 0 ? 1 : 0;

        final ContactItemChooseDataProvider_Params contactItemChooseParams = new ContactItemChooseDataProvider_Params();
        contactItemChooseParams.chooseParams = commonChooseParams;

        // The chooser opens only inside this callback, so if the server call never answers,
        // tapping the add row shows nothing.
        if (params.pageType == 0) {//选群主
            WxTimelineService.getWxTimelineService().GetServiceGroupChargerVids(new ICommonLongArrayCallback() {
                @Override
                public void onResult(int errCode, String errMsg, long serverTime, long[] clientVids) {
                    Logger2.log(TAG, "requestGroupOwner()", errCode, errMsg, serverTime, WwUtil.isEmpty(clientVids));
                    // Disabled ids come from the server result, not from the current list: with a
                    // current vid of 5 and a server answer of [7, 9], the set is {5, 7, 9}; with
                    // an empty answer it is just {5}.
                    Set<Long> limitChooseIds = new HashSet<>();
                    limitChooseIds.add(MK.service(IAccount.class).getCurrentVid()); //自己永远无法操作
                    if (!WwUtil.isEmpty(clientVids)) {
                        limitChooseIds.addAll(WwUtil.toLongList(clientVids));
                    }
                    contactItemChooseParams.disableIds = limitChooseIds;

                    // The passed-in callback converts confirmed picks and appends them;
                    // onChooseChanged and onItemCheckChanged do nothing.
                    final Intent intent = MK.service(ICommonChoose.class).obtainIntent(getActivity(), commonChooseParams, ContactHelper.impl().initMomentScopeChooseDataProvider(getActivity(), contactItemChooseParams, 2000, previewServiceGroupData, true, new ContactChooseCallback<ChooseItem>() {
                        @Override
                        public void onChooseChanged(ChooseItem oldEntry, List<ChooseItem> chooseList, List<ChooseItem> unChooseList, int currentChooseTotal, ItemRemoveListener<ChooseItem> listener) {

                        }

                        @Override
                        public boolean onChooseConfirm(Activity activity, boolean isSelectedAll, boolean isConfirm, List<ChooseItem> chooseList) {
                            List<IContactItem> users = new ArrayList<>();
                            if (WwUtil.getSize(chooseList) > 0) {
                                for (ChooseItem everyEntry : chooseList) {
                                    // Every chosen item's data is cast to IContactItem, so data of
                                    // any other type would throw ClassCastException.
                                    users.add((IContactItem) everyEntry.getData());
                                }
                            }
                            // Appends to, rather than replaces, the entries already shown.
                            CommonServerGroupOwnerSettingFragment.this.addContactItems((IContactItem[]) users.toArray(new IContactItem[WwUtil.getSize(users)]));
                            return false;
                        }

                        @Override
                        public boolean onItemCheckChanged(Activity activity, ChooseItem item, boolean isItemChecked, List<ChooseItem> chooseList, List<ChooseItem> unChooseList) {
                            return false;
                        }
                    }));
                    startActivity(intent);
                }
            });
        } else {
            // 服务员
            Set<Long> limitChooseIds = new HashSet<>();
            if (!WwUtil.isEmptyCollection(disableSelectedPartyId)) {
                for (Long everyVid : disableSelectedPartyId) {
                    limitChooseIds.add(everyVid);
                }
            }
            if (!WwUtil.isEmptyCollection(disableSelectedChatId)) {
                for (Long everyVid : disableSelectedChatId) {
                    limitChooseIds.add(everyVid);
                }
            }

            contactItemChooseParams.disableIds = limitChooseIds;
            // Same chooser setup as the owner branch, except that the boolean argument is false
            // and the disabled ids come from the current list.
            final Intent intent = MK.service(ICommonChoose.class).obtainIntent(getActivity(), commonChooseParams, ContactHelper.impl().initMomentScopeChooseDataProvider(getActivity(), contactItemChooseParams, 2000, previewServiceGroupData, false, new ContactChooseCallback<ChooseItem>() {
                @Override
                public void onChooseChanged(ChooseItem oldEntry, List<ChooseItem> chooseList, List<ChooseItem> unChooseList, int currentChooseTotal, ItemRemoveListener<ChooseItem> listener) {

                }

                @Override
                public boolean onChooseConfirm(Activity activity, boolean isSelectedAll, boolean isConfirm, List<ChooseItem> chooseList) {
                    List<IContactItem> contactNodes = new ArrayList<>();
                    if (WwUtil.getSize(chooseList) > 0) {
                        for (ChooseItem everyEntry : chooseList) {
                            contactNodes.add((IContactItem) everyEntry.getData());
                        }
                    }
                    // Like the owner branch, confirmed picks are appended after the existing
                    // entries.
                    CommonServerGroupOwnerSettingFragment.this.addContactItems((IContactItem[]) contactNodes.toArray(new IContactItem[WwUtil.getSize(contactNodes)]));
                    return false;
                }

                @Override
                public boolean onItemCheckChanged(Activity activity, ChooseItem item, boolean isItemChecked, List<ChooseItem> chooseList, List<ChooseItem> unChooseList) {
                    return false;
                }
            }));
            startActivity(intent);
        }
    }

    /**
     * A null array leaves the list untouched. Otherwise the adapter gets a new list made of the
     * old entries followed by the converted new ones. Nothing here removes duplicates; only the
     * chooser's disabled ids keep repeats out.
     */
    public final void addContactItems(IContactItem[] contactNodes) {
        if (contactNodes != null) {
            List<ContactEntry> chooseEntry = new ArrayList<>();
            // 添加原有的几项
            List<ContactEntry> dest = ((ContactListAdapter) getDataAdapter()).getEntries();
            if (WwUtil.getSize(dest) > 0) {
                chooseEntry.addAll(dest);
            }
            List<ContactEntry> converResultEntries = ContactConverter.getInstance().fromContactArray(contactNodes);
            if (WwUtil.getSize(converResultEntries) > 0) {
                chooseEntry.addAll(converResultEntries);
            }
            ((ContactListAdapter) getDataAdapter()).updateData(chooseEntry);
            updateTopBar();
        }
    }

    /**
     * Only ContactEntry rows whose action type is 1 react, by opening the chooser; all other rows
     * are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Object adapterItem = parent.getAdapter().getItem(position);
        if (adapterItem instanceof ContactEntry) {
            ContactEntry everyEntry = (ContactEntry) adapterItem;
            Logger2.log(TAG, "onItemClick actionType", everyEntry.getActionType());
            switch (everyEntry.getActionType()) {
                case 1: {
                    chooseMembers();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Only REQUEST_CODE_CHOOSE_GROUP_OWNER with RESULT_OK refreshes the top bar; other request
     * codes go to the superclass, and a non-OK result for that code is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.log(TAG, "onActivityResult()", requestCode, resultCode);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_GROUP_OWNER: {
                if (resultCode == Activity.RESULT_OK) {
                    updateTopBar();
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Returns the role's stored party-id array as held in serviceGroupData. It returns null when
     * that data or its role section is absent, or when pageType is neither 0 nor 1.
     */
    public final long[] getPartyIds() {
        long[] disableSelectedDepartmentIds = null;
        if (null != serviceGroupData) {
            if (params.pageType == 0) {
                if (null != serviceGroupData.ownerData) {
                    disableSelectedDepartmentIds = serviceGroupData.ownerData.partyIds;
                }
            } else if (params.pageType == 1) {
                if (null != serviceGroupData.servicePeople) {
                    disableSelectedDepartmentIds = serviceGroupData.servicePeople.partyIds;
                }
            }
        }
        return disableSelectedDepartmentIds;
    }

    /**
     * Same lookup as getPartyIds, but for user vids, with the same null cases.
     */
    public final long[] getVids() {
        long[] disableSeletedVids = null;
        if (null != serviceGroupData) {
            if (params.pageType == 0) {
                if (null != serviceGroupData.ownerData) {
                    disableSeletedVids = serviceGroupData.ownerData.vids;
                }
            } else if (params.pageType == 1) {
                if (null != serviceGroupData.servicePeople) {
                    disableSeletedVids = serviceGroupData.servicePeople.vids;
                }
            }
        }
        return disableSeletedVids;
    }

    /**
     * Only entries with item type 2 (user) or 3 (department) and a positive id are sent, and other
     * rows such as the add row are skipped. For example, user A id 11, department B id 4 and an
     * add row give vids [11], partyIds [4] and the description "A,B". The page finishes only when
     * the callback returns false.
     */
    public final void submitResult() {
        if (null != resultCallback) {
            List<ContactEntry> dataList = ((ContactListAdapter) getDataAdapter()).getEntries();

            List<Long> vids = new ArrayList<>();
            List<Long> partyIds = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            if (WwUtil.getSize(dataList) > 0) {
                // count tracks accepted entries only, so skipped rows never cause a leading or
                // doubled comma.
                int count = 0;
                for (ContactEntry everyEntry : dataList) {
                    if (everyEntry.getItemType() == 2 && everyEntry.getId() > 0) {
                        vids.add(everyEntry.getId());
                        if (count > 0) {
                            sb.append(",");
                        }
                        sb.append(everyEntry.getDisplayName());
                        count++;
                    } else if (everyEntry.getItemType() == 3 && everyEntry.getId() > 0) {
                        partyIds.add(everyEntry.getId());
                        if (count > 0) {
                            sb.append(",");
                        }
                        sb.append(everyEntry.getDisplayName());
                        count++;
                    }
                }
            }
            Logger2.log(TAG, "onCompleteButtonClicked()", WwUtil.getSize(dataList), WwUtil.getSize(vids), WwUtil.getSize(partyIds));
            WwCustomer.UsersAndPartiesData serverGroupData = new WwCustomer.UsersAndPartiesData();
            // Empty lists leave the arrays at their default instead of setting zero-length arrays.
            if (WwUtil.getSize(vids) > 0) {
                serverGroupData.vids = WwUtil.toLongArray(vids);
            }
            if (WwUtil.getSize(partyIds) > 0) {
                serverGroupData.partyIds = WwUtil.toLongArray(partyIds);
            }
            // With nothing selected, the description falls back to the common_un_setting string.
            String reSetDesc = WwUtil.getString(R.string.common_un_setting);
            if (0 < sb.length()) {
                reSetDesc = sb.toString();
            }
            if (!resultCallback.onSettingResult(getActivity(), false, reSetDesc, serverGroupData, dataList)) {
                finish();
            }
        }
    }

    /**
     * Flips edit mode and then forces a redraw so rows pick up the new mode.
     */
    public final void toggleEditMode() {
        switchEditMode(!getDataAdapter().isEditMode());
        getDataAdapter().notifyDataSetChanged();
    }

    /**
     * The entry is looked up by the id argument, not by position. It is removed by reference
     * identity, so only that exact object is dropped even if another entry looks the same. A fresh
     * list is built and passed to updateData instead of editing the adapter's list in place.
     */
    @Override
    public void onItemDelete(View view, int position, int id) {
        final ContactEntry everyEntry = getDataAdapter().getEntry(id);
        if (null == everyEntry) {
            return;
        }
        List<ContactEntry> transformDataList = new ArrayList<>();
        List<ContactEntry> oldDataList = ((ContactListAdapter) getDataAdapter()).getEntries();
        if (WwUtil.getSize(oldDataList) > 0) {
            for (ContactEntry mkcontactentry : oldDataList) {
                if (mkcontactentry != everyEntry) {
                    transformDataList.add(mkcontactentry);
                }
            }
        }
        ((ContactListAdapter) getDataAdapter()).updateData(transformDataList);
    }

    /**
     * Ignores its groupData argument and rebuilds from this.serviceGroupData through getVids and
     * getPartyIds. Users come first, then departments. Unknown users, external contacts and
     * unknown departments are skipped, and the result replaces all adapter data.
     */
    public ServiceGroupResultCallback memberDataCallback = new ServiceGroupResultCallback() {
        @Override
        public void onResult(WwCustomer.ServiceGroupData groupData) {
            List<IContactItem> members = new ArrayList<>();
            long[] checkedUserIds = getVids();
            long[] checkedPartyIds = getPartyIds();
            if (!WwUtil.isEmpty(checkedUserIds)) {
                for (long everyUserId : checkedUserIds) {
                    UserWrapper everyUser = UserManager.instance().getUser(everyUserId);
                    if (everyUser != null && everyUser.getUser() != null) {
                        // Kind 1 builds a user item here, and kind 2 below builds a department
                        // item.
                        IContactItem user = ContactHelper.impl().initContactItem(1, everyUser.getUser(), false);
                        if (!user.isExternalContact()) { // 不是外部联系人
                            members.add(user);
                        }
                    }
                }
            }
            if (!WwUtil.isEmpty(checkedPartyIds)) {
                for (long everyPartyId : checkedPartyIds) {
                    Department department = DepartmentManager.get().getDepartment(everyPartyId);
                    if (department != null) {
                        members.add(ContactHelper.impl().initContactItem(2, department, false));
                    }
                }
            }
            List<ContactEntry> convertRootEntries = contactConverter.fromContactList(members);
            ((ContactListAdapter) getDataAdapter()).updateData(convertRootEntries);
        }
    };

    /**
     * The result arrives asynchronously through memberDataCallback, which fills the adapter.
     */
    public final void loadMembers() {
        contactConverter.loadServiceGroupMembers(serviceGroupData, memberDataCallback);
    }

    /**
     * Keeps the adapter's mode and the top-bar labels in step; callers that need rows redrawn must
     * also notify the adapter, as toggleEditMode does.
     */
    public final void switchEditMode(boolean isEdit) {
        getDataAdapter().setEditMode(isEdit);
        updateTopBar();
    }

    // Debug-only hook, intentionally empty.
    public final void createTestData() {
    }

    /**
     * Sets contactConverter before initView, which needs it through loadMembers.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        contactConverter = ContactConverter.getInstance();
    }

    /**
     * The adapter must exist before updateTopBar, which reads its edit mode, and before
     * loadMembers fills it. The adapter's flag is true only when changes are allowed and the page
     * is not the owner page. The debug hook runs only in debug mode.
     */
    @Override
    public void initView() {
        super.initView();
        getRootView().setBackgroundResource(R.color.common_background_color);
        setDataAdapter(new ContactListAdapter(getContext(), (params.canModify && params.pageType != 0)));
        updateTopBar();
        getDataAdapter().setOnItemDeleteListener(this);
        loadMembers();
        if (DebugHelperProxy.isEnabled()) {
            createTestData();
        }
    }

    /**
     * In edit mode it only leaves edit mode and reports the key as consumed; otherwise it submits
     * the result and returns false.
     */
    @Override
    public boolean handleBackKeyClicked() {
        boolean consume = false;
        if (getDataAdapter().isEditMode()) {
            switchEditMode(false);
            consume = true;
        } else {
            submitResult();
        }
        return consume;
    }

    /**
     * The left button calls onBackClick only when handleBackKeyClicked reports consumption, and
     * the right button toggles edit mode; other ids go to the superclass.
     */
    @Override
    public void onTopBarViewButtonClicked(View v, int buttonId) {
        switch (buttonId) {
            case 1: {
                if (handleBackKeyClicked()) {
                    onBackClick();
                }
                break;
            }
            case 128: {
                toggleEditMode();
                break;
            }
            default:
                super.onTopBarViewButtonClicked(v, buttonId);
                break;
        }
    }

    /**
     * Returns an empty string when params is not yet set.
     */
    public String getPageTitle() {
        String result = "";
        if (null != params) {
            result = params.title;
        }
        return result;
    }
}

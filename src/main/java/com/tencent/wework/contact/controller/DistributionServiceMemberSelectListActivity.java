/*
 * Runs a single-choice picker of customer-service members and decides which contacts it may list
 * or let the user pick. On initData it reads a filtered id from the intent and gets a
 * customer-server helper from ContactSyncer. The helper's results go through
 * mICustomerServerCallback into handleCustomerServerList, which fills
 * mInvalidDepartmentAndUserIdSet with the listed department and user ids and, through a
 * DepartmentService callback, the ids of a child-department chain. The fragment from
 * createSelectFragment asks isExcludedItem about every row, so the list depends on that set.
 * onInterceptSelect refuses a pick of the filtered id with a dialog.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.SelectFactoryConstant;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ContactSyncer;
import unnamed.CustomerServerManageHelper;
import unnamed.CustomerServerCallback;
import unnamed.ContactEntry;
import unnamed.ListDialogHelper;
import unnamed.Logger;
import unnamed.AppChannelUtil;
import unnamed.SelectResultCallback;

public class DistributionServiceMemberSelectListActivity extends CommonSelectActivity {
    private static final String TAG = "DistributionServiceMemberSelectListActivity";
    public static final String SELECT_EXTRA_KEY_FILTER_VID = "select_extra_key_filter_vid";
    public static final String SELECT_EXTRA_KEY_CUSTOMER_OPERATION_TYPE = "select_extra_key_customer_operation_type";

    private CustomerServerManageHelper mEnterpriseCustomerServerManageHelper;
    /**
     * Id from the SELECT_EXTRA_KEY_FILTER_VID extra, 0 when the extra is missing. isExcludedItem
     * always drops it, onInterceptSelect blocks picking it, and it is passed to the fragment as an
     * excluded id.
     */
    private long filterVid = 0;
    private int mOperationType = 0;

    /**
     * Forwards every helper result to handleCustomerServerList, so each refresh can add more ids
     * to the shared set.
     */
    public CustomerServerCallback mICustomerServerCallback = new CustomerServerCallback() {
        @Override
        public void onCustomerServerResult(List<ContactEntry> customerServerEntries) {
            Logger.d(TAG, "EnterpriseCustomerServerManageHelper-->" + "onCustomerServerResult()", WwUtil.size(customerServerEntries));
            DistributionServiceMemberSelectListActivity.this.handleCustomerServerList(customerServerEntries);
        }
    };
    /**
     * Holds ids of listed departments and users plus the child-department ids found for them.
     * Nothing in this class clears it, so ids from earlier results stay when a later result
     * arrives.
     */
    private Set<Long> mInvalidDepartmentAndUserIdSet = new HashSet<>();

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Without an intent both fields keep their default of 0.
        if (this.getIntent() != null) {
            this.filterVid = this.getIntent().getLongExtra(SELECT_EXTRA_KEY_FILTER_VID, 0);
            this.mOperationType = this.getIntent().getIntExtra(SELECT_EXTRA_KEY_CUSTOMER_OPERATION_TYPE, 0);
        }
        // Runs after the intent is read. refresh(false) starts the load whose result comes back
        // through mICustomerServerCallback.
        this.mEnterpriseCustomerServerManageHelper = ContactSyncer.getInstance().initEnterpriseCustomerServerManageHelper(this.mICustomerServerCallback);
        this.mEnterpriseCustomerServerManageHelper.refresh(false);
    }

    @Override
    public CommonSelectFragment createSelectFragment(CommonSelectFragment_CommonSelectParams params) {
        // The fragment also gets filterVid and adds it to its own excluded ids.
        return new DistributionServiceMemberSelectListFragment(this, filterVid, params);
    }

    /**
     * Builds params for a single-choice list fed with custom data, with search, department entry
     * and select-all turned off. The result callback is set only when it is non-null; otherwise
     * the field keeps whatever default the params object has.
     */
    public static CommonSelectFragment_CommonSelectParams createSelectParams(ContactItem[] contactItems, SelectResultCallback selectResultCallback) {
        CommonSelectFragment_CommonSelectParams selectParams = new CommonSelectFragment_CommonSelectParams();
        selectParams.maxSelectCount = 9999;
        selectParams.maxTotalCount = Integer.MAX_VALUE;
        selectParams.indexDataSourceType = SelectFactoryConstant.IndexDataType.Customize.ordinal();
        selectParams.multiSelect = false;
        selectParams.useCustomizeData = true;
        selectParams.isShowAllSelectBtn = false;
        selectParams.title = WwUtil.getString(R.string.customer_service_select);
        selectParams.isSupportSearch = false;
        selectParams.enableDepartmentEntry = false;
        selectParams.flags = 1088;
        if (selectResultCallback != null) {
            selectParams.onSelectResult = selectResultCallback::onCallback;
        }
        return selectParams;
    }

    /**
     * An entry with a department adds only that department's id, even if it also has a user,
     * because of the else-if, and is also queued for the child lookup. A user entry adds its id. A
     * null or empty list adds nothing and skips the lookup.
     */
    private void handleCustomerServerList(List<ContactEntry> customerServerEntries) {
        Logger.d(TAG, "onCustomerServerListChanged()", WwUtil.size(customerServerEntries));
        List<ContactItem> departmentItems = new ArrayList<>();
        if (WwUtil.size(customerServerEntries) > 0) {
            for (ContactEntry entry : customerServerEntries) {
                if (entry.getDepartment() != null) {
                    ContactItem item =
                            new ContactItem(2, entry.getDepartment(), false);
                    mInvalidDepartmentAndUserIdSet.add(item.getItemId());
                    departmentItems.add(item);
                } else if (entry.getUser() != null) {
                    ContactItem item =
                            new ContactItem(1, entry.getUser(), false);
                    mInvalidDepartmentAndUserIdSet.add(item.getItemId());
                }
            }
        }

        // The HashSet drops duplicate ids before they are turned into the long array for the
        // lookup.
        Set<Long> vids = new HashSet<>();
        for (ContactItem departmentItem : departmentItems) {
            vids.add(departmentItem.getItemId());
        }
        if (WwUtil.size(vids) > 0) {
            // The lookup runs only when isHugeCorp() is false or the second channel check returns
            // true. Otherwise only the direct ids count.
            if (!AppChannelUtil.getInstance().isHugeCorp() || AppChannelUtil.getInstance().isTencent()) {
                // Child departments of the customer servers count as invalid as well
                DepartmentService.getDepartmentService().GetChildrenDepartsIdChain(WwUtil.toLongArray(vids), new ICommonLongArrayCallback() {
                    @Override
                    public void onResult(int code, String errMsg, long vid, long[] data) {
                        Logger.d(TAG, "GetChildrenDepartsIdChain()-->onResult:", code, errMsg,
                                (data == null ? "null" : data.length));
                        // A failing code is only logged. A null or empty array leaves the set as
                        // it was.
                        if (data != null && data.length > 0) {
                            long[] chain = data;
                            for (int i = 0, len = chain.length; i < len; i++) {
                                long departId = data[i];
                                mInvalidDepartmentAndUserIdSet.add(departId);
                            }
                        }
                    }
                });
            }
        }
    }

    // Returns false for customer servers and for users inside their departments
    public boolean isExcludedItem(ContactItem contactItem) {
        // A null item or the filtered id always returns true, whatever the set holds.
        if (contactItem == null) {
            return true;
        }
        if (contactItem.getItemId() == filterVid) {
            return true;
        }
        if (mInvalidDepartmentAndUserIdSet.contains(contactItem.getItemId())) {
            return false;
        }
        // Falls back to the user's department ids. Example: with the set {10, 20}, a user in
        // departments {20, 30} gives the intersection {20} and returns false, while a user only in
        // {30} returns true.
        Set<Long> vids = UserInfo.getDepartmentIds(contactItem.getUser());
        if (WwUtil.size(vids) > 0) {
            // The intersection is built on a copy, so retainAll never shrinks the shared set.
            Set<Long> intersection = new HashSet<>();
            intersection.addAll(mInvalidDepartmentAndUserIdSet);
            intersection.retainAll(vids);
            if (WwUtil.size(intersection) > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptSelect(Collection<ContactItem> items, int mode, boolean isCheckbox) {
        // With no items there is nothing to check, so false lets the selection go ahead.
        if (WwUtil.size(items) <= 0) {
            return false;
        }
        ContactItem item = null;
        Iterator<ContactItem> iterator = items.iterator();
        // Only the first item is looked at, which is enough for the single-choice params built
        // above.
        if (iterator.hasNext()) {
            item = iterator.next();
        }

        if (item != null) {
            if (item.getItemId() == this.filterVid) {
                final String dialogText = WwUtil.getString(R.string.customer_transform_forbidden_dialog_content_for_old);
                // Shows the education-industry message when that industry check is true, and the
                // general forbidden text otherwise.
                ListDialogHelper.showDialog(this, null,
                        (AppChannelUtil.getInstance().isCurrentCorpEducationIndustry()) ?
                                WwUtil.getString(R.string.home_school_dispatch_select_fail) : dialogText, WwUtil.getString(R.string.common_ok), null);
                // Returning true stops the pick, so the filtered id can never be selected.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInitSelectList() {
    }
}

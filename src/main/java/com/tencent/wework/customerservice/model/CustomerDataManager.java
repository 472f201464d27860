package com.tencent.wework.customerservice.model;

import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import unnamed.CustomerListCallback;

/**
 * The signed-in user's place in the corp's customer service as the core keeps it: one of the corp's
 * customer servers, and a member of an owner/admin service group (the core then keeps the user's
 * default one of them). The customer lists ask it for their customers: a search, a refresh from the
 * server, and whether the core tells them of changes.
 */
public class CustomerDataManager {
    /** A list of 6000 customers or more is redrawn at most this often (ms) after its users change. */
    public static final int LARGE_LIST_UPDATE_DELAY = 3000;

    private static final CustomerDataManager sInstance = new CustomerDataManager();

    public static CustomerDataManager getInstance() {
        return sInstance;
    }

    public static boolean isCustomerServer() {
        return CustomerServiceToolService.getService().isCustomerServiceStaff();
    }

    public static boolean isOwnerAdminGroupMember() {
        WwCustomer.ServiceGroupData group = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        return group != null && group.groupId > 0;
    }

    /** The owners and admins of a service group manage the corp's customers. */
    public static boolean hasManagePermission() {
        return isOwnerAdminGroupMember();
    }

    /** The owner whose customers the lists show; below 1 for none (no page of the build chooses one). */
    public static long getSelectedOwnerVid() {
        return 0;
    }

    public void registerObservers() {
        CustomerServiceToolService.getService().SetCustomerListObserved(true);
    }

    public void unregisterObservers() {
        CustomerServiceToolService.getService().SetCustomerListObserved(false);
    }

    public void refresh() {
        CustomerServiceToolService.getService().RefreshCustomerList();
    }

    public void searchCustomers(int scope, long ownerVid, int filterType, String keyword, WwCustomer.KFMemInfo memInfo,
                                LocalJNI.CustomerSearchHint hint, CustomerListCallback callback) {
        CustomerServiceToolService.getService().SearchCustomers(scope, ownerVid, filterType, keyword, memInfo, hint, callback);
    }
}

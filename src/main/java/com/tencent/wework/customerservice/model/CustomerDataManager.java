package com.tencent.wework.customerservice.model;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

/**
 * The signed-in user's place in the corp's customer service as the core keeps it: one of the corp's
 * customer servers, and a member of an owner/admin service group (the core then keeps the user's
 * default one of them).
 */
public class CustomerDataManager {

    public static boolean isCustomerServer() {
        return CustomerServiceToolService.getService().isCustomerServiceStaff();
    }

    public static boolean isOwnerAdminGroupMember() {
        WwCustomer.ServiceGroupData group = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        return group != null && group.groupId > 0;
    }
}

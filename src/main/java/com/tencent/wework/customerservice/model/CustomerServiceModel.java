package com.tencent.wework.customerservice.model;

import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer statistics' filter as the dashboard last set it: its departments (ids, and the
 * names given with them) and its tags.
 */
public class CustomerServiceModel {
    private static final CustomerServiceModel INSTANCE = new CustomerServiceModel();

    private long[] mStatisticsPartyIds = new long[0];
    private final Map<Long, String> mPartyNames = new HashMap<>();
    private final List<CustomerTagItem> mStatisticsTagItems = new ArrayList<>();

    public static CustomerServiceModel getInstance() {
        return INSTANCE;
    }

    /** The user is a service group's admin when the core has a default owner-admin group for them. */
    public static boolean isGroupAdmin() {
        WwCustomer.ServiceGroupData group = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
        return group != null && group.groupId > 0;
    }

    /** The filter's departments; names, when given, are kept by id. */
    public void updatePartyIds(long[] partyIds, Map<Long, String> names) {
        mStatisticsPartyIds = partyIds == null ? new long[0] : partyIds;
        if (names != null) {
            mPartyNames.putAll(names);
        }
    }

    public long[] getStatisticsPartyIds() {
        return mStatisticsPartyIds;
    }

    /** A filter department's name; "" while none is known. */
    public String getPartyName(long partyId) {
        String name = mPartyNames.get(partyId);
        return name == null ? "" : name;
    }

    public void setStatisticsTagItems(List<CustomerTagItem> items) {
        mStatisticsTagItems.clear();
        if (items != null) {
            mStatisticsTagItems.addAll(items);
        }
    }
}

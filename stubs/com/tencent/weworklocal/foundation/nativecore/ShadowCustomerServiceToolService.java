/*
 * Stand-in for the native core's customer service tools (CustomerServiceToolService's natives), which this build
 * can't have. Under Robolectric the undo of a customer hand-over goes to no customer service server, so it answers
 * an error (with no text: the app shows its own failure words). The corp's customer servers (members and
 * departments) and the service groups' chargers are kept in memory: the core's copy and the server's are the same
 * list, and an update replaces it. The signed-in member (ShadowProfile.vid) is a customer server when that list
 * names them; fetching their customer stat answers the stat the core holds. The corp's customers and their tags
 * are kept in memory too (none unless set): a search answers those whose names hold the keyword (any case), in
 * the order kept; with no customer server, a refresh changes nothing.
 * Each customer is served by one of the corp's members (customerMembers). The dashboard's range (members and
 * departments) is kept as set; its statistics count the customers kept: those the signed-in member serves, and those
 * served by the range's members (a department's members and those of the departments under it), every customer for
 * an empty range. A service group's statistics (a group id given) count only the signed-in member's customers: the
 * stand-in holds no service group's members. Each list holds one day's figure, the total now.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.google.protobuf.nano.MessageNano;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import unnamed.CustomerInfo;
import unnamed.CustomerListCallback;

@Implements(CustomerServiceToolService.class)
public class ShadowCustomerServiceToolService {
    public static final int ERROR_NO_SERVER = -1;
    /** The corp's customer servers: members by vid and departments by party id. */
    public static long[] customerServerVids = new long[0];
    public static long[] customerServerPartyIds = new long[0];
    /** The members and departments that charge a service group. */
    public static long[] serviceGroupChargerVids = new long[0];
    /** The corp's customers and the tags they can be given. */
    public static final List<CustomerInfo> customers = new ArrayList<>();
    public static final List<CustomerTagItem> customerTags = new ArrayList<>();
    /** The member who serves each customer: member vid by the customer's vid. */
    public static final Map<Long, Long> customerMembers = new HashMap<>();
    private static WwCustomer.KFMemInfo sStatisticsRange;

    @Resetter
    public static void reset() {
        customerServerVids = new long[0];
        customerServerPartyIds = new long[0];
        serviceGroupChargerVids = new long[0];
        customers.clear();
        customerTags.clear();
        customerMembers.clear();
        sStatisticsRange = null;
    }

    @Implementation
    protected WwCustomer.KFMemInfo nativeGetStatisticsRangeInfo(long handle) {
        return sStatisticsRange;
    }

    @Implementation
    protected void nativeSetStatisticsRangeInfo(long handle, WwCustomer.KFMemInfo memInfo) {
        sStatisticsRange = memInfo;
    }

    /** The signed-in member's customers and the range's (memInfo) within the group's, each as one day's total. */
    @Implementation
    protected void nativeFetchStatisticsData(long handle, boolean myCustomer, int type, long groupId, WwCustomer.KFMemInfo memInfo,
                                             ITwoByteArrayCallback callback) {
        boolean wholeCorp = memInfo == null || (memInfo.vids.length == 0 && memInfo.partyids.length == 0);
        int mine = 0;
        int inRange = 0;
        for (CustomerInfo customer : customers) {
            long member = customerMembers.getOrDefault(customer.user == null ? 0L : customer.user.getRemoteId(), 0L);
            boolean isMine = member != 0 && member == ShadowProfile.vid;
            if (isMine) {
                mine++;
            }
            if ((groupId == 0 || isMine) && (wholeCorp || (member != 0 && inRange(member, memInfo)))) {
                inRange++;
            }
        }
        callback.onResult(0, "", dayTotal(mine), dayTotal(inRange));
    }

    private static boolean inRange(long member, WwCustomer.KFMemInfo memInfo) {
        for (long vid : memInfo.vids) {
            if (vid == member) {
                return true;
            }
        }
        for (long partyId : memInfo.partyids) {
            if (ShadowDepartmentService.isInDepartment(member, partyId)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] dayTotal(int total) {
        WwCustomer.SingleCusDateDataList list = new WwCustomer.SingleCusDateDataList();
        WwCustomer.SingleCusDateData day = new WwCustomer.SingleCusDateData();
        day.total = total;
        list.cusDateDatas = new WwCustomer.SingleCusDateData[]{day};
        return MessageNano.toByteArray(list);
    }

    @Implementation
    protected void nativeSearchCustomers(long handle, int scope, long ownerVid, int filterType, String keyword,
                                         WwCustomer.KFMemInfo memInfo, LocalJNI.CustomerSearchHint hint, CustomerListCallback callback) {
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        List<CustomerInfo> found = new ArrayList<>();
        for (CustomerInfo customer : customers) {
            String name = customer.user == null ? "" : customer.user.getDisplayName();
            if (name != null && name.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(customer);
            }
        }
        callback.onCustomerListResult(0, 0, hint, found, found.size());
    }

    @Implementation
    protected CustomerTagItem[] nativeGetCustomerTagList(long handle) {
        return customerTags.toArray(new CustomerTagItem[0]);
    }

    @Implementation
    protected void nativeGetCustomerServerList(long handle, ITwoLongArrCallback callback) {
        callback.onResult(customerServerVids.clone(), customerServerPartyIds.clone());
    }

    @Implementation
    protected void nativeRequestCustomerServerList(long handle, ITwoLongArrCallback callback) {
        nativeGetCustomerServerList(handle, callback);
    }

    @Implementation
    protected void nativeUpdateCustomerServerList(long handle, long[] vids, long[] partyIds, int type, ICommonResultCallback callback) {
        customerServerVids = vids == null ? new long[0] : vids.clone();
        customerServerPartyIds = partyIds == null ? new long[0] : partyIds.clone();
        if (callback != null) {
            callback.onResult(0);
        }
    }

    @Implementation
    protected boolean nativeIsCustomerServiceStaff(long handle) {
        for (long vid : customerServerVids) {
            if (vid != 0 && vid == ShadowProfile.vid) {
                return true;
            }
        }
        return false;
    }

    @Implementation
    protected void nativeFetchMyCustomerStat(long handle, ICommonCallback2 callback) {
        callback.onResult(0, CustomerServiceToolService.getService().GetMyCustomerStat());
    }

    @Implementation
    protected void nativeGetServiceGroupChargerVids(long handle, ICommonLongArrayCallback callback) {
        callback.onResult(0, "", 0, serviceGroupChargerVids.clone());
    }

    @Implementation
    protected void nativeMarkNotSucceed(long handle, long msgRemoteId, ICommonStringCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null);
        }
    }
}

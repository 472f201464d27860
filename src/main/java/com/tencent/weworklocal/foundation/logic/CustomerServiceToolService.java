package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.List;

import unnamed.CustomerListCallback;

/**
 * The native core's customer service tools: the service groups the user owns or administers, the
 * statistics range and data of the dashboard, the customer servers of the corp and whether the
 * user is one, undoing a customer hand-over, and the corp's customers (their search, refresh and tags).
 * getService() gives the current profile's.
 */
public class CustomerServiceToolService extends NativeHandleHolder {

    public CustomerServiceToolService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static CustomerServiceToolService getService() {
        return Profile.getInstance().getServiceManager().GetCustomerServiceToolService();
    }

    /** The service groups a request gives, with its result code. */
    public interface IServiceGroupDataListCallback {
        void onResult(int errorCode, List<WwCustomer.ServiceGroupData> groups);
    }

    /** The group-send material a query gives. */
    public interface QueryGroupSendMaterialRspCallback {
        void onResult(int errorCode, String errorMessage, WwCustomer.QueryGroupSendMaterialRsp rsp);
    }

    public WwCustomer.ServiceGroupData DefaultOwnerAdminGroup() {
        return nativeDefaultOwnerAdminGroup(mNativeHandle);
    }

    public void SetDefaultOwnerAdminGroup(WwCustomer.ServiceGroupData group) {
        nativeSetDefaultOwnerAdminGroup(mNativeHandle, group);
    }

    public void SwitchAdminModeWithGroupId(long groupId) {
        nativeSwitchAdminModeWithGroupId(mNativeHandle, groupId);
    }

    public void GetMyOwnerServiceGroupsAsync(IServiceGroupDataListCallback callback) {
        nativeGetMyOwnerServiceGroupsAsync(mNativeHandle, callback);
    }

    public void GetMyAdminServiceGroupsAsync(IServiceGroupDataListCallback callback) {
        nativeGetMyAdminServiceGroupsAsync(mNativeHandle, callback);
    }

    public void GetServiceGroupListByParentId(long parentId, IServiceGroupDataListCallback callback) {
        nativeGetServiceGroupListByParentId(mNativeHandle, parentId, callback);
    }

    public WwCustomer.KFMemInfo GetStatisticsRangeInfo() {
        return nativeGetStatisticsRangeInfo(mNativeHandle);
    }

    public void SetStatisticsRangeInfo(WwCustomer.KFMemInfo memInfo) {
        nativeSetStatisticsRangeInfo(mNativeHandle, memInfo);
    }

    /** The dashboard data of a group (or of the user's own customers) over the range given. */
    public void FetchStatisticsData(boolean myCustomer, int type, long groupId, WwCustomer.KFMemInfo memInfo, ITwoByteArrayCallback callback) {
        nativeFetchStatisticsData(mNativeHandle, myCustomer, type, groupId, memInfo, callback);
    }

    /** Which customers the user serves (2: only the own external ones). */
    public int GetMyCustomerStat() {
        return nativeGetMyCustomerStat(mNativeHandle);
    }

    public void FetchMyCustomerStat(ICommonCallback2 callback) {
        nativeFetchMyCustomerStat(mNativeHandle, callback);
    }

    public boolean isCustomerServiceStaff() {
        return nativeIsCustomerServiceStaff(mNativeHandle);
    }

    public void FetchServiceGroupChargerVids() {
        nativeFetchServiceGroupChargerVids(mNativeHandle);
    }

    public void GetServiceGroupChargerVids(ICommonLongArrayCallback callback) {
        nativeGetServiceGroupChargerVids(mNativeHandle, callback);
    }

    public void GetCustomerServerList(ITwoLongArrCallback callback) {
        nativeGetCustomerServerList(mNativeHandle, callback);
    }

    public void RequestCustomerServerList(ITwoLongArrCallback callback) {
        nativeRequestCustomerServerList(mNativeHandle, callback);
    }

    public void UpdateCustomerServerList(long[] vids, long[] partyIds, int type, ICommonResultCallback callback) {
        nativeUpdateCustomerServerList(mNativeHandle, vids, partyIds, type, callback);
    }

    public void QueryGroupSendMaterial(WwCustomer.QueryGroupSendMaterialReq req, QueryGroupSendMaterialRspCallback callback) {
        nativeQueryGroupSendMaterial(mNativeHandle, req, callback);
    }

    /** Undoes the customer hand-over that a message (its remote id) announced; the callback gets the error code and text. */
    public void MarkNotSucceed(long msgRemoteId, ICommonStringCallback callback) {
        nativeMarkNotSucceed(mNativeHandle, msgRemoteId, callback);
    }

    /** The customers in the scope (of the owner, with the filter) whose names match the keyword; all for an empty one. */
    public void SearchCustomers(int scope, long ownerVid, int filterType, String keyword, WwCustomer.KFMemInfo memInfo,
                                LocalJNI.CustomerSearchHint hint, CustomerListCallback callback) {
        nativeSearchCustomers(mNativeHandle, scope, ownerVid, filterType, keyword, memInfo, hint, callback);
    }

    /** Asks the server for the corp's customers again; the core tells the customer lists when they change. */
    public void RefreshCustomerList() {
        nativeRefreshCustomerList(mNativeHandle);
    }

    /** Whether a customer list is showing, so that the core tells it of changes to the customers. */
    public void SetCustomerListObserved(boolean observed) {
        nativeSetCustomerListObserved(mNativeHandle, observed);
    }

    /** The tags the corp's customers can be given. */
    public CustomerTagItem[] GetCustomerTagList() {
        return nativeGetCustomerTagList(mNativeHandle);
    }

    private native void nativeSearchCustomers(long handle, int scope, long ownerVid, int filterType, String keyword,
                                              WwCustomer.KFMemInfo memInfo, LocalJNI.CustomerSearchHint hint, CustomerListCallback callback);

    private native void nativeRefreshCustomerList(long handle);

    private native void nativeSetCustomerListObserved(long handle, boolean observed);

    private native CustomerTagItem[] nativeGetCustomerTagList(long handle);

    private native WwCustomer.ServiceGroupData nativeDefaultOwnerAdminGroup(long handle);

    private native void nativeSetDefaultOwnerAdminGroup(long handle, WwCustomer.ServiceGroupData group);

    private native void nativeSwitchAdminModeWithGroupId(long handle, long groupId);

    private native void nativeGetMyOwnerServiceGroupsAsync(long handle, IServiceGroupDataListCallback callback);

    private native void nativeGetMyAdminServiceGroupsAsync(long handle, IServiceGroupDataListCallback callback);

    private native void nativeGetServiceGroupListByParentId(long handle, long parentId, IServiceGroupDataListCallback callback);

    private native WwCustomer.KFMemInfo nativeGetStatisticsRangeInfo(long handle);

    private native void nativeSetStatisticsRangeInfo(long handle, WwCustomer.KFMemInfo memInfo);

    private native void nativeFetchStatisticsData(long handle, boolean myCustomer, int type, long groupId, WwCustomer.KFMemInfo memInfo, ITwoByteArrayCallback callback);

    private native int nativeGetMyCustomerStat(long handle);

    private native void nativeFetchMyCustomerStat(long handle, ICommonCallback2 callback);

    private native boolean nativeIsCustomerServiceStaff(long handle);

    private native void nativeFetchServiceGroupChargerVids(long handle);

    private native void nativeGetServiceGroupChargerVids(long handle, ICommonLongArrayCallback callback);

    private native void nativeGetCustomerServerList(long handle, ITwoLongArrCallback callback);

    private native void nativeRequestCustomerServerList(long handle, ITwoLongArrCallback callback);

    private native void nativeUpdateCustomerServerList(long handle, long[] vids, long[] partyIds, int type, ICommonResultCallback callback);

    private native void nativeMarkNotSucceed(long handle, long msgRemoteId, ICommonStringCallback callback);

    private native void nativeQueryGroupSendMaterial(long handle, WwCustomer.QueryGroupSendMaterialReq req, QueryGroupSendMaterialRspCallback callback);
}

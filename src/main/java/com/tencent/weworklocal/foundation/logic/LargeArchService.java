package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback;
import com.tencent.weworklocal.foundation.callback.ICheckPartyRelationCallback;
import com.tencent.weworklocal.foundation.callback.ICommonCallback2;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Department;

/**
 * The native core's large-organisation service: departments loaded by unit, their member counts,
 * the path of a department found by search and the name mode. getService() gives the current profile's.
 */
public class LargeArchService extends NativeHandleHolder {

    public LargeArchService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static LargeArchService getService() {
        return Profile.getInstance().getServiceManager().GetLargeArchService();
    }

    public static LargeArchService getLargeArchService() {
        return getService();
    }

    public void CheckPartyidInUnitid(long partyId, long unitId, ICheckPartyInUnitCallback callback) {
        nativeCheckPartyidInUnitid(mNativeHandle, partyId, unitId, callback);
    }

    public void CheckPartyRelation(long partyId, ICheckPartyRelationCallback callback) {
        nativeCheckPartyRelation(mNativeHandle, partyId, callback);
    }

    /** The callback gets the result code and the department's member count. */
    public void GetPartyMemberCount(long partyId, ICommonCallback2 callback) {
        nativeGetPartyMemberCount(mNativeHandle, partyId, callback);
    }

    public void SavePartyPathFromSearch(Department department, ICommonResultCallback callback) {
        nativeSavePartyPathFromSearch(mNativeHandle, department, callback);
    }

    public void SetChineseMode(boolean chineseMode) {
        nativeSetChineseMode(mNativeHandle, chineseMode);
    }

    private native void nativeCheckPartyidInUnitid(long handle, long partyId, long unitId, ICheckPartyInUnitCallback callback);

    private native void nativeCheckPartyRelation(long handle, long partyId, ICheckPartyRelationCallback callback);

    private native void nativeGetPartyMemberCount(long handle, long partyId, ICommonCallback2 callback);

    private native void nativeSavePartyPathFromSearch(long handle, Department department, ICommonResultCallback callback);

    private native void nativeSetChineseMode(long handle, boolean chineseMode);
}

package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IGroupCorpServiceObserverObserver;

/**
 * The native core's corp group service: the root departments of the corp groups the user belongs to
 * and whether a user is in one of them. getService() gives the current profile's.
 */
public class CorpGroupService extends NativeHandleHolder {

    public CorpGroupService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static CorpGroupService getService() {
        return Profile.getInstance().getServiceManager().GetCorpGroupService();
    }

    public Department[] GetCachedGroupRootList() {
        return nativeGetCachedGroupRootList(mNativeHandle);
    }

    public boolean IsExistInGroup(User user) {
        return nativeIsExistInGroup(mNativeHandle, user);
    }

    public void addObserver(IGroupCorpServiceObserverObserver observer) {
        nativeAddObserver(mNativeHandle, observer);
    }

    public void removeObserver(IGroupCorpServiceObserverObserver observer) {
        nativeRemoveObserver(mNativeHandle, observer);
    }

    private native Department[] nativeGetCachedGroupRootList(long handle);

    private native boolean nativeIsExistInGroup(long handle, User user);

    private native void nativeAddObserver(long handle, IGroupCorpServiceObserverObserver observer);

    private native void nativeRemoveObserver(long handle, IGroupCorpServiceObserverObserver observer);
}

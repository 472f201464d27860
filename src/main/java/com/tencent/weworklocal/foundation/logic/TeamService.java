package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's team service of one profile: the corp's brief info, refreshed from the server, and the red dots of entries. */
public class TeamService extends NativeHandleHolder {
    public TeamService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public void RefreshCorpBriefInfo(ICommonResultCallback callback) {
        nativeRefreshCorpBriefInfo(mNativeHandle, callback);
    }

    /** The red dot of the entry under key has been seen: the core shows it no more. */
    public void ClearRedPoints(String key) {
        nativeClearRedPoints(mNativeHandle, key);
    }

    /** Whether the entry under key shows its red dot. */
    public boolean ShouldDisplyRedPoint(String key) {
        return nativeShouldDisplyRedPoint(mNativeHandle, key);
    }

    /** The ids of the server's red dot cases the reports name. */
    public long[] GetRedPointCaseId() {
        return nativeGetRedPointCaseId(mNativeHandle);
    }

    private native void nativeRefreshCorpBriefInfo(long nativeHandle, ICommonResultCallback callback);

    private native void nativeClearRedPoints(long nativeHandle, String key);

    private native boolean nativeShouldDisplyRedPoint(long nativeHandle, String key);

    private native long[] nativeGetRedPointCaseId(long nativeHandle);
}

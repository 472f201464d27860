package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's team service of one profile: the corp's brief info, refreshed from the server. */
public class TeamService extends NativeHandleHolder {
    public TeamService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public void RefreshCorpBriefInfo(ICommonResultCallback callback) {
        nativeRefreshCorpBriefInfo(mNativeHandle, callback);
    }

    private native void nativeRefreshCorpBriefInfo(long nativeHandle, ICommonResultCallback callback);
}

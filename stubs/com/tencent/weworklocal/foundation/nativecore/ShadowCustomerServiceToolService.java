/*
 * Stand-in for the native core's customer service tools (CustomerServiceToolService's natives), which this build
 * can't have. Under Robolectric the undo of a customer hand-over goes to no customer service server, so it answers
 * an error (with no text: the app shows its own failure words).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CustomerServiceToolService.class)
public class ShadowCustomerServiceToolService {
    public static final int ERROR_NO_SERVER = -1;

    @Implementation
    protected void nativeMarkNotSucceed(long handle, long msgRemoteId, ICommonStringCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null);
        }
    }
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

/** The native core's answer to a red envelope's detail query: whether it succeeded, its error code and the detail. */
public interface IRedEnvelopesQueryDetailCallBack {
    void onResult(boolean result, int errorCode, RedEnvelopesQueryDetailResult detail);
}

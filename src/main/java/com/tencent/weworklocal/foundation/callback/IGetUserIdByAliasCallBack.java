/*
 * Callback that reports a result code, an error message and raw response bytes.
 */
package com.tencent.weworklocal.foundation.callback;

public interface IGetUserIdByAliasCallBack {

    void onResult(int ret, String errMsg, byte[] data);

}

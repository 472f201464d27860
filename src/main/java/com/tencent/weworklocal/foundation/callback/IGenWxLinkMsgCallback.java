/*
 * Callback that reports a result code together with the generated WxLinkMsg.
 */
package com.tencent.weworklocal.foundation.callback;

import unnamed.WxLinkMsgGenerator;

public interface IGenWxLinkMsgCallback {
    void onResult(int ret, WxLinkMsgGenerator.WxLinkMsg msg);
}

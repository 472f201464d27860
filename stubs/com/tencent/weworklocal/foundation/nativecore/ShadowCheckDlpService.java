/*
 * Stand-in for the native core's data-loss-prevention check of a message's file (CheckDlpService's
 * nativeCheckFileMessageVisitPb), of the files in forwarded history (nativeCheckHistoryFileMessageDownload) and of a
 * received SaaS message's file before its download (nativeCheckReceivedSaasMessageDlpTrans), which this build can't
 * have. This build's corp keeps no DLP rules, so each check answers success with no per-file
 * result: the action may go on.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CheckDlpService.class)
public class ShadowCheckDlpService {
    @Implementation
    protected void nativeCheckFileMessageVisitPb(long nativeHandle, boolean isNeedCheck, String param, byte[] message,
            long[] checkStage, ICommonResultDataCallback callback) {
        if (callback != null) {
            callback.onResult(0, new byte[0]);
        }
    }

    @Implementation
    protected void nativeCheckReceivedSaasMessageDlpTrans(long nativeHandle, byte[] message, ICommonResultDataISBsCallback callback) {
        if (callback != null) {
            callback.onResult(0, "", new byte[0]);
        }
    }

    @Implementation
    protected void nativeCheckHistoryFileMessageDownload(long nativeHandle, boolean bNeedCheck, int itemId, byte[][] messages,
            ICommonResultDataCallback callback) {
        if (callback != null) {
            callback.onResult(0, new byte[0]);
        }
    }
}

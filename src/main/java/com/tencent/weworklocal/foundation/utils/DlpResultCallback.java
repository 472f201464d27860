package com.tencent.weworklocal.foundation.utils;

import com.tencent.wework.foundation.model.pb.CheckDlp;

/**
 * Result of an outer IM message's DLP check, with the parsed batch and poll answers (null where
 * they did not parse).
 */
public interface DlpResultCallback {
    void onResult(int errorCode, String errorMsg, CheckDlp.BatchCheckDLPTransRsp dlpRsp,
            CheckDlp.PollContentDLPTransResultRsp pollResultRsp);
}

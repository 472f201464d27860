package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

/** The core's answer to a DLP visit check of a file: the parsed result (null when there is none), the code and the raw answer. */
public interface IDlpCheckMessageVisitCallback {
    void onResult(DlpVisitResult result, int errorCode, byte[] data);
}

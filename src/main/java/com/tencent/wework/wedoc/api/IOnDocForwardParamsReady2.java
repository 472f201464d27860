package com.tencent.wework.wedoc.api;

import com.tencent.wework.common.model.DocForwardParams;

/** Told when the parameters to forward a document with have been worked out, with the disk's error code and message. */
public interface IOnDocForwardParamsReady2 {
    void onReady(DocForwardParams params, int errorCode, String errorMsg);
}

package com.tencent.wework.wedoc.api;

import com.tencent.wework.common.model.DocForwardParams;

/** Told when the parameters to forward a document with have been worked out. */
public interface IOnDocForwardParamsReady {
    void onReady(DocForwardParams params);
}

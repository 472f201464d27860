package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Common;

/** Answers an ID-card info request: the error code, and the info (null on an error). */
public interface IGetIDCardInfoCallback {
    void onResult(int errorCode, Common.IDCardInfo info);
}

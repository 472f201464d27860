package com.tencent.wework.foundation.callback;

/** {@link com.tencent.weworklocal.foundation.callback.GetEmailTypeCallback} under the name part of the app imports. */
public interface GetEmailTypeCallback extends com.tencent.weworklocal.foundation.callback.GetEmailTypeCallback {
}

package com.tencent.weworklocal.foundation.callback;

/**
 * Result of a call that answers with a code and one text (spans kept), e.g. the joined text of a
 * multi-part message to copy.
 */
public interface ICommonCharSequenceCallback {
    void onResult(int callType, CharSequence callData);
}

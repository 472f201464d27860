package com.tencent.weworklocal.foundation.callback;

/** The native core's answer to unwrapping a red envelope; it is handed to the core only, which calls it back. */
public interface IRedEnvelopeUnWrapCallBack {
}

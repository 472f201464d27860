package com.tencent.weworklocal.foundation.callback;

/** The native core's answer to the red envelope records query; it is handed to the core only, which calls it back. */
public interface IRedEnvelopesQueryRecordCallback {
}

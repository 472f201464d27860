package com.tencent.weworklocal.foundation.callback;

/** The native core's answer to making a red envelope (or buying a gift); it is handed to the core only, which calls it back. */
public interface IRedEnvelopesGenCallback {
}

package com.tencent.weworklocal.foundation.callback;

/** The native core's answer to a gift's (lishi) detail query; it is handed to the core only, which calls it back. */
public interface ILishiDetailGotCallBack {
}

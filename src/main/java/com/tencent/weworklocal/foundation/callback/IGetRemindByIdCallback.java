package com.tencent.weworklocal.foundation.callback;

/** Hears the core's answer to one reminder looked up by id (RemindService); only the native core calls it. */
public interface IGetRemindByIdCallback {
}

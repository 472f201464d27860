package com.tencent.weworklocal.foundation.callback;

/** Hears the core's answer to a reminder's creation (RemindService); only the native core calls it. */
public interface ICreateRemindCallback {
}

package com.tencent.weworklocal.foundation.callback;

/** Hears the core's answer to a list of reminders (coming, past or kept on the device) (RemindService); only the native core calls it. */
public interface IGetRemindListCallback {
}

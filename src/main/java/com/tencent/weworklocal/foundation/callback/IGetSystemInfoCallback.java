package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.WwAllconfig;

/** Told the system configuration the core holds (SettingManager.getSystemInfo): the result code and the configuration. */
public interface IGetSystemInfoCallback {
    void onResult(int result, WwAllconfig.systemconfig systemConfig);
}

package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

/** The corp's disk settings screen; the disk API fetches the settings ahead through it. */
public class QyDiskSettingActivity extends SuperActivity {

    /** Asks the core for the corp's disk setting, which GetEnterpriseDiskSettingResp then answers. */
    public static void preFetchSetting() {
        QyDiskService.getService().FetchEnterpriseDiskSetting((errorCode, errorMsg, data) -> {
        });
    }
}

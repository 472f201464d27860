package com.tencent.wework.foundation.logic;

/** The SaaS side's device settings: the SaaS core isn't here, so they are the one core's (Application.GetSettingManager). */
public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public void ClearDisasterNoticeShowData() {
        com.tencent.weworklocal.foundation.logic.Application.getInstance().GetSettingManager().ClearDisasterNoticeShowData();
    }
}

package com.tencent.wework.setting.controller;

import unnamed.StringResIds;

/**
 * The function settings page (the general settings' function row).
 */
public class SettingAppActivity extends TitledSettingActivity {
    @Override
    protected int titleRes() {
        return StringResIds.function_setting;
    }
}

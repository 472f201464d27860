package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;

import unnamed.StringResIds;

/**
 * The automatic download settings page (the general settings' auto download row).
 */
public class AutoDownloadSettingActivity extends TitledSettingActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AutoDownloadSettingActivity.class));
    }

    @Override
    protected int titleRes() {
        return StringResIds.auto_download_setting;
    }
}

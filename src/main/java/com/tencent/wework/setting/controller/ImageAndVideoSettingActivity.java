package com.tencent.wework.setting.controller;

import unnamed.StringResIds;

/**
 * The image and video settings page (the general settings' image and video row).
 */
public class ImageAndVideoSettingActivity extends TitledSettingActivity {
    @Override
    protected int titleRes() {
        return StringResIds.image_and_video_setting;
    }
}

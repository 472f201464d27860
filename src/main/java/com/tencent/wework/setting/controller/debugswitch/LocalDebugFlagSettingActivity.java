package com.tencent.wework.setting.controller.debugswitch;

import com.tencent.wework.common.controller.SuperActivity;

/** The local debug switches screen that hosts the debug entries' click actions. */
public class LocalDebugFlagSettingActivity extends SuperActivity {
}

package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;

/**
 * The choice of which corp messages are received. The core names no types to choose from
 * (AiRobotManager.canSetEnterpriseMessageReceiveType), so the notice settings don't offer it.
 */
public class EnterpriseMessageReceiveTypeActivity extends SuperActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EnterpriseMessageReceiveTypeActivity.class));
    }
}

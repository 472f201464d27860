/*
 * Item-click callback bound to one LocalDebugFlagSettingActivity, with a field typed for an
 * AppItem; the constructor keeps the activity in this$0.
 */
package com.tencent.wework.setting.controller.debugswitch;

import android.app.Activity;

import com.tencent.wework.setting.api.ClickDebugItemFactory;

import unnamed.AppItem;

class LocalDebugFlagSettingActivity$151 implements ClickDebugItemFactory.IOnItemClickCallback {
    public AppItem val$appItem;
    public final LocalDebugFlagSettingActivity this$0;

    public LocalDebugFlagSettingActivity$151(LocalDebugFlagSettingActivity activity, AppItem appItem) {
        this$0 = activity;
    }

    @Override
    public void onClick(Activity activity) {
        throw null;
    }
}

package com.tencent.wework.setting.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;

import unnamed.FeatureConfig;
import unnamed.IconIds;
import unnamed.StringResIds;

/**
 * Whether this device stays quiet while the user's PC is online: the profile's stop-app-push
 * setting, which the app's notices honour only while a PC is online.
 */
public class SettingPcOLMobileNoticeActivity extends SuperActivity {
    static final String KEY_STOP_APP_PUSH = "KEY_STOP_APP_PUSH";

    private CommonItemView mStopPushView;

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TopBarView topBar = new TopBarView(this);
        topBar.setButton(1, IconIds.top_bar_back, 0);
        topBar.setButton(2, 0, WwUtil.getStringRes(StringResIds.pc_online_notice_desc));
        topBar.setOnButtonClickedListener((view, button) -> {
            if (button == 1) {
                finish();
            }
        });
        mStopPushView = new CommonItemView(this);
        mStopPushView.setContentInfo(WwUtil.getStringRes(StringResIds.pc_online_notice_desc));
        root.addView(topBar);
        root.addView(mStopPushView);
        setContentView(root);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        mStopPushView.setAccessoryChecked(isStopPush(), v -> {
            ProfileSettings settings = FeatureConfig.get().getProfileSetting();
            if (settings != null) {
                settings.setBool(KEY_STOP_APP_PUSH, !isStopPush());
            }
            mStopPushView.setChecked(isStopPush());
        });
    }

    private static boolean isStopPush() {
        ProfileSettings settings = FeatureConfig.get().getProfileSetting();
        return settings != null && settings.getBool(KEY_STOP_APP_PUSH);
    }
}

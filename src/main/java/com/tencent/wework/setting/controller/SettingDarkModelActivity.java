package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;

import unnamed.MeetingManager;
import unnamed.StringResIds;

/**
 * The dark mode choice: follow the system (-1), off (1) or on (2), the current one checked. A tap
 * keeps the choice (WwUtil.darkModeSetting), applies it to the app's resources and closes the page.
 */
public class SettingDarkModelActivity extends TitledSettingActivity {
    private static final int[] MODES = {-1, 1, 2};
    private static final int[] TITLES = {StringResIds.dark_mode_follow_system, StringResIds.dark_mode_off, StringResIds.dark_mode_on};

    public static Intent obtainIntent(Context context) {
        return new Intent(context, SettingDarkModelActivity.class);
    }

    @Override
    protected int titleRes() {
        return StringResIds.dark_mode_setting;
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int current = MeetingManager.getInstance().getDarkMode();
        for (int i = 0; i < MODES.length; i++) {
            final int mode = MODES[i];
            CommonItemView row = new CommonItemView(this);
            row.setTitle(WwUtil.getStringRes(TITLES[i]));
            row.setRightIconType(mode == current ? CommonItemView.RIGHT_ICON_CHECK : CommonItemView.RIGHT_ICON_NONE);
            row.setOnClickListener(v -> selectMode(mode));
            list.addView(row);
        }
        getBaseView().addContentView(list);
    }

    private void selectMode(int mode) {
        WwUtil.darkModeSetting = mode;
        WwUtil.applyDarkMode(WwUtil.getResources());
        WwUtil.applyDarkMode(getResources());
        setResult(RESULT_OK);
        finish();
    }
}

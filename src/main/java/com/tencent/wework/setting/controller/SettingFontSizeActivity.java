/*
 * Hosts the font size settings screen as a fragment: bindView asks the AiRobotManager service for
 * the fragment and initView shows it with the launching intent.
 */
package com.tencent.wework.setting.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;

import unnamed.AiRobotManager;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;

public class SettingFontSizeActivity extends SuperActivity {
    private SuperFragment mCurrentFragment = null;
    @Override public View initLayout(LayoutInflater layoutInflater) {
        // Unlike the other settings screens, the inflated view is both set as content and
        // returned.
        View inflate = layoutInflater.inflate(LayoutResIds.activity_setting_font_size, null);
        setContentView(inflate);
        return inflate;
    }

    @Override public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override public void bindView() {
        super.bindView();
        // The fragment is obtained here, so bindView must run before initView hands it to
        // changeToFragment.
        mCurrentFragment = AiRobotManager.getService().initSettingFontSizeFragment();
    }

    @Override public void initView() {
        super.initView();
        changeToFragment(mCurrentFragment, getIntent());
    }
}

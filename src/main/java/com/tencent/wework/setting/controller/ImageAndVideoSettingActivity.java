package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import unnamed.StringResIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * The image and video settings page (the general settings' image and video row). The tree gives the page no options of its own: it shows its title.
 */
public class ImageAndVideoSettingActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private QMBaseView mBaseView;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        mBaseView = new QMBaseView(this);
        setContentView(mBaseView);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        mBaseView.getTopBar().setDefaultStyle(StringResIds.image_and_video_setting);
        mBaseView.getTopBar().setOnButtonClickedListener(this);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        if (buttonId == 1) {
            finish();
        }
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}

package com.tencent.wework.setting.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * A settings page of the general settings that the tree gives no options of its own: it shows its title, and back closes it.
 */
public abstract class TitledSettingActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private QMBaseView mBaseView;

    /** The page's title. */
    protected abstract int titleRes();

    /** The page's view: its title bar over its content. */
    protected QMBaseView getBaseView() {
        return mBaseView;
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        mBaseView = new QMBaseView(this);
        setContentView(mBaseView);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        mBaseView.getTopBar().setDefaultStyle(titleRes());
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

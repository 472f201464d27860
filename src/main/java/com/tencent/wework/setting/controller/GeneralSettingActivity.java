package com.tencent.wework.setting.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.BaseFragment;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;

public class GeneralSettingActivity extends SuperActivity {
    private static final String TAG = "GeneralSettingActivity";

    private BaseFragment mBaseFragment;

    /**
     * A null context falls back to the application context. A null intent becomes an explicit
     * intent for this activity. An intent passed in by the caller is started as is, except that the
     * new-task flag is added when the context is not an activity.
     */
    public static void launch(Context context, Intent intent) {
        if (context == null) {
            context = WwUtil.appContext;
        }
        if (intent == null) {
            intent = new Intent(context, GeneralSettingActivity.class);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // Created here so the fragment already exists when initView hands it the launching intent
        // through changeToFragment.
        mBaseFragment = new GeneralSettingFragment();
    }

    @Override
    public void initView() {
        super.initView();

        changeToFragment(mBaseFragment, getIntent());
    }

    public static void start(Context context) {
        launch(context, null);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_general_setting);
        return null;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}

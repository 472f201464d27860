/*
 * Shows a static "no network" tips page with a top bar. The bar's button 1 is a back icon, button
 * 2 carries text, and this activity listens for their clicks. Only button 1 does anything, closing
 * the page.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;

import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

/**
 * 无网络提示
 */

public class NoNetworkTipsActivity extends SuperActivity implements TopBarView.d {
    private TopBarView mTopBarView = null;

    @Override
    public void bindView() {
        Logger2.e("NoNetworkTipsActivity", "bindView: mTopBarView");
        mTopBarView = (TopBarView) findViewById(ViewIds.TOP_BAR_VIEW);
        if (mTopBarView == null) {
            Logger2.e("NoNetworkTipsActivity", "bindView: mTopBarView is null");
        }
    }

    public final void initTopView() {
        // Button 1 gets the back icon; the activity later uses the same number 1 to recognise a
        // back click.
        mTopBarView.setButton(1, DrawableRes.ICON_BACK, 0);// 返回按钮
        mTopBarView.setButton(2, 0, StringRes2.BUTTON_TEXT);
        // This listener requires mTopBarView, which bindView fills in; if it was not found, this
        // method throws.
        mTopBarView.setOnButtonClickedListener(this);
    }

    public final void doBackClicked() {
        finish();
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.LAYOUT_NO_NETWORK_TIPS);

        // The layout is set directly here, so no view is returned to the caller.
        return null;
    }

    @Override
    public void initView() {

        initTopView();

    }


    @Override
    public boolean isLoginActivity() {
        // Returning true marks this page as a login activity for the base class.
        return true;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTopBarViewButtonClicked(View topBarView, int buttonType) {
        // Clicks on button 2 or any other type are ignored.
        if (buttonType == 1) {
            doBackClicked();
        }
    }
}

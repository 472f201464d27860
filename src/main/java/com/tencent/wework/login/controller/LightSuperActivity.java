/*
 * Gives login screens a top bar in the top_bar_background color and reports a light status bar,
 * forwarding each TpfEvent to TpfEventDispatcher with the activity as target.
 */
package com.tencent.wework.login.controller;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.ColorIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class LightSuperActivity extends LoginSuperActivity {

    @Override
    public int getTopBarBackgroundColor() {
        return WwUtil.getColorRes(ColorIds.top_bar_background);
    }

    @Override
    public Boolean isStatusBarLightColor() {
        return true;
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);

    }
}

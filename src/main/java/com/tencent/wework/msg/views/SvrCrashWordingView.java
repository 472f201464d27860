/*
 * Keeps the parent's initWording setup, then replaces its text with the server crash wording.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.StringRes2;

public class SvrCrashWordingView extends NoNetworkWordingView {

    public SvrCrashWordingView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        super.initWording();

        setText(WwUtil.getStringRes(StringRes2.svr_crash_wording));
    }
}

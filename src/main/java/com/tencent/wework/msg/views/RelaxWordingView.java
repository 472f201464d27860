package com.tencent.wework.msg.views;

import android.content.Context;

import cn.crec.wxwork.R;

/** The bar that says notifications are resting; a tap opens the rest screen. */
public class RelaxWordingView extends NoNetworkWordingView {
    public RelaxWordingView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        setText(R.string.relax_wording_tips);
    }
}

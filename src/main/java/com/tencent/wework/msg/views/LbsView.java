package com.tencent.wework.msg.views;

import android.content.Context;

import cn.crec.wxwork.R;

/** The bar that says a web page keeps watching the location; a tap opens where the watches are managed. */
public class LbsView extends NoNetworkWordingView {
    public LbsView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        setText(R.string.lbs_on_wording);
    }

    /** Shows the bar's wording again (the header calls it each time the bar shows). */
    public void refresh() {
        initWording();
    }
}

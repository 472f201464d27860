package com.tencent.wework.msg.views;

import android.content.Context;

import cn.crec.wxwork.R;

/**
 * The bar that says the server can't be reached; a tap starts a network check, whose progress the
 * header writes into it.
 */
public class ConnectSvrErrorWordingView extends NoNetworkWordingView {
    public ConnectSvrErrorWordingView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        setText(R.string.connect_svr_error_wording);
    }

    /** Back to the bar's own wording (after a check wrote its progress). */
    public void initView() {
        initWording();
    }
}

package com.tencent.wework.msg.views;

import android.content.Context;

import cn.crec.wxwork.R;

/** The bar that invites to sign in to the cloud service (to chat with external contacts) once it is open. */
public class CloundServiceUpgradeWordingView extends NoNetworkWordingView {
    public CloundServiceUpgradeWordingView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        setText(R.string.cloud_service_upgrade_wording);
    }
}

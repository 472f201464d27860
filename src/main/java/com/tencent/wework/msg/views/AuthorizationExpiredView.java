package com.tencent.wework.msg.views;

import android.content.Context;

/** The bar that says the corp's licence is about to expire, has expired or is forbidden; the header sets its text (getAuthorizationExpiredTips). */
public class AuthorizationExpiredView extends NoNetworkWordingView {
    public AuthorizationExpiredView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
    }
}

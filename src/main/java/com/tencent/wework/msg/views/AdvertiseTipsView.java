package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import com.tencent.wework.common.utils.StringUtil;

/** The bar of the server's promotion tips over the conversation list: shown while it has a tip. */
public class AdvertiseTipsView extends NoNetworkWordingView {
    public AdvertiseTipsView(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
    }

    /** Shows the bar when it holds a tip, else hides it; force: even while it is shown already. */
    public void update(boolean force) {
        int visibility = StringUtil.isEmpty(getText()) ? View.GONE : View.VISIBLE;
        if (force || getVisibility() != visibility) {
            setVisibility(visibility);
        }
    }
}

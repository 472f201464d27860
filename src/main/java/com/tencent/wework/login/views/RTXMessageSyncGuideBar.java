package com.tencent.wework.login.views;

import android.content.Context;

import com.tencent.wework.msg.views.NoNetworkWordingView;

import cn.crec.wxwork.R;

/** The bar over the conversation list asking to let the app keep running in the background, so messages keep coming in. */
public class RTXMessageSyncGuideBar extends NoNetworkWordingView {
    public RTXMessageSyncGuideBar(Context context) {
        super(context);
    }

    @Override
    public void initWording() {
        setText(R.string.rtx_sync_guide_wording);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}

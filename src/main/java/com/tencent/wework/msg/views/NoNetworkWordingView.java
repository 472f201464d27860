package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.crec.wxwork.R;
import unnamed.Logger2;

/**
 * The strip at the top of the chat that says the network is unavailable. Subclasses give other
 * wordings through initWording; the chat screen calls onShow and onHide as it shows and hides it.
 */
public class NoNetworkWordingView extends TextView {
    private static final String TAG = "NoNetworkWordingView";

    public NoNetworkWordingView(Context context) {
        this(context, null);
    }

    public NoNetworkWordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.no_network_wording_padding);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(getResources().getColor(R.color.no_network_wording_background, null));
        initWording();
    }

    public void initWording() {
        setText(R.string.network_unavailable_tips);
    }

    public void onShow() {
        Logger2.info(TAG, "onShow", getText());
    }

    public void onHide() {
        Logger2.info(TAG, "onHide");
    }
}

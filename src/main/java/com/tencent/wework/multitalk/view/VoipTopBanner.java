package com.tencent.wework.multitalk.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.voip.R;

/** The strip at the top of a conversation that invites back into a call running there: its icon and text. */
public class VoipTopBanner extends LinearLayout {
    /** The banner's own id, which tells its taps apart. */
    public static final int BANNER_VIEW_ID = R.id.voip_top_banner;

    private final ImageView iconView;
    private final TextView textView;

    public VoipTopBanner(Context context) {
        super(context);
        setId(BANNER_VIEW_ID);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = WwUtil.dip2px(12);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(WwUtil.getColor(R.color.voip_top_banner_bg));
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(WwUtil.dip2px(20), WwUtil.dip2px(20)));
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        textView.setSingleLine();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }
}

package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.crec.wxwork.R;

/** The picture of a corp: its logo, loaded from the logo's url. */
public class EnterpriseImageView extends PhotoImageView {
    public EnterpriseImageView(Context context) {
        super(context);
    }

    public EnterpriseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The logo at the url; none (a transparent picture) while the corp has no logo. */
    public void setEnterpriseLogo(String logoUrl) {
        setImage(logoUrl, R.drawable.transparent_background, false);
    }
}

package com.tencent.wework.setting.views;

import android.content.Context;
import android.util.AttributeSet;

/** The settings screens' list row: the app's common item row under the name they import. */
public class CommonItemView extends com.tencent.wework.common.views.CommonItemView {
    public CommonItemView(Context context) {
        super(context);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

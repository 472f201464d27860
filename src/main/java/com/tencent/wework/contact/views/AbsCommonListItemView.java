package com.tencent.wework.contact.views;

import android.content.Context;
import android.widget.LinearLayout;

/** A row of the common contact lists. */
public abstract class AbsCommonListItemView extends LinearLayout {
    public AbsCommonListItemView(Context context) {
        super(context);
    }
}

package com.tencent.wework.enterprise.redenvelopes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of a red envelope's receivers on its detail screen, under the envelope's header. */
public class RedEnvelopReceiverListView extends ListView {

    public RedEnvelopReceiverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

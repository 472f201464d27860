/*
 * Activity variant of the expression preview screen used for a message inside a multiple-message
 * item, whose only change is the fragment it hosts.
 */
package com.tencent.wework.msg.controller;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MultipleMessageExpressionPreviewAcitivty extends ExpressionPreviewAcitivty {
    private static final String TAG = "MultipleMessageExpressionPreviewAcitivty";

    @Override
    public ExpressionPreviewFragment createFragment() {
        // The base activity calls this to get the fragment it displays, so the forward behaviour
        // comes from this subclass.
        return new MultipleMessageExpressionPreviewPopularizationFragment();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}

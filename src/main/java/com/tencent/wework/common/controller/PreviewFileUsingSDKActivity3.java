/*
 * Runs the same preview flow as PreviewFileUsingSDKActivity under its own class, so createIntent
 * launches PreviewFileUsingSDKActivity3 and events are dispatched to this instance.
 */
package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class PreviewFileUsingSDKActivity3 extends PreviewFileUsingSDKActivity {
    /**
     * 构建Intent
     * @param context 上下文
     */
    public static Intent createIntent(Context context, PreviewFileParems.Param param) {
        Intent intent = null;
        try {
            intent = new Intent();
            // setClass names this subclass; with the parent class the Intent would launch the
            // parent activity instead.
            intent.setClass(context, PreviewFileUsingSDKActivity3.class);
            intent = param.putIntent(intent);
        } catch (Exception e) {}
        return intent;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}

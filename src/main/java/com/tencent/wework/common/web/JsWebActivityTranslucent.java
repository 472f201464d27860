/*
 * JsWebActivity variant whose isTranslucent returns true, so it skips the web theme, drops
 * transitions and starts with its content invisible.
 */
package com.tencent.wework.common.web;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class JsWebActivityTranslucent extends JsWebActivity {
    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}

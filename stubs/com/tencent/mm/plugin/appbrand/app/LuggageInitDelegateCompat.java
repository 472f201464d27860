/*
 * Stand-in for the runtime's Luggage start delegate (a host that can't be had here): it hands the
 * host app's callback to LuggageBoot.
 */
package com.tencent.mm.plugin.appbrand.app;

import android.app.Application;

import unnamed.LuggageBoot;

public class LuggageInitDelegateCompat implements LuggageBoot.InitDelegate {
    private final LuggageBoot.InitCallback callback;

    /** A null application means the host app's own. */
    public LuggageInitDelegateCompat(Application application, LuggageBoot.InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public LuggageBoot.InitCallback getCallback() {
        return callback;
    }
}

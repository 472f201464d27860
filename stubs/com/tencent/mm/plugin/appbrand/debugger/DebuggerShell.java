/*
 * Stand-in for the mini-program runtime's debugger shell (a host that can't be had here): the
 * named actions a debug intent can run.
 */
package com.tencent.mm.plugin.appbrand.debugger;

import android.content.Intent;

public final class DebuggerShell {
    private DebuggerShell() {
    }

    /** One debug action, run with the intent that asked for it. */
    public interface DebuggerAction {
        void onAction(Intent intent);

        String name();
    }
}

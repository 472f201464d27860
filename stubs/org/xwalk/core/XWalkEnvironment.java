/*
 * Stand-in for the XWalk web engine's environment (a host that can't be had here): web views are
 * the system's, so there is nothing to set up.
 */
package org.xwalk.core;

import android.content.Context;

public final class XWalkEnvironment {
    private XWalkEnvironment() {
    }

    public static void init(Context context) {
    }
}

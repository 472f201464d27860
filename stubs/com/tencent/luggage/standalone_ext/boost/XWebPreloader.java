/*
 * Stand-in for the Luggage SDK's XWeb preloader (a host that can't be had): the web core here is
 * the system's, so switching back to XWeb has nothing to do.
 */
package com.tencent.luggage.standalone_ext.boost;

public final class XWebPreloader {
    private XWebPreloader() {
    }

    public static void reInitToXWeb() {
    }
}

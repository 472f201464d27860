/*
 * Stand-in for the mini-program runtime's test switches (a host that can't be had here).
 */
package com.tencent.mm.platformtools;

public final class Test {
    /** "1" grants the pages' private JS APIs in a test build; null otherwise. */
    public static String jsapiPermission;

    private Test() {
    }
}

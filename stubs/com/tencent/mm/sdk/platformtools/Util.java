/*
 * Stand-in for the mini-program runtime's general helpers (a host that can't be had here).
 */
package com.tencent.mm.sdk.platformtools;

public final class Util {
    private Util() {
    }

    /** Whether the text is null or empty. */
    public static boolean isNullOrNil(String text) {
        return text == null || text.length() == 0;
    }

    /** The current time in seconds. */
    public static long nowSecond() {
        return System.currentTimeMillis() / 1000;
    }
}

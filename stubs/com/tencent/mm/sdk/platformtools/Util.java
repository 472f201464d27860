/*
 * Stand-in for the mini-program runtime's general helpers (a host that can't be had here).
 */
package com.tencent.mm.sdk.platformtools;

import java.io.Closeable;
import java.io.IOException;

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

    /** Closes the stream, if any, and ignores a failure to close it. */
    public static void qualityClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing more to do with a stream that won't close
        }
    }
}

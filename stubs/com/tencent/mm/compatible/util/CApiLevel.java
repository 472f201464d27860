/*
 * Stand-in for the mini-program runtime's API-level check (a host that can't be had here): the
 * platform's SDK level.
 */
package com.tencent.mm.compatible.util;

import android.os.Build;

public final class CApiLevel {
    private CApiLevel() {
    }

    public static boolean versionBelow(int level) {
        return Build.VERSION.SDK_INT < level;
    }
}

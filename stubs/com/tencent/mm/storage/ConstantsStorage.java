/*
 * Stand-in for the mini-program runtime's config keys (a host that can't be had here).
 */
package com.tencent.mm.storage;

public final class ConstantsStorage {
    private ConstantsStorage() {
    }

    public enum BusinessInfoKey {
        APPBRAND_TBS_CHECK_INSTALL_LAST_TIME_IN_SECOND_LONG
    }
}

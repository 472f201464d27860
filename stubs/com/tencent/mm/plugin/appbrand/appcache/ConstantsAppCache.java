/*
 * Stand-in for the mini-program runtime's package constants (a host that can't be had here): a
 * package of type 0 is the released one; any other type is a debugging build.
 */
package com.tencent.mm.plugin.appbrand.appcache;

public final class ConstantsAppCache {
    private ConstantsAppCache() {
    }

    public static final class Preconditions {
        private Preconditions() {
        }

        public static boolean isReleaseType(int pkgType) {
            return pkgType == 0;
        }

        public static boolean isDebugType(int pkgType) {
            return pkgType != 0;
        }
    }
}

/* Stand-in for the mini-program runtime's build facts (a host that can't be had here): whether this is a debug build. */
package com.tencent.mm.sdk.platformtools;

public final class BuildInfo {
    private BuildInfo() {
    }

    public static final boolean DEBUG = com.tencent.wework.common.build.BuildConfig.DEBUG;
}

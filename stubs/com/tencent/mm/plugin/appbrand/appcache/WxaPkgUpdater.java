/*
 * Stand-in for the mini-program runtime's package updater (the runtime, a host that can't be had
 * here): no package server answers here, so a download request fails at once.
 */
package com.tencent.mm.plugin.appbrand.appcache;

import com.tencent.mm.plugin.appbrand.appcache.base.IWxaPkgDownloader;

public final class WxaPkgUpdater {
    private WxaPkgUpdater() {
    }

    public interface IWxaPkgUpdateCallback {
        void onPkgUpdateResult(String appId, IWxaPkgDownloader.IWxaPkgUpdateCallback.RetCode retCode, Response response);

        void onPkgUpdateProgress(WxaPkgLoadProgress progress);
    }

    /** A finished download: where its package was written. */
    public static final class Response {
        public String pkgPath;
    }

    public static boolean startDownloadPkg(String appId, int pkgType, int pkgVersion, String versionMd5, IWxaPkgUpdateCallback callback) {
        callback.onPkgUpdateResult(appId, IWxaPkgDownloader.IWxaPkgUpdateCallback.RetCode.FAILED, null);
        return true;
    }
}

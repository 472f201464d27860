/*
 * Stand-in for the mini-program runtime's package check (the runtime, a host that can't be had
 * here): a package is ready when the runtime's package storage holds its record.
 */
package com.tencent.mm.plugin.appbrand.appcache;

import android.util.Pair;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.plugin.appbrand.api.IWxaPkgStorageService;

public final class WxaPkgIntegrityChecker {
    private WxaPkgIntegrityChecker() {
    }

    public enum ErrCode {
        APP_READY, APP_NOT_INSTALLED
    }

    public static Pair<ErrCode, WxaPkgManifestRecord> checkPkg(String appId, int pkgType, int pkgVersion) {
        WxaPkgManifestRecord record = MMKernel.service(IWxaPkgStorageService.class).getWxaPkgStorage().get(appId, pkgType, pkgVersion);
        return Pair.create(record == null ? ErrCode.APP_NOT_INSTALLED : ErrCode.APP_READY, record);
    }
}

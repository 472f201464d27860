/*
 * Exposes widget package operations to callers outside this package by delegating to the package
 * storage service, the package updater and the integrity checker. Downloads report completion
 * through a callback that adapts the updater's result to a success flag plus the last reported
 * total length. Stored release records are copied into plain package info objects holding app id,
 * version and md5.
 */
package com.tencent.mm.plugin.appbrand.dynamic.api;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.modelappbrand.IWidgetExportService;
import com.tencent.mm.modelappbrand.IWidgetPkgDownloadCallback;
import com.tencent.mm.modelappbrand.WxaPkgInfo;
import com.tencent.mm.plugin.appbrand.api.IWxaPkgStorageService;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgIntegrityChecker;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgLoadProgress;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgManifestRecord;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgStorage;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgUpdater;
import com.tencent.mm.plugin.appbrand.appcache.base.IWxaPkgDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetExportService implements IWidgetExportService
{
    @Override
    public void flushWxaPkgVersionInfo(final String appId, final int pkgType, final int oldPkgVersion, final String oldVersionMd5, final String newVersionMd5)
    {
        MMKernel.service(IWxaPkgStorageService.class).getWxaPkgStorage().flushWxaPkgVersionInfo(appId, pkgType, oldPkgVersion, oldVersionMd5, newVersionMd5);
    }

    @Override
    public boolean startDownloadPkg(final String appId, final int pkgType, final int pkgVersion, final String versionMd5, final IWidgetPkgDownloadCallback callback)
    {
        // The anonymous callback carries per-download state, so each call gets its own totalLen;
        // the updater's boolean result is returned unchanged.
        return WxaPkgUpdater.startDownloadPkg(appId, pkgType, pkgVersion, versionMd5, new WxaPkgUpdater.IWxaPkgUpdateCallback()
        {
            // Overwritten on every progress event and read when the final result arrives; stays 0
            // if no progress was reported before the result.
            private long totalLen;

            @Override
            public void onPkgUpdateResult(@NonNull String appId, @NonNull IWxaPkgDownloader.IWxaPkgUpdateCallback.RetCode retCode, @Nullable WxaPkgUpdater.Response response)
            {
                if (callback != null)
                {
                    // Any return code other than OK is reported as a failure; the length passed is
                    // whatever the most recent progress event set.
                    callback.callback(IWxaPkgDownloader.IWxaPkgUpdateCallback.RetCode.OK.equals(retCode), totalLen);
                }
            }

            @Override
            public void onPkgUpdateProgress(@NonNull WxaPkgLoadProgress progress)
            {
                totalLen = progress.totalLength;
            }
        });
    }

    @Override
    public boolean checkPkg(final String appId, final int pkgType, final int pkgVersion)
    {
        Pair<WxaPkgIntegrityChecker.ErrCode, ?> result = WxaPkgIntegrityChecker.checkPkg(appId, pkgType, pkgVersion);
        // A null result counts as not ready, so true only when the checker reports APP_READY.
        return (result != null && result.first == WxaPkgIntegrityChecker.ErrCode.APP_READY);
    }

    @Override
    public List<WxaPkgInfo> getAllReleaseRecoredsByType(final int pkgType)
    {
        final WxaPkgStorage storage = MMKernel.service(IWxaPkgStorageService.class).getWxaPkgStorage();
        // With no storage, callers get an empty list instead of null.
        if (storage == null)
        {
            return Collections.emptyList();
        }
        List<WxaPkgManifestRecord> records = storage.getAllReleaseRecordsByType(pkgType);
        // Both a null and an empty record list collapse to an empty result.
        if (records == null || records.isEmpty())
        {
            return Collections.emptyList();
        }
        // Each record becomes one info object in the same order, with only app id, version and md5
        // copied; other record fields are dropped.
        List<WxaPkgInfo> list = new ArrayList<>(records.size());
        for (WxaPkgManifestRecord record : records)
        {
            WxaPkgInfo info = new WxaPkgInfo();
            info.appid = record.field_appId;
            info.version = record.field_version;
            info.md5 = record.field_versionMd5;
            list.add(info);
        }
        return list;
    }
}

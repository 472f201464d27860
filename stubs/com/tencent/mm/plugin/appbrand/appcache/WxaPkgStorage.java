/*
 * Stand-in for the mini-program runtime's package storage (the runtime, a host that can't be had
 * here): the records of the packages the runtime holds, in memory. No package server runs here, so
 * a record comes only from add.
 */
package com.tencent.mm.plugin.appbrand.appcache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WxaPkgStorage {
    private final List<WxaPkgManifestRecord> records = new CopyOnWriteArrayList<>();

    public void add(WxaPkgManifestRecord record) {
        records.add(record);
    }

    /** The record of that package, or null. */
    public WxaPkgManifestRecord get(String appId, int pkgType, int pkgVersion) {
        for (WxaPkgManifestRecord record : records) {
            if (record.field_appId.equals(appId) && record.field_debugType == pkgType && record.field_version == pkgVersion) {
                return record;
            }
        }
        return null;
    }

    /** The stored md5 of the package changes from the old to the new one. */
    public void flushWxaPkgVersionInfo(String appId, int pkgType, int oldPkgVersion, String oldVersionMd5, String newVersionMd5) {
        WxaPkgManifestRecord record = get(appId, pkgType, oldPkgVersion);
        if (record != null && (oldVersionMd5 == null || oldVersionMd5.equals(record.field_versionMd5))) {
            record.field_versionMd5 = newVersionMd5;
        }
    }

    public List<WxaPkgManifestRecord> getAllReleaseRecordsByType(int pkgType) {
        List<WxaPkgManifestRecord> found = new ArrayList<>();
        for (WxaPkgManifestRecord record : records) {
            if (record.field_debugType == pkgType) {
                found.add(record);
            }
        }
        return found;
    }
}

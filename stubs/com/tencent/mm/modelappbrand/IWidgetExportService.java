/*
 * Stand-in for the mini-program runtime's widget package service type (the runtime, a host that
 * can't be had here): widget packages downloaded, checked and listed by app id, type and version.
 */
package com.tencent.mm.modelappbrand;

import com.tencent.mm.kernel.service.IService;

import java.util.List;

public interface IWidgetExportService extends IService {
    void flushWxaPkgVersionInfo(String appId, int pkgType, int oldPkgVersion, String oldVersionMd5, String newVersionMd5);

    boolean startDownloadPkg(String appId, int pkgType, int pkgVersion, String versionMd5, IWidgetPkgDownloadCallback callback);

    boolean checkPkg(String appId, int pkgType, int pkgVersion);

    List<WxaPkgInfo> getAllReleaseRecoredsByType(int pkgType);
}

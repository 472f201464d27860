/*
 * Stand-in for the mini-program runtime's startup records of an app launch (a host that can't be had here): the
 * package downloads, the download-address requests, whether the launch request ran before the start and whether a
 * patch package was used.
 */
package com.tencent.mm.plugin.appbrand.launching;

import com.tencent.mm.autogen.mmdata.rpt.WeAppQualitySystemGetDownloadCGIStruct;
import com.tencent.mm.plugin.appbrand.report.model.kv_14609;

import java.util.ArrayList;
import java.util.List;

public class AppStartupPerformanceReportBundle {
    public final List<kv_14609> downloadStructs = new ArrayList<>();
    public final List<WeAppQualitySystemGetDownloadCGIStruct> getUrlStructs = new ArrayList<>();
    private boolean syncLaunchCgi;
    private boolean patchUsed;

    public boolean syncLaunchCgi() {
        return syncLaunchCgi;
    }

    public boolean isPatchUsed() {
        return patchUsed;
    }
}

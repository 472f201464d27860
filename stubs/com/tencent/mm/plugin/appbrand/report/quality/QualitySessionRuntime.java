/* Stand-in for the mini-program runtime's quality session of a running app (a host that can't be had here): its launch times, preload and game flags and startup records. */
package com.tencent.mm.plugin.appbrand.report.quality;

import com.tencent.mm.plugin.appbrand.launching.AppStartupPerformanceReportBundle;

public class QualitySessionRuntime extends QualitySession {
    public boolean preloadBeforeResourceReady;
    public boolean isGame;
    public long launchStartTimeMs;
    public long resourceReadyTimeMs;
    public AppStartupPerformanceReportBundle startupBundle;
}

/* Stand-in for the mini-program runtime's quality session of one app launch (a host that can't be had here): the launch's identity as the reports carry it. */
package com.tencent.mm.plugin.appbrand.report.quality;

public class QualitySession {
    public String appId;
    public String instanceId;
    public int appstate;
    public int apptype;
    public int appversion;
    public int scene;
}

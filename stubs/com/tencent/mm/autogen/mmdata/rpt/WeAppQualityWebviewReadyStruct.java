/* Stand-in for the mini-program runtime's generated quality report struct of the span from the resources being ready to the web view being ready (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityWebviewReadyStruct extends WeAppQualityStruct {
    public void setPath(String value) {
        set("Path", value);
    }

    public void setIsPreloadPageFrame(long value) {
        set("IsPreloadPageFrame", value);
    }

    public void setNetworkTypeStr(String value) {
        set("NetworkTypeStr", value);
    }
}

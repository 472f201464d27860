/* Stand-in for the mini-program runtime's generated quality report struct of the span from launch to the first script injection (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityLaunchJSStruct extends WeAppQualityStruct {
    public void setPath(String value) {
        set("Path", value);
    }

    public void setIsDownloadCode(int value) {
        set("IsDownloadCode", value);
    }

    public void setIsPatch(int value) {
        set("IsPatch", value);
    }

    public void setNetworkTypeStr(String value) {
        set("NetworkTypeStr", value);
    }
}

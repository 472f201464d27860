/* Stand-in for the mini-program runtime's generated quality report struct of the app service's start (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityAppServiceInitStruct extends WeAppQualityStruct {
    public void setIsGame(int value) {
        set("IsGame", value);
    }

    /** The JS engine: 1 X5, 2 MMV8, 3 web view, 4 native script. */
    public void setType(int value) {
        set("Type", value);
    }
}

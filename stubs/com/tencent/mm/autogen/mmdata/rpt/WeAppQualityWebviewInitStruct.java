/* Stand-in for the mini-program runtime's generated quality report struct of a web view's start (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityWebviewInitStruct extends WeAppQualityStruct {
    /** The web view: 2 X5, 3 XWalk, 4 the system's. */
    public void setType(int value) {
        set("Type", value);
    }
}

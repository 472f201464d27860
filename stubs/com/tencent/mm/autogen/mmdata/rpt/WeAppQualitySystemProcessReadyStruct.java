/* Stand-in for the mini-program runtime's generated quality report struct of the app process being ready (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualitySystemProcessReadyStruct extends WeAppQualityStruct {
    public void setWaitingTimeMs(long value) {
        set("WaitingTimeMs", value);
    }
}

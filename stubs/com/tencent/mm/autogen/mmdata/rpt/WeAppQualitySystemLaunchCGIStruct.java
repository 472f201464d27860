/* Stand-in for the mini-program runtime's generated quality report struct of the app's launch request (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualitySystemLaunchCGIStruct extends WeAppQualityStruct {
}

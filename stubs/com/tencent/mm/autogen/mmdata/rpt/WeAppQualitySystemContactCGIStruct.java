/* Stand-in for the mini-program runtime's generated quality report struct of the app's contact request (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualitySystemContactCGIStruct extends WeAppQualityStruct {
}

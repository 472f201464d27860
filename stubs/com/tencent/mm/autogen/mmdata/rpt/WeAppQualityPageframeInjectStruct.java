/* Stand-in for the mini-program runtime's generated quality report struct of the page frame's injection (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityPageframeInjectStruct extends WeAppQualityStruct {
}

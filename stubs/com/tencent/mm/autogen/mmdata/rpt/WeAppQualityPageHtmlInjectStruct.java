/* Stand-in for the mini-program runtime's generated quality report struct of a page's HTML injection (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityPageHtmlInjectStruct extends WeAppQualityStruct {
}

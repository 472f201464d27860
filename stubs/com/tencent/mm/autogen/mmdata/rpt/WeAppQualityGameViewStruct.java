/* Stand-in for the mini-program runtime's generated quality report struct of a game's view setup (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityGameViewStruct extends WeAppQualityStruct {
}

/* Stand-in for the mini-program runtime's quality report protocol base (a host that can't be had here): it adds nothing the reports here use. */
package com.tencent.mm.plugin.appbrand.report.quality;

public class AppBrandQualitySystemKVProtocolKt {
}

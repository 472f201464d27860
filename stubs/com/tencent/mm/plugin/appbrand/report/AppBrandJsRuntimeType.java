/* Stand-in for the mini-program runtime's kinds of JS engine (a host that can't be had here). */
package com.tencent.mm.plugin.appbrand.report;

public enum AppBrandJsRuntimeType {
    X5, MMV8, WebViewBased, NativeScript
}

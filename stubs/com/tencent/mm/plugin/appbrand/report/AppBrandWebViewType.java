/* Stand-in for the mini-program runtime's kinds of web view (a host that can't be had here). */
package com.tencent.mm.plugin.appbrand.report;

public enum AppBrandWebViewType {
    X5, XWalk, Sys
}

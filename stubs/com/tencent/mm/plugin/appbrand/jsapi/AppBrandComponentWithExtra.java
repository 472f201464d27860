/*
 * Stand-in for the mini-program runtime's component with its runtime attached (a host that can't
 * be had here).
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import com.tencent.mm.plugin.appbrand.AppBrandRuntime;

public interface AppBrandComponentWithExtra extends AppBrandComponent {

    AppBrandRuntime getRuntime();
}

/*
 * Stand-in for the mini-program runtime's component shared by the Wxa pages and service (a host
 * that can't be had here).
 */
package com.tencent.mm.plugin.appbrand;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentWithExtra;

public interface AppBrandComponentWxaShared extends AppBrandComponentWithExtra {
}

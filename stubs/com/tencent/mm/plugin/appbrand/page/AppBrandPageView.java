/*
 * Stand-in for the mini-program runtime's page, the component that shows an app's views (a host
 * that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.page;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentView;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentWithExtra;

public interface AppBrandPageView extends AppBrandComponentWithExtra, AppBrandComponentView {
}

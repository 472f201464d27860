/*
 * Stand-in for the mini-program runtime's app service, the component that runs an app's logic (a
 * host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponentWithExtra;

public interface AppBrandService extends AppBrandComponentWithExtra {
    /** Whether the service was started ahead of its app. */
    default boolean isPreloaded() {
        return false;
    }
}

/*
 * Stand-in for the runtime's page lifecycle callbacks (a host that can't be had here): the host
 * app sets the global ones.
 */
package com.tencent.mm.plugin.appbrand.page;

public interface AppBrandPageLifecycleCallbacks {
    final class AppBrandPageLifecycleHooks {
        public static AppBrandPageLifecycleCallbacks globalPageLifecycleCallbacks;

        private AppBrandPageLifecycleHooks() {
        }
    }
}

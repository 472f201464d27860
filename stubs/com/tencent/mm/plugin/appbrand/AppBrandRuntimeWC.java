/*
 * Stand-in for the chat app's mini-program runtime of one app (a host that can't be had here; no mini-program runs):
 * its launch and system configs, its other configs by type, its page stack and app service, and whether its code was
 * downloaded for this launch.
 */
package com.tencent.mm.plugin.appbrand;

import com.tencent.mm.plugin.appbrand.config.AppBrandInitConfigWC;
import com.tencent.mm.plugin.appbrand.config.AppBrandSysConfigWC;
import com.tencent.mm.plugin.appbrand.page.AppBrandPageContainer;

import java.util.HashMap;
import java.util.Map;

public class AppBrandRuntimeWC extends AppBrandRuntime {
    public boolean mHasDownload;
    private final AppBrandInitConfigWC initConfig = new AppBrandInitConfigWC();
    private final AppBrandSysConfigWC sysConfig = new AppBrandSysConfigWC();
    private final AppBrandPageContainer pageContainer = new AppBrandPageContainer();
    private final Map<Class<?>, Object> configs = new HashMap<>();
    private AppBrandService service;

    public AppBrandRuntimeWC(String appId) {
        super(appId);
    }

    public AppBrandInitConfigWC getInitConfig() {
        return initConfig;
    }

    @Override
    public AppBrandSysConfigWC getSysConfig() {
        return sysConfig;
    }

    /** The config of the type kept for this app; with create, a new one is made and kept when there is none. */
    public synchronized <T> T getConfig(Class<T> type, boolean create) {
        Object config = configs.get(type);
        if (config == null && create) {
            try {
                config = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            configs.put(type, config);
        }
        return type.cast(config);
    }

    public AppBrandPageContainer getPageContainer() {
        return pageContainer;
    }

    public AppBrandService getService() {
        return service;
    }
}

// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the parts of one loaded plug-in, of which
// callers use its class loader and its Application.
package com.tencent.shadow.core.loader.infos;

import android.app.Application;

import dalvik.system.BaseDexClassLoader;

public class PluginParts {
    public final BaseDexClassLoader classLoader;
    public final Application application;

    public PluginParts(BaseDexClassLoader classLoader, Application application) {
        this.classLoader = classLoader;
        this.application = application;
    }

    public BaseDexClassLoader getClassLoader() {
        return classLoader;
    }

    public Application getApplication() {
        return application;
    }
}

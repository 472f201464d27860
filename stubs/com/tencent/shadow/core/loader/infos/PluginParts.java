// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the parts of one loaded plug-in,
// of which callers use its class loader.
package com.tencent.shadow.core.loader.infos;

import dalvik.system.BaseDexClassLoader;

public class PluginParts {
    public final BaseDexClassLoader classLoader;

    public PluginParts(BaseDexClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public BaseDexClassLoader getClassLoader() {
        return classLoader;
    }
}

// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the plug-in loaders that the container
// activities of the host hand their work to, by key.
package com.tencent.shadow.core.runtime.container;

import com.tencent.shadow.core.loader.ShadowPluginLoader;

import java.util.HashMap;
import java.util.Map;

public final class DelegateProviderHolder {
    private static final Map<String, ShadowPluginLoader> sProviders = new HashMap<>();

    private DelegateProviderHolder() {
    }

    public static synchronized void setDelegateProvider(String key, ShadowPluginLoader provider) {
        sProviders.put(key, provider);
    }
}

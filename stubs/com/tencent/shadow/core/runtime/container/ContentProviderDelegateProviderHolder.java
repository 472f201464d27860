// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the plug-in loader that the host's
// container content provider hands its work to.
package com.tencent.shadow.core.runtime.container;

import com.tencent.shadow.core.loader.ShadowPluginLoader;

public final class ContentProviderDelegateProviderHolder {
    private static ShadowPluginLoader sProvider;

    private ContentProviderDelegateProviderHolder() {
    }

    public static synchronized void setContentProviderDelegateProvider(ShadowPluginLoader provider) {
        sProvider = provider;
    }
}

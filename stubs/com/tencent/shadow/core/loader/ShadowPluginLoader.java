// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the loader of the plug-ins
// loaded into the app, by part key. No plug-in ships with this build, so no part is loaded.
package com.tencent.shadow.core.loader;

import com.tencent.shadow.core.loader.infos.PluginParts;

public class ShadowPluginLoader {
    /** The loaded part under the key; null, as no plug-in is loaded. */
    public PluginParts getPluginParts(String partKey) {
        return null;
    }

    public void onCreate() {
    }

    public String getDelegateProviderKey() {
        return "SHADOW_DELEGATE";
    }

    public void callApplicationOnCreate(String partKey) {
    }
}

// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the loader of the plug-ins loaded into the
// app, by part key. Plug-in dex can't be loaded by this runtime, so a load fails and no part is loaded.
package com.tencent.shadow.core.loader;

import com.tencent.shadow.core.common.InstalledApk;
import com.tencent.shadow.core.loader.infos.PluginParts;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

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

    /** Loads the apk's parts in the background; here the load fails at once. */
    public Future<?> loadPlugin(InstalledApk installedApk) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        result.completeExceptionally(new UnsupportedOperationException("plug-in dex can't be loaded: " + installedApk.apkFilePath));
        return result;
    }
}

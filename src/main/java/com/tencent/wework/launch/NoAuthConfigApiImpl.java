/*
 * Implements INoAuthConfigApi by forwarding each call unchanged to the NoAuthConfigManager
 * singleton. Lookups, the RPC lookup and listener registration therefore all share that one
 * manager's state.
 */
package com.tencent.wework.launch;

import com.tencent.wework.launch.api.INoAuthConfigApi;

import unnamed.NoAuthConfigManager;

public class NoAuthConfigApiImpl implements INoAuthConfigApi {
    @Override
    public String getNoAuthConfig(String key, String defaultValue) {
        // key and defaultValue are passed through as given; this class adds no caching or fallback
        // of its own.
        return NoAuthConfigManager.INSTANCE.getConfig(key, defaultValue);
    }

    @Override
    public String getNoAuthConfigByRpc(String key, String defaultValue) {
        return NoAuthConfigManager.INSTANCE.getConfigByRpc(key, defaultValue);
    }

    @Override
    public void registerNoAuthConfigListener(INoAuthConfigApi.NoAuthConfigListener noAuthConfigChangeListener) {
        NoAuthConfigManager.INSTANCE.registerListener(noAuthConfigChangeListener);
    }

    @Override
    public void unRegisterNoAuthConfigListener(INoAuthConfigApi.NoAuthConfigListener noAuthConfigChangeListener) {
        NoAuthConfigManager.INSTANCE.unregisterListener(noAuthConfigChangeListener);
    }
}

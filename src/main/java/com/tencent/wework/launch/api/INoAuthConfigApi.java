package com.tencent.wework.launch.api;

/** The configuration the app has before anyone signs in (the core's global feature switches), by key. */
public interface INoAuthConfigApi {
    String getNoAuthConfig(String key, String defaultValue);

    String getNoAuthConfigByRpc(String key, String defaultValue);

    void registerNoAuthConfigListener(NoAuthConfigListener listener);

    void unRegisterNoAuthConfigListener(NoAuthConfigListener listener);

    /** Hears changes of the pre-sign-in configuration. */
    interface NoAuthConfigListener {
    }
}

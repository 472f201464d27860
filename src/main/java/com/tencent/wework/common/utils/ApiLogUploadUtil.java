/*
 * Declares the interface for registering a log-collection callback; @ImplApi names the
 * implementing class and @Export exposes it to "mail" and "local".
 */
package com.tencent.wework.common.utils;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.annotation.Export;

import unnamed.LogCollectCallback;

@ImplApi(name = "com.tencent.wework.impl.ImplApiLogUploadUtil")
public interface ApiLogUploadUtil extends IApi {
    @Export(types = {"mail", "local"})
    void setOnLogCollectLogStartCallback(LogCollectCallback logCollectCallback);
}

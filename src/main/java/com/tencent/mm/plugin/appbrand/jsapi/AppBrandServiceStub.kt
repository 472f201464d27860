/*
 * Wraps another AppBrandComponentWithExtra and passes each event dispatch, config lookup and
 * lifecycle call to it unchanged, returning whatever it returns. The class is open, so a subclass
 * can override single methods and keep delegation for the rest. The stub holds no state of its
 * own, so the attached configs, the interceptor and the running status all live in proxy, and
 * callers see exactly what proxy reports.
 */
package com.tencent.mm.plugin.appbrand.jsapi

import android.content.Context
import android.os.Handler
import com.tencent.mm.plugin.appbrand.AppBrandRuntime
import com.tencent.mm.plugin.appbrand.appcache.IReader
import com.tencent.mm.plugin.appbrand.appstate.AppRunningState
import com.tencent.mm.plugin.appbrand.appstorage.IFileSystem
import com.tencent.mm.plugin.appbrand.jsruntime.AppBrandJsRuntime
import com.tencent.mm.plugin.appbrand.widget.dialog.IRuntimeDialogContainer
import unnamed.Customization

/**
 * Forwards every call to [proxy].
 */
open class AppBrandServiceStub(val proxy: AppBrandComponentWithExtra) : AppBrandComponentWithExtra {

    /**
     * Both attachConfig overloads pass nulls through to proxy unchecked, so any null handling is
     * up to proxy.
     */
    override fun attachConfig(config: AppBrandConfig?) {
        proxy.attachConfig(config)
    }

    override fun attachConfig(configs: Collection<AppBrandConfig>?) {
        proxy.attachConfig(configs)
    }

    override fun attachEnvContext(envContext: AppBrandEnvContext?): Boolean {
        return proxy.attachEnvContext(envContext)
    }

    /**
     * Returns the same reference proxy gives, without copying or wrapping it.
     */
    override fun getJsApiPool(): MutableMap<String, AppBrandJsApi>? {
        return proxy.jsApiPool
    }

    override fun setInterceptor(interceptor: AppBrandComponent.Interceptor?) {
        proxy.setInterceptor(interceptor)
    }

    /**
     * The three dispatch overloads and two publish overloads map one to one onto proxy's, keeping
     * the same arguments in the same order.
     */
    override fun dispatch(name: String?, data: String?) {
        proxy.dispatch(name, data)
    }

    override fun dispatch(name: String?, data: String?, componentId: Int) {
        proxy.dispatch(name, data, componentId)
    }

    override fun dispatch(event: JsApiEvent?) {
        proxy.dispatch(event)
    }

    override fun publish(name: String?, data: String?, componentIds: IntArray?) {
        proxy.publish(name, data, componentIds)
    }

    override fun publish(event: JsApiEvent?, componentIds: IntArray?) {
        proxy.publish(event, componentIds)
    }

    /**
     * Property-style reads such as proxy.componentId call proxy's getter on every call, so the
     * stub never caches a value.
     */
    override fun getComponentId(): Int {
        return proxy.componentId
    }

    override fun getRuntime(): AppBrandRuntime? {
        return proxy.runtime
    }

    override fun getJsRuntime(): AppBrandJsRuntime? {
        return proxy.jsRuntime
    }

    override fun getFileSystem(): IFileSystem? {
        return proxy.fileSystem
    }

    override fun getLibReader(): IReader? {
        return proxy.libReader
    }

    override fun getAsyncHandler(): Handler? {
        return proxy.asyncHandler
    }

    override fun getAppState(): AppRunningState? {
        return proxy.appState
    }

    override fun getContext(): Context? {
        return proxy.context
    }

    override fun <T : AppBrandConfig> getConfig(clazz: Class<T>?): T? {
        return proxy.getConfig(clazz)
    }

    override fun <T : AppBrandEnvContext> getEnvContext(clazz: Class<T>): T? {
        return proxy.getEnvContext(clazz)
    }


    override fun isRunning(): Boolean {
        return proxy.isRunning
    }

    override fun callback(callbackId: Int, result: String?) {
        proxy.callback(callbackId, result)
    }

    override fun createJsRuntime(): AppBrandJsRuntime? {
        return proxy.createJsRuntime()
    }

    override fun getAppId(): String? {
        return proxy.appId
    }

    /**
     * Cleanup is delegated, and the stub keeps nothing of its own to release.
     */
    override fun cleanup() {
        proxy.cleanup()
    }

    override fun getDialogContainer(): IRuntimeDialogContainer? {
        return proxy.dialogContainer
    }

    /**
     * Customize passes the same class token through, so the returned T comes from proxy's lookup.
     */
    override fun <T : Customization> customize(clazz: Class<T>?): T? {
        return proxy.customize(clazz)
    }
}

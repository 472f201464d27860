/*
 * Collects IAppExtAgent implementations through ServiceLoader into one shared mutable list. The
 * list is built lazily from the default class loader on first access. When the feature flag is on
 * and a plugin loader exists, getCheckPassedRegisterList clears that same list and refills it from
 * the "partMain" plugin part's class loader. Both methods return the same list instance, so every
 * caller sees the refill.
 */
package com.tencent.wework.common.web.jsapi.devKit

import com.tencent.shadow.test.none_dynamic.host.PluginManager
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wwl.appfunext.api.IAppExtAgent

import java.util.ServiceLoader

import unnamed.Logger2
import unnamed.Logger3
import unnamed.FeatureFlags2

object AppExtFuncAgent {
    /**
     * Built once, on the first getRegisterList call, then reused and mutated in place.
     */
    @get:JvmName("registerListLazy") private val registerList by lazy {
        ArrayList<IAppExtAgent>().apply {
            val loader = ServiceLoader.load(IAppExtAgent::class.java)
            loader?.forEach {
                add(it)
            }
        }
    }

    fun getCheckPassedRegisterList(): List<IAppExtAgent> {
        val loadThirdPartySDKViaShadow =
            FeatureFlags2.isEnabled(WwUtil.FEATURE_FLAG_LOAD_THIRD_PARTY_SDK_VIA_SHADOW_NAME)
        Logger2.log("AppExtFuncAgent", "getCheckPassedRegisterList start, loadThirdPartySDKViaShadow: $loadThirdPartySDKViaShadow")
        // Flag off: the list is returned as already loaded; a null plugin loader also returns its
        // current contents untouched.
        if (loadThirdPartySDKViaShadow) {
            val pluginLoader = PluginManager.get().pluginLoader
            if (pluginLoader == null) {
                Logger3.error("AppExtFuncAgent", "getCheckPassedRegisterList err: pluginLoader is null")
                return getRegisterList()
            }
            // Cleared before reloading so repeated calls do not add the same agents twice.
            getRegisterList().clear()
            // If the part is absent the class loader is null, and ServiceLoader then falls back to
            // the system class loader.
            val mainPartClassLoader = pluginLoader.getPluginParts("partMain")?.classLoader
            val loader = ServiceLoader.load(IAppExtAgent::class.java, mainPartClassLoader)
            loader?.forEach {
                getRegisterList().add(it)
            }
            Logger2.log("AppExtFuncAgent", "load register list size : ${getRegisterList().size}")
        }
        return getRegisterList()
    }

    fun getRegisterList(): ArrayList<IAppExtAgent> {
        return registerList
    }
}

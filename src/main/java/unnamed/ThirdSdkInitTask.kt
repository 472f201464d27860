/*
 * App-start task that, based on custom config and feature flags, loads SDK classes by reflection
 * and calls their initSDK methods. onInit schedules the configured SDK list after 2000 ms and may
 * start the VPN path. It also schedules two JS-extension SDKs after 8000 ms on the main process,
 * or loads one of them at once elsewhere. Every load first asks PluginManager for the "partMain"
 * plugin, and the callback's loader and two flags decide whether SdkLoader uses the plugin class
 * loader or Class.forName. Reflective failures are caught and logged rather than thrown.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.tencent.shadow.core.loader.ShadowPluginLoader
import com.tencent.shadow.test.none_dynamic.host.PluginManager
import com.tencent.wework.common.utils.CustomConfigManager
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.launch.WwApplicationLike
import com.tencent.wwl.jsfunext.api.IJsExtFuncRegister
import dalvik.system.BaseDexClassLoader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ThirdSdkInitTask(sceneStrategy: Int, processStrategy: Int, threadStrategy: Int) : AppInitTask(sceneStrategy, processStrategy, threadStrategy) {

    companion object {
        private val sdkLoader = SdkLoader()
        private val TAG: String = "InitThirdSDKTask"

        /**
         * If the plugin loaded with reflection set, the manager class is resolved through the
         * plugin class loader and given the plugin's application. If it loaded without reflection,
         * only an error is logged. If it did not load, the class is resolved from the host and
         * given the current host application.
         */
        private fun onVpnPluginLoaded(loader: ShadowPluginLoader?, onPluginLoaded: Boolean, reflection: Boolean) {
            Logger2.info(TAG, "initVPNForSD loadPlugin onResult", loader, onPluginLoaded, reflection)
            if (onPluginLoaded) {
                if (reflection) {
                    // If the plugin parts are null, each ?. step yields null and initSDK is never
                    // found, so the chain ends quietly without an exception.
                    val pluginParts = loader?.getPluginParts("partMain")
                    val pluginClassLoader: BaseDexClassLoader? = pluginParts?.classLoader
                    try {
                        val dtSangforConnectManagerC = pluginClassLoader?.loadClass("com.sangfor.minisdk.DTSangforConnectManager")
                        val getInstance = dtSangforConnectManagerC?.getDeclaredMethod("getInstance")
                        // getInstance is static, so Method.invoke ignores the null receiver and
                        // returns the singleton.
                        val dtSangforConnectManager = getInstance?.invoke(null)

                        Logger2.info(TAG, "get DTSangforConnectManager instance")
                        val initSDK = dtSangforConnectManagerC?.getDeclaredMethod("initSDK", Context::class.java)
                        if (initSDK != null) {
                            initSDK.invoke(dtSangforConnectManager, pluginParts!!.application)
                        }
                    } catch (e: Exception) {
                        Logger2.log(6, TAG, "BUILT_IN_VPN_FOR_SD init fail", e)
                    }
                } else {
                    Logger2.error(TAG, "initVPNForSD loadPlugin fail, not reflect")
                }
            } else {
                try {
                    // Fallback used when the plugin did not load: the class comes from the host's
                    // own class path, and a missing class lands in the catch below.
                    val dtSangforConnectManagerC = Class.forName("com.sangfor.minisdk.DTSangforConnectManager")
                    val getInstance = dtSangforConnectManagerC.getDeclaredMethod("getInstance")
                    val dtSangforConnectManager = getInstance.invoke(null)
                    Logger2.info(TAG, "get DTSangforConnectManager instance")
                    val initSDK = dtSangforConnectManagerC.getDeclaredMethod("initSDK", Context::class.java)
                    initSDK.invoke(dtSangforConnectManager, WwApplicationLike.getCurApplication())
                } catch (e: Exception) {
                    Logger2.log(6, TAG, "BUILT_IN_VPN_FOR_SD init fail", e)
                }
            }
        }

        /**
         * INIT_SDK_LIST holds semicolon-separated class names, so "a.B;c.D" gives two separate
         * loads, each with its own plugin request. Empty entries, such as one after a trailing
         * semicolon, are passed on as well.
         */
        private fun initSdkList() {
            val strSdkList = CustomConfigManager.getCustomConfig().INIT_SDK_LIST
            val list = strSdkList.split(";")
            for (item in list) {
                loadSdkClass(item)
            }
        }

        private fun initSandboxSdk() {
            Logger2.info(TAG, "invoke doJsExtSDKInit sandbox, in mainProcess")
            loadSdkClass(SdkClassNames.GW_SANDBOX_CLASS)
        }

        private fun initWemeetSdk() {
            Logger2.info(TAG, "invoke doJsExtSDKInit wemeet, in mainProcess")
            loadSdkClass(SdkClassNames.GW_WEMEET_CLASS)
        }

        @JvmStatic
        fun loadSdkClass(className: String) {
            sdkLoader.loadSdkClass(className)
        }
    }

    /**
     * The reflective work happens in onVpnPluginLoaded once PluginManager reports the partMain
     * load result.
     */
    fun initVpnForSd() {
        Logger2.info(TAG, "initVPNForSD")
        //反射调用DTSangforConnectManager的初始化方法
        PluginManager.get().loadPlugin("partMain") { loader, onPluginLoaded, reflection ->
            onVpnPluginLoaded(loader, onPluginLoaded, reflection)
        }
    }

    override fun onInit(application: Application) {
        val strSdkList = CustomConfigManager.getCustomConfig().INIT_SDK_LIST
        // This only checks that the list is non-empty; initSdkList reads the config again when the
        // delayed task runs 2000 ms later.
        if (strSdkList.isNotEmpty()) {
            ThreadUtil.postDelayed({ initSdkList() }, 2000)
        }

        // VPN init runs when either the built-in VPN config or the FORCE_INIT_VPN switch is true;
        // the empty branch covers both being off.
        if (!CustomConfigManager.getCustomConfig().BUILT_IN_VPN_FOR_SD && !(FeatureSwitches.FORCE_INIT_VPN.get() as Boolean)) {
            // do nothing
        } else {
            initVpnForSd()
        }

        // JS-extension SDKs load only when the feature flag is on and the network checker reports
        // no restriction.
        if (FeatureFlags2.JS_EXT_SDK_ENABLED && !NetworkChecker.isRestricted()) {
            if (WwUtil.isMainProcess()) {
                // On the main process both SDKs wait 8000 ms, one scheduled with runDelayed and
                // the other with postDelayed.
                ThreadUtil.runDelayed({ initSandboxSdk() }, 8000)
                ThreadUtil.postDelayed({ initWemeetSdk() }, 8000)
            } else {
                // Outside the main process only one of the two JS-extension classes is loaded, and
                // without delay.
                Logger2.info(TAG, "invoke doJsExtSDKInit wemeet, not mainProcess")
                loadSdkClass(SdkClassNames.GW_WEMEET_CLASS)
            }
        }
    }

    override fun getTaskName(): String = TAG

    /**
     * Resolves a class from the partMain plugin or the host class path, builds a params map and
     * calls the class's initSDK(Map) by reflection.
     */
    private class SdkLoader {
        /**
         * 通过反射的方式加载SDK
         *
         * 加载类名并且初始化，执行类名中的initSDK方法
         *
         * @param className 类名
         */
        fun runJsExtSdkInit(
            className: String,
            useShadow: Boolean,
            loadSuccess: Boolean,
            pluginLoader: ShadowPluginLoader?,
        ) {
            Logger2.info(TAG, "doJsExtSDKInit enter : ", className)
            var clazz: Class<*>? = null
            try {
                Logger2.info(TAG, "doJsExtSDKInit", useShadow, loadSuccess)
                // params always carries userid, but context and application are added only when a
                // non-null value exists, so initSDK may get a map without them.
                val params = HashMap<String, Any?>()
                params["userid"] = CurrentUserHelper.getVid()
                var obj: Any?
                obj = if (useShadow) {
                    // In the plugin path, a null loader or a failed load ends the call before any
                    // class lookup, with no retry.
                    if (pluginLoader == null || !loadSuccess) {
                        Logger2.error(TAG, "doJsExtSDKInit err: pluginLoader is null or load fail")
                        return
                    }
                    // Plugin path: the class comes from the plugin class loader, and both the
                    // context and application keys get the plugin's application object.
                    val parts = pluginLoader.getPluginParts("partMain")
                    val classLoader = parts?.classLoader
                    val ret: Class<*>? = classLoader?.loadClass(className)
                    clazz = ret
                    val applicationContext = parts?.application
                    if (applicationContext != null) {
                        params["context"] = applicationContext
                        params["application"] = applicationContext
                    }
                    ret
                } else {
                    val ret: Class<*> = Class.forName(className)
                    clazz = ret
                    val applicationContext: Context? = WwUtil.APPLICATION_CONTEXT
                    if (applicationContext != null) {
                        params["context"] = applicationContext
                    }
                    val application: Application? = WwUtil.application
                    if (application != null) {
                        params["application"] = application
                    }
                    ret
                }
                var jsExtFuncRegister: IJsExtFuncRegister? = null
                try {
                    // An instance is made only when a class was found. A null result or a class
                    // that is not an IJsExtFuncRegister fails the cast, which is logged here and
                    // leaves jsExtFuncRegister null.
                    jsExtFuncRegister = (if (obj != null) clazz?.newInstance() else null) as IJsExtFuncRegister
                } catch (e: Throwable) {
                    Logger2.error(TAG, "doJsExtSDKInit newInstance err: ", e.message)
                }
                // initSDK is looked up on the instance's class first, else on the loaded class; a
                // missing method throws NoSuchMethodException to the outer catch.
                val initSDK: Method? = jsExtFuncRegister?.javaClass?.getDeclaredMethod("initSDK", MutableMap::class.java)
                    ?: if (obj != null) {
                        clazz?.getDeclaredMethod("initSDK", MutableMap::class.java)
                    } else {
                        null
                    }
                initSDK?.setAccessible(true)
                Logger2.info(TAG, "doJsExtSDKInit begin time : ", System.currentTimeMillis())
                // Without an instance the receiver is obj, the Class object, which Method.invoke
                // ignores only when initSDK is static.
                val result = if (initSDK != null) initSDK.invoke(jsExtFuncRegister ?: obj, params) else null
                // The result is logged only when it is a String; any other type logs as null.
                Logger2.info(TAG, "doJsExtSDKInit end, result : ", result as? String, " className : ", className)
            } catch (e: ClassNotFoundException) {
                Logger2.error(TAG, "doJsExtSDKInit ClassNotFoundException", className, e.message)
            } catch (e: IllegalAccessException) {
                Logger2.error(TAG, "doJsExtSDKInit IllegalAccessException", className, e.message)
            } catch (e: InstantiationException) {
                Logger2.error(TAG, "doJsExtSDKInit InstantiationException", className, e.message)
            } catch (e: NoSuchMethodException) {
                Logger2.error(TAG, "doJsExtSDKInit NoSuchMethodException", className, e.message)
            } catch (e: InvocationTargetException) {
                Logger2.error(TAG, "doJsExtSDKInit InvocationTargetException", className, e.message)
            } catch (e: Throwable) {
                Logger2.error(TAG, "doJsExtSDKInit Throwable", className, e.message)
            }
        }

        /**
         * Every call starts its own partMain plugin load, and the lambda captures className for
         * the callback.
         */
        fun loadSdkClass(className: String) {
            PluginManager.get().loadPlugin("partMain") { loader, onPluginLoaded, reflection ->
                onPluginLoadedForClass(className, loader, onPluginLoaded, reflection)
            }
        }

        companion object {
            private fun onPluginLoadedForClass(
                className: String,
                pluginLoader: ShadowPluginLoader?,
                onPluginLoaded: Boolean,
                reflection: Boolean,
            ) {
                // The callback's onPluginLoaded becomes useShadow and reflection becomes
                // loadSuccess. Both must be true for the plugin path to proceed, and a load
                // reported as failed takes the Class.forName path, always through the outer shared
                // sdkLoader.
                sdkLoader.runJsExtSdkInit(className, onPluginLoaded, reflection, pluginLoader)
            }
        }
    }
}

/*
 * Discovers JS extension function suppliers through ServiceLoader, using a class loader taken from
 * the "partMain" plugin, and registers their functions on a web page's JS bridge.
 * registerJsExtFunc is the main path: it builds a filtered supplier list on the main thread,
 * loading the plugin on IO along the way. It then gathers each supplier's function APIs, wraps
 * them for the handler and records their names. The object keeps its supplier lists between calls,
 * and the filtered list is reused once it holds any entry.
 */
package com.tencent.wework.common.web.jsapi.devKit

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.tencent.shadow.core.loader.ShadowPluginLoader
import com.tencent.shadow.test.none_dynamic.host.PluginManager
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebFragment
import com.tencent.wwl.jsfunext.api.IJsExtFuncApi
import com.tencent.wwl.jsfunext.api.IJsExtFuncRegister

import java.util.ArrayList
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.Logger2
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler as JsApiHandler
import unnamed.JsExtFuncInterface
import unnamed.JsExtFuncNames
import unnamed.JsExtFuncPrefixChecker
import unnamed.FeatureFlags2

object JsExtFuncRegister {

    /**
     * Starts empty and is filled only inside getCheckPassedRegisterList, and only while the
     * feature flag is on.
     */
    private val registerList: ArrayList<IJsExtFuncRegister> by lazy {
        val list = ArrayList<IJsExtFuncRegister>()
        list
    }
    
    /**
     * Built on first access by ServiceLoader with the default class loader. A
     * ServiceConfigurationError is logged, and any activities added before it stay in the list.
     */
    private val registerActivityList: ArrayList<Activity> by lazy {
        val list = ArrayList<Activity>()
        try {
            var iterable = ServiceLoader.load(Activity::class.java)
            iterable?.forEach {
                list.add(it)
            }
        } catch (e: ServiceConfigurationError) {
            Logger2.logError("JsExtFuncRegister", "load register activity fail : ", e.message)
        }
        list
    }

    fun getActivities(): List<Activity> {
        return registerActivityList
    }
    
    /**
     * Cache of suppliers whose prefix passed. Once it holds one entry, later calls return it
     * without re-checking. If every supplier fails, it stays empty and the check runs again on the
     * next call.
     */
    private var checkPassedList = ArrayList<IJsExtFuncRegister>()

    private suspend fun getCheckPassedRegisterList(): List<IJsExtFuncRegister> {
        val isFeatEnable = FeatureFlags2.isEnabled(WwUtil.jsExtFuncSwitch)
        Logger2.log("JsExtFuncRegister", "getCheckPassedRegisterList start")
        if (isFeatEnable) {
            // Cleared before reloading so repeated calls don't duplicate suppliers. With the flag
            // off, the list from the last enabled call is reused.
            registerList.clear()
            val pluginLoader = loadPluginSuspend()

            val shadowPluginParts =
                pluginLoader?.getPluginParts("partMain")
            // Null when the plugin failed to load. ServiceLoader then falls back to the system
            // class loader.
            val classLoader = shadowPluginParts?.classLoader

            val iterable = ServiceLoader.load(IJsExtFuncRegister::class.java, classLoader)
            iterable?.forEach {
                registerList.add(it)
            }
            Logger2.log("JsExtFuncRegister", "load register list size : ${registerList.size}")
        }
        val funcPrefixRegisterList = JsExtFuncPrefixChecker.getPrefixRegisterList(registerList)
        // 如果已经检测过一次了，就直接返回
        if (checkPassedList.isNotEmpty()) {
            return checkPassedList
        }

        // Suppliers that fail checkPrefix are logged and skipped, and the remaining ones are still
        // checked.
        funcPrefixRegisterList.forEach {
            if (!JsExtFuncPrefixChecker.checkPrefix(it)) {
                Logger2.log(
                    "JsExtFuncRegister",
                    "ignore register ${it.supplierPrefix()}, function prefix check not pass"
                )
                return@forEach
            }
            Logger2.log("JsExtFuncRegister", "checkPassedRegister add : ${it.supplierPrefix()}")
            checkPassedList.add(it)
        }

        return checkPassedList
    }

    suspend fun registerJsExtFunc(
        context: FragmentActivity?, jsWebFragment: JsWebFragment?,
        jsApiHandler: JsApiHandler?
    ) {
        val checkPassedRegisterList =
            withContext(Dispatchers.Main) {
               getCheckPassedRegisterList()
            }

        // Each supplier's registerJsFunc result is appended, so the order follows the
        // checked-supplier list.
        val jsExtFuncApiList = ArrayList<IJsExtFuncApi>()

        checkPassedRegisterList.forEach {
            jsExtFuncApiList.addAll(it.registerJsFunc())
        }

        val funcNameList = ArrayList<String>()
        jsExtFuncApiList.forEach { jsFuncApi ->
            if (context != null && jsWebFragment != null && jsApiHandler != null) {
                jsApiHandler.addJsInterface(JsExtFuncInterface(context, jsWebFragment, jsApiHandler, jsFuncApi))
            }
            funcNameList.add(jsFuncApi.funcName())
            Logger2.log("JsExtFuncRegister", "registerJsExtFunc, add ext jsapi : ${jsFuncApi.funcName()}")
        }
        JsExtFuncNames.registerFuncNames(funcNameList)
        JsExtFuncNames.recordFuncNames(funcNameList)
    }

    suspend fun loadPluginSuspend(): ShadowPluginLoader? {
        return withContext(Dispatchers.IO){
            val deferred = CompletableDeferred<ShadowPluginLoader?>()
            // When this check returns true, loading is skipped and null is returned at once.
            if (PluginManager.get().checkPluginMD5Invalidate()) {
                return@withContext null
            }
            // The callback hands back its result through deferred, and the await below suspends
            // until it arrives. A loader is returned only when both the load and the main-activity
            // open report success.
            PluginManager.get().loadPlugin("partMain", object :PluginManager.ShadowPluginCallback {
                override fun onResult(
                    pluginLoader: ShadowPluginLoader,
                    isLoadPluginSuccess: Boolean,
                    isOpenMainActivitySuccess: Boolean
                ) {
                    Logger2.log("JsExtFuncRegister", "loadPluginSuspend onResult", pluginLoader, isLoadPluginSuccess, isOpenMainActivitySuccess)
                    if (isLoadPluginSuccess && isOpenMainActivitySuccess) {
                        deferred.complete(pluginLoader)
                    } else {
                        deferred.complete(null)
                    }
                }
            })
            return@withContext deferred.await()
        }
    }

    fun registerJsExtFuncInCoroutine(
        context: FragmentActivity?, jsWebFragment: JsWebFragment?,
        jsApiHandler: JsApiHandler?
    ) {
        // Launches on a new Main-dispatcher scope and returns immediately without waiting for
        // registration to finish.
        CoroutineScope(Dispatchers.Main).launch {
            registerJsExtFunc(context, jsWebFragment, jsApiHandler)
        }
    }
}

/*
 * Base for JS API functions backed by an IJsExtFuncApi, registered under that API's funcName. It
 * parses the "data" string of a call's Bundle into a map with Gson. It hands extensions either a
 * function callback that posts success, fail and cancel results through ThreadUtil.post to the
 * notify methods, or a UI callback bound to a JsWebFragment. That UI callback forwards view add
 * and remove and lifecycle registration to the fragment and dispatches success data as a Bundle
 * under "message_callback". A plain string failure is wrapped under the "message" key.
 */
package com.tencent.wework.common.web.jsapi.devKit

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.tencent.wework.common.web.JsWebFragment
import com.tencent.wwl.jsfunext.api.ExtFuncCallback
import com.tencent.wwl.jsfunext.api.ExtUIFragmentLifecycleCallback
import com.tencent.wwl.jsfunext.api.ExtUIFuncCallback
import com.tencent.wwl.jsfunext.api.IJsExtFuncApi

import unnamed.BundleDispatcher
import unnamed.JsApiFunction
import unnamed.JsApiContext
import unnamed.Logger2
import unnamed.ThreadUtil

abstract class JsExtFuncInterface(jsApiHandler: JsApiContext, jsFuncApi: IJsExtFuncApi) :
    JsApiFunction(jsApiHandler, jsFuncApi.funcName()) {
    private val messageKey = "message"
    /**
     * Created on first parse and shared by later calls on this instance.
     */
    private val gsonLazy: Gson by lazy { Gson() }

    /**
     * A missing or empty "data" gives an empty map; otherwise the JSON object becomes a map in
     * which Gson turns numbers into Double, e.g. {"n":1} gives n = 1.0.
     */
    fun parseParamsData(paramsData: Bundle): Map<String, Any> {
        val data = paramsData.getString("data")
        val dataString = data ?: ""
        Logger2.log("I3rdJsInterface", "parseParamsData data: $dataString")
        return if (dataString.isNotEmpty()) {
            getGson().fromJson(dataString, Map::class.java) as Map<String, Any>
        } else {
            mapOf()
        }
    }

    fun createUiCallback(
        callbackId: String?,
        context: FragmentActivity,
        jsWebFragment: JsWebFragment,
    ): ExtUIFuncCallback {
        return WebFragmentUiCallback(jsWebFragment)
    }

    /**
     * Each result is posted through ThreadUtil.post instead of being notified inline; the String
     * and Any map variants reach the same notify methods.
     */
    fun createFuncCallback(callbackId: String?): ExtFuncCallback {
        return object : ExtFuncCallback {
            override fun onSuccess(callBackData: Map<String, String>?) {
                ThreadUtil.post {
                    notifySuccess(callbackId, callBackData)
                }
            }

            override fun onFail(callBackData: Map<String, String>?) {
                ThreadUtil.post {
                    notifyFail(callbackId, callBackData)
                }
            }

            override fun onCancel(callBackData: Map<String, String>?) {
                ThreadUtil.post {
                    notifyCancel(callbackId, callBackData)
                }
            }

            override fun onAdvancedSuccess(callBackData: Map<String, Any>?) {
                ThreadUtil.post {
                    notifySuccess(callbackId, callBackData)
                }
            }

            override fun onAdvancedFail(callBackData: Map<String, Any>?) {
                ThreadUtil.post {
                    notifyFail(callbackId, callBackData)
                }
            }

            override fun onAdvancedCancel(callBackData: Map<String, Any>?) {
                ThreadUtil.post {
                    notifyCancel(callbackId, callBackData)
                }
            }
        }
    }

    fun getGson(): Gson {
        return gsonLazy
    }

    /**
     * Forwards view and lifecycle calls straight to the fragment, so views and listeners live as
     * long as the fragment keeps them.
     */
    class WebFragmentUiCallback(private val jsWebFragment: JsWebFragment) : ExtUIFuncCallback {
        override fun addView(view: View?, params: RelativeLayout.LayoutParams?) {
            jsWebFragment.addView(view, params)
        }

        override fun removeView(view: View?) {
            jsWebFragment.removeView(view)
        }

        override fun registerFragmentLifecycleCallbacks(cb: ExtUIFragmentLifecycleCallback?) {
            jsWebFragment.registerFragmentLifecycleCallbacks(cb)
        }

        override fun unregisterFragmentLifecycleCallbacks(cb: ExtUIFragmentLifecycleCallback?) {
            jsWebFragment.unregisterFragmentLifecycleCallbacks(cb)
        }

        /**
         * callBackData must be non-null, since null throws NullPointerException; each entry
         * becomes a Bundle string before the bundle is dispatched.
         */
        override fun onSuccess(callBackData: Map<String, String>?) {
            val bundle = Bundle()
            callBackData!!.forEach {
                bundle.putString(it.key, it.value)
            }
            BundleDispatcher.instance.dispatch(bundle, "message_callback")
        }
    }

    /**
     * Wraps the text under the "message" key, e.g. "timeout" becomes {"message": "timeout"}, then
     * uses the map overload.
     */
    override fun notifyFail(callbackId: String?, errorMessage: String?) {
        notifyFail(callbackId, mapOf(messageKey to errorMessage))
    }
}

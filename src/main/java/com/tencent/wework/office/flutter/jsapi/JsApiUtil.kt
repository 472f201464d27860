package com.tencent.wework.office.flutter.jsapi

import android.app.Activity
import unnamed.FlutterVersionResponse
import unnamed.JsApiNativeDispatchRequest
import unnamed.Logger3

/**
 * The document page's JS API calls that its Flutter page hands to the native side. The doc JS APIs
 * of this app answer on the page's web view (JsApiRegistry), and a Flutter page has none, so a
 * call is answered as not supported.
 */
object JsApiUtil {
    private const val TAG = "JsApiUtil"

    fun dispatch(activity: Activity, request: JsApiNativeDispatchRequest): FlutterVersionResponse {
        Logger3.info(TAG, "dispatch on $activity: no native JS API outside the page's web view")
        return FlutterVersionResponse().apply {
            code = -1
            desc = "not supported"
        }
    }
}

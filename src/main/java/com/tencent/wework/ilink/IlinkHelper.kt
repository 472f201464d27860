/*
 * Obtains the live SDK service for callers, either through a callback or by suspending a coroutine
 * until that callback fires. Every entry point first checks the live feature flag and reports null
 * at once when it is not enabled. The plain path launches on the main dispatcher, calls
 * LiveServiceLogin.fetchLiveService, and wraps the result's data in a LiveService only when
 * errCode is 0 and data is non-null. The forced path reuses the plain path and, only when that
 * yields null, runs fetchLiveServiceForce, either directly or after the user accepts a confirm
 * dialog, using the same success test.
 */
package com.tencent.wework.ilink

import android.content.Context
import android.content.DialogInterface
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.ilink.live.LiveServiceLogin
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DialogUtil2
import unnamed.FeatureFlags2
import unnamed.LiveService
import unnamed.LiveServiceCallback
import unnamed.LiveStrings

object IlinkHelper {
    /**
     * The account's start: the live SDK's service is fetched ahead, so a live screen finds it
     * signed in (nothing happens while live is off).
     */
    fun init() {
        // The service handed to this callback is dropped; only the fetch it triggers matters here.
        getLiveService(object : LiveServiceCallback {
            override fun onGetLiveService(service: LiveService?) {
            }
        })
    }

    /**
     * Bridges the callback API to a coroutine: the caller stays suspended until getLiveService
     * invokes the callback once, then receives the service or null; on the disabled-flag path that
     * resume happens synchronously inside suspendCoroutine.
     */
    suspend fun getLiveServiceSuspend(): LiveService? {
        return suspendCoroutine {
            getLiveService(GetLiveServiceCallback(it))
        }
    }

    /**
     * 将获取到的直播SDK服务回传给挂起的协程
     */
    private class GetLiveServiceCallback(
        private val continuation: Continuation<LiveService?>
    ) : LiveServiceCallback {

        override fun onGetLiveService(service: LiveService?) {
            continuation.resume(service)
        }

    }

    /**
     * 获取直播SDK服务，功能未开启或获取失败时回调 null
     */
    fun getLiveService(callback: LiveServiceCallback) {
        // Comparing with `!= true` treats both false and a null isEnabled as disabled.
        if (FeatureFlags2.liveFlag.isEnabled != true) {
            callback.onGetLiveService(null)
            return
        }
        // GlobalScope ties the fetch to no caller's lifecycle; the callback is delivered on the
        // main thread once the fetch returns.
        GlobalScope.launch(Dispatchers.Main) {
            val result = LiveServiceLogin.fetchLiveService()
            // Example: errCode 0 with data present yields a LiveService; errCode 0 with null data,
            // or any non-zero errCode, yields null.
            callback.onGetLiveService(if (result.errCode == 0 && result.data != null) {
                LiveService(result.data!!)
            } else {
                null
            })
        }
    }

    /**
     * needDialog defaults to true, so the confirmation prompt is shown unless the caller opts out;
     * the coroutine resumes with whatever ForceLiveServiceCallback finally reports.
     */
    suspend fun getLiveServiceForceSuspend(context: Context, needDialog: Boolean = true): LiveService? {
        return suspendCoroutine {
            getLiveServiceForce(context, needDialog, GetLiveServiceForceCallback(it))
        }
    }

    private class GetLiveServiceForceCallback(
        private val continuation: Continuation<LiveService?>
    ) : LiveServiceCallback {

        override fun onGetLiveService(service: LiveService?) {
            continuation.resume(service)
        }

    }

    /**
     * 强制获取直播SDK服务，普通获取失败时（可先弹框确认）强制获取
     */
    fun getLiveServiceForce(context: Context, needDialog: Boolean, callback: LiveServiceCallback) {
        // Without this early return a disabled flag would make getLiveService report null, and
        // ForceLiveServiceCallback would then treat that as a failure and show the dialog or force
        // a fetch.
        if (FeatureFlags2.liveFlag.isEnabled != true) {
            callback.onGetLiveService(null)
            return
        }
        getLiveService(ForceLiveServiceCallback(callback, needDialog, context))
    }

    /**
     * Second stage of the forced fetch: a non-null service passes straight through; a null one
     * triggers the forced fetch, behind a confirm dialog when needDialog is set.
     */
    private class ForceLiveServiceCallback(
        private val callback: LiveServiceCallback,
        private val needDialog: Boolean,
        private val context: Context
    ) : LiveServiceCallback {

        override fun onGetLiveService(service: LiveService?) {
            if (service != null) {
                callback.onGetLiveService(service)
            } else {
                // 弹框
                val forceFun = {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The launched coroutine's own scope is handed to fetchLiveServiceForce.
                        val result = LiveServiceLogin.fetchLiveServiceForce(this)
                        callback.onGetLiveService(if (result.errCode == 0 && result.data != null) {
                            LiveService(result.data!!)
                        } else {
                            null
                        })
                    }
                }
                if (needDialog) {
                    DialogUtil2.showConfirmDialog(
                        context, null,
                        WwUtil.getStringRes(LiveStrings.live_service_dialog_close),
                        WwUtil.getStringRes(LiveStrings.GETeTypeWithOutReadReceiptAndFall),
                        WwUtil.getStringRes(LiveStrings.GETcustomFaceTitle)
                    ) { dialog, which -> onDialogClick(forceFun, callback, dialog, which) }
                } else {
                    forceFun()
                }
            }
        }

        private fun onDialogClick(
            forceFun: () -> Job,
            callback: LiveServiceCallback,
            dialog: DialogInterface?,
            which: Int
        ) {
            // Any button other than BUTTON_POSITIVE ends the request with null, so a caller
            // waiting in getLiveServiceForceSuspend is still resumed.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                forceFun()
            } else {
                callback.onGetLiveService(null)
            }
        }
    }
}

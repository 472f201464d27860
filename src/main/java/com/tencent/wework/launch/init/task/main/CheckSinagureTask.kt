/*
 * Five seconds after execute, checks on the IO dispatcher whether the app's package signature is
 * accepted. If it is not, shows a dialog on the top activity whose confirm button exits the
 * process.
 */
package com.tencent.wework.launch.init.task.main

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import com.tencent.wework.api.WWAPIImplLocal
import com.tencent.wework.common.utils.WwUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppInitTask
import unnamed.DialogUtil
import unnamed.Logger2
import unnamed.MessageUtil
import unnamed.StringRes
import unnamed.ThreadUtil
import unnamed.WebAppManager

class CheckSinagureTask(sceneStrategy: Int, processStrategy: Int, threadStrategy: Int) :
    AppInitTask(sceneStrategy, processStrategy, threadStrategy) {
    private fun checkSignature(application: Application) {
        // A new main-dispatcher scope is created per call. The check runs on IO, and the result
        // comes back on main for the dialog.
        CoroutineScope(Dispatchers.Main).launch {
            val isValid: Boolean =
                withContext(Dispatchers.IO){
                    return@withContext isValidSignature(application)
                }

            if(!isValid) {
                val activity: Activity? = MessageUtil.getTopActivity()
                // Without a top activity the failure is only logged; there is no retry.
                if(activity != null) {
                    DialogUtil.showDialog(
                        activity,
                        null,
                        WwUtil.getStringRes(StringRes.invalid_signature_message),
                        WwUtil.getStringRes(StringRes.confirm),
                        null
                    ) { di, i ->
                        if(i == DialogInterface.BUTTON_POSITIVE) {
                            System.exit(0)
                        }
                    }.setCanceledOnTouchOutside(false)
                } else {
                    Logger2.error(logTag, "checkSinagure show dialog but getTopActivity is null")
                }

            }
        }
    }

    /**
     * Accepts on the first match: the user agent equals the literal ignoring case, WWAPIImplLocal
     * supports the signature, or the signature equals the default locale's string form. Otherwise
     * it logs the signature and returns false.
     */
    private fun isValidSignature(application: Application): Boolean {
        if ("CCTV".equals(WwUtil.userAgent, true)) {
            return true
        }

        val signature = WebAppManager.get().getSignature(application.packageName)
        if (WWAPIImplLocal.isSupportSignature(signature)) {
            return true
        }
        if ("${WwUtil.defaultLocale}" == signature) {
            return true
        }
        Logger2.error(logTag, "invalid signature: $signature")
        // Flushed right away, since the dialog that follows can end the process.
        Logger2.flush()
        return false
    }

    override fun execute(application: Application) {
        // The check starts 5000 ms after execute, through ThreadUtil.
        ThreadUtil.postDelayed(
            Runnable { checkSignature(application) },
            5000
        )
    }

    override fun getTaskName(): String {
        return logTag
    }

    private val logTag = "CheckSinagureTask"
}

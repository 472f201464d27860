package com.tencent.wework.launch.scheme.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import unnamed.AppLogger
import unnamed.SchemeUtil

/**
 * Takes the "jump" links (user profiles, adding customers or outside friends, tools). The tree
 * has no screen for those targets, so a link goes to its web fallback when it has one; the scheme
 * screen closes afterwards when the params ask for it.
 */
class SchemeInteractHelper private constructor() {

    fun handle(activity: Activity?, uri: Uri?, params: SchemeInteractHelperParams, intent: Intent?): Boolean {
        AppLogger.info(TAG, "handle ", uri?.getQueryParameter("target"))
        val handled = SchemeUtil.handleSchemeWithFallback(activity, uri, params.fallbackUrl)
        if (params.finishActivity) {
            activity?.finish()
        }
        return handled
    }

    companion object {
        private const val TAG: String = "SchemeInteractHelper"
        private val INSTANCE = SchemeInteractHelper()

        fun getInstance(): SchemeInteractHelper = INSTANCE
    }
}

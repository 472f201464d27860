package com.tencent.wework.office.sdk

import android.app.Application
import unnamed.OfficeLog

/** The office documents' SDK as the app sets it up: made ready once, with the app's Application. */
object TenOfficeSDKManager {
    private var application: Application? = null

    /** Sets the SDK up the first time it is given an Application; later calls change nothing. */
    @JvmStatic
    fun initSdk(app: Application?) {
        if (application == null && app != null) {
            application = app
            OfficeLog.info("TenOffice.SDKManager", "initSdk")
        }
    }

    @JvmStatic
    fun isSdkReady(): Boolean = application != null
}

// Stand-in for the JIT CA middleware SDK's instance (cn.com.jit.mctk), which can't be had here:
// it holds no certificates, so every operation answers its callback with a failure.
package cn.com.jit.mctk.wx.adapter

import android.content.Context
import unnamed.CertCallback
import unnamed.JitCertApi

class JitCertSdkImpl : JitCertApi {
    /** Keys of the parameter map the callers fill in. */
    object CertParam {
        const val LOCAL_PATH = "LOCAL_PATH"
        const val CREATECERTTASK_DEVICEID = "CREATECERTTASK_DEVICEID"
    }

    private fun unavailable(callback: CertCallback?) {
        callback?.onResult(-1, "CA middleware not available", null)
    }

    override fun certIssue(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun sdkInit(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun alterPin(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun certAuth(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun sdkRelease(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun getCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun removeCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun alterCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun createCertTask(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun getCertCode(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun getUnLockCode(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
    override fun unLock(context: Context, data: MutableMap<String, String>?, callback: CertCallback?) = unavailable(callback)
}

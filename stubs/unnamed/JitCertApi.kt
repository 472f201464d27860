// Stand-in for the certificate operations of the JIT CA middleware SDK (cn.com.jit.mctk), which
// can't be had here: each takes the caller's context, its parameter map and a CertCallback that
// receives the outcome.
package unnamed

import android.content.Context

interface JitCertApi {
    fun certIssue(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun sdkInit(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun alterPin(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun certAuth(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun sdkRelease(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun getCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun removeCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun alterCert(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun createCertTask(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun getCertCode(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun getUnLockCode(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
    fun unLock(context: Context, data: MutableMap<String, String>?, callback: CertCallback?)
}

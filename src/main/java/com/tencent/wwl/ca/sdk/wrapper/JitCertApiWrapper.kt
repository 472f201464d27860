/*
 * Adapts the middleware certificate SDK to JitCertApi by forwarding every operation to one lazily
 * created middleware instance inside a coroutine launched on Dispatchers.IO. Each method therefore
 * returns at once, and results come back only through the CertCallback. Before forwarding, sdkInit
 * rewrites the LOCAL_PATH entry into an absolute directory under the app's files area and creates
 * it. createCertTask and getCertCode put the WwUtil.getDeviceId() value into the device-id entry. The
 * creator, middleware instance and scope are all lazy, so nothing is built until a call first
 * touches them.
 */
package com.tencent.wwl.ca.sdk.wrapper

import android.content.Context
import cn.com.jit.mctk.wx.adapter.JitCertSdkCreator
import cn.com.jit.mctk.wx.adapter.JitCertSdkImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.CertCallback
import unnamed.JitCertApi
import com.tencent.wework.common.utils.WwUtil

/**
 *ca证书jit解决方案,包装了中间件的JitCertApi接口
 **/
internal class JitCertApiWrapper : JitCertApi {
    //中间件的sdk生成器
    private val sdkCreator by lazy { JitCertSdkCreator() }

    //实例化中间件的JitCertApi
    private val apiInstance by lazy { sdkCreator.create()}

    //用于异步的协程解决方案,异步提供回调
    private val mainScope by lazy { MainScope() }

    /**
     * Built on first access and then kept by this object, so repeated create() calls on the same
     * wrapper return one instance. It is a separate wrapper with its own lazy middleware instance
     * and scope.
     */
    private val wrapperInstance by lazy { JitCertApiWrapper() }

    //证书目录: filesDir/certSdk/供应商[/子目录/],不存在时创建
    private fun getCertDirectory(subDirectory: String): String {

        // Reading supplier() here makes the lazy SDK creator if it does not exist yet, and it
        // needs WwUtil.APPLICATION_CONTEXT to be set.
        val certPath =
            WwUtil.APPLICATION_CONTEXT.filesDir.path + File.separator + "certSdk" + File.separator + supplier()


        // A non-empty subDirectory is wrapped in separators: "user1" gives
        // <filesDir>/certSdk/<supplier>/user1/ with a trailing separator. An empty one returns the
        // base path with no trailing separator.
        return StringBuilder(certPath).apply {
            if (subDirectory.isNotEmpty()) {
                append(File.separator)
                append(subDirectory)
                append(File.separator)
            }
        }.run {
            val certFile = File(this.toString())
            // mkdirs also creates missing parents. Its boolean result is not checked, and the path
            // string is returned either way.
            if (!certFile.exists()) {
                certFile.mkdirs()
            }
            toString()
        }
    }

    fun create() : JitCertApi{
        return wrapperInstance
    }

    fun supplier(): String {
        return sdkCreator.supplier()
    }


    override fun certIssue(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        // The launched Job is not kept or returned, so completion and errors reach the caller only
        // through callback.
        mainScope.launch(Dispatchers.IO) {
            apiInstance.certIssue(context, data, callback)
        }

    }

    //相当于证书初始化
    override fun sdkInit(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        //sdk初始化证书输出路径
        mainScope.launch(Dispatchers.IO) {
            // A null map skips the rewrite and null is forwarded. A missing or empty LOCAL_PATH is
            // left unchanged. The caller's own map is modified, and this happens after sdkInit has
            // already returned.
            data?.let {
                val localPath = it[JitCertSdkImpl.CertParam.LOCAL_PATH]
                if(!localPath.isNullOrEmpty()){
                    it[JitCertSdkImpl.CertParam.LOCAL_PATH] = getCertDirectory(localPath)
                }

            }
            // Runs after the rewrite, so the middleware receives the absolute, already created
            // directory instead of the relative name.
            apiInstance.sdkInit(context, data, callback)
        }

    }

    override fun alterPin(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.alterPin(context, data, callback)
        }

    }

    override fun certAuth(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.certAuth(context, data, callback)
        }
    }

    override fun sdkRelease(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        // Each launch on Dispatchers.IO is independent and may run in parallel. A release issued
        // right after another call is therefore not guaranteed to run after it.
        mainScope.launch(Dispatchers.IO) {
            apiInstance.sdkRelease(context, data, callback)
        }
    }

    override fun getCert(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.getCert(context, data, callback)
        }
    }

    override fun removeCert(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.removeCert(context, data, callback)
        }
    }

    override fun alterCert(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.alterCert(context, data, callback)
        }
    }

    override fun createCertTask(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            data?.let {
                // Overwrites any device id the caller supplied. If data is null, nothing is added
                // and null is forwarded.
                it[JitCertSdkImpl.CertParam.CREATECERTTASK_DEVICEID] = WwUtil.getDeviceId()
            }
            apiInstance.createCertTask(context, data, callback)
        }
    }

    override fun getCertCode(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            data?.let {
                // Same device-id injection as createCertTask, so both calls send the same value.
                it[JitCertSdkImpl.CertParam.CREATECERTTASK_DEVICEID] = WwUtil.getDeviceId()
            }
            apiInstance.getCertCode(context, data, callback)
        }
    }

    override fun getUnLockCode(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.getUnLockCode(context, data, callback)
        }
    }

    override fun unLock(
        context: Context,
        data: MutableMap<String, String>?,
        callback: CertCallback?
    ) {
        mainScope.launch(Dispatchers.IO) {
            apiInstance.unLock(context, data, callback)
        }
    }
}

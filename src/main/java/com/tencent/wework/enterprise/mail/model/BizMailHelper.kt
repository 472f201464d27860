/*
 * Resolves the mail plugin's network settings and fetches message attachments through Glide. Once
 * ProxyManager reports a local port, a task posted to the main thread stores an HTTP proxy built
 * from its host and port in the shared proxy field. That proxy reaches the caller's ProxyCallback
 * only when the direct-mail or virtual-domain switch is on. The server address string is built
 * from the intranet and extranet entries of the system config and cached in serverAddr; each entry
 * uses the virtual domain only if that switch is on and a proxy is already stored, so results
 * depend on whether a proxy task ran first. reset clears both cached values.
 */
package com.tencent.wework.enterprise.mail.model

import android.graphics.Bitmap
import android.os.Looper
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wework.common.encript.FileEncryptor
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.FileUtilLocal
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwAllconfig
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.Profile
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import unnamed.CalendarConfigHelper
import unnamed.BitmapConverter
import unnamed.CertificateUtil
import unnamed.DownloadCallback2
import unnamed.ErrorCallback
import unnamed.FileCallback
import unnamed.GlideImageLoader
import unnamed.ImageRequest
import unnamed.Logger2
import unnamed.MailStrings
import unnamed.MessageTextUtil
import unnamed.ProxyCallback
import unnamed.ProxyInitObserver
import unnamed.ProxyManager
import unnamed.ThreadUtil

object BizMailHelper {

    // 代理对象
    @Volatile
    private var proxy: Proxy? = null

    // 服务器地址
    @Volatile
    private var serverAddr = ""



    /**
     * 初始化代理
     */
    private fun setupProxy(
        errCallBack: ErrorCallback?,
        isDirectMail: Boolean,
        callback: ProxyCallback,
    ) {
        // A port of 0 means the local proxy is not running, so the caller gets -1 and the stored
        // proxy is left as it was.
        if (ProxyManager.getInstance().localProxyPort == 0) {
            errCallBack?.onError(-1, "proxyPort==0")
            return
        }

        proxy =
                Proxy(
                        java.net.Proxy.Type.HTTP,
                        InetSocketAddress(
                                ProxyManager.getInstance().localProxyHost,
                                ProxyManager.getInstance().localProxyPort
                        )
                )
        // The proxy is stored whichever branch runs; only the callback depends on the matching
        // switch, so with the switch off neither callback is called.
        if (isDirectMail) {
            // 走代理服务
            if (isProxyMailOpen()) {
                callback.onProxyReady(proxy)
            }
        } else {
            // 走虚拟域
            if (isVirtualDomainEnabled()) {
                callback.onProxyReady(proxy)
            }
        }
        Logger2.info("BizMailHelper", "mailplugin getProxy end $proxy")
    }

    /**
     * Main-thread half of the blocking path in getServerAddr; countDown in finally releases the
     * waiting thread even when building throws, leaving serverAddr unchanged.
     */
    private fun refreshServerAddrAndCountDown(cdl: CountDownLatch) {
        try {
            serverAddr = buildServerAddr()
        } catch (e: Throwable) {
            Logger2.error("BizMailHelper", "getServerAddr error", e)
        } finally {
            cdl.countDown()
        }
    }

    /**
     * Fire-and-forget variant used for background refresh; a failure only logs and keeps the
     * previous value.
     */
    private fun refreshServerAddr() {
        try {
            serverAddr = buildServerAddr()
        } catch (e: Throwable) {
            Logger2.error("BizMailHelper", "getServerAddr error", e)
        }
    }

    /**
     * Copies the message's file id, keys, sizes, md5 and type into the request that both loadImage
     * and loadFile pass to GlideImageLoader.
     */
    fun buildFileRequest(msgItem: IMsgItem): ImageRequest {
        return ImageRequest.Builder()
            .fileId(msgItem.fileId)
            .fileEncryptSize(msgItem.fileEncryptSize)
            .aesKey(msgItem.getmAesKey())
            .encryptKey(msgItem.fileEncryptKey)
            .randomKey(msgItem.fileRandomKey)
            .sessionId(msgItem.fileSessionId)
            .md5(msgItem.md5)
            .imageSizeType(msgItem.imageSizeType)
            .isSaas(msgItem.isSaas)
            .build()
    }

    fun isProxyMailOpen(): Boolean {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetProxySrvice().proxyMailIsOpen()
    }

    fun buildServerAddr(): String {
        val hostBuilder = StringBuilder()

        // 刷新配置
        CalendarConfigHelper.getInstance().refreshSystemConfig()
        val systemConfig = CalendarConfigHelper.getInstance().systemConfig
        Logger2.warn("BizMailHelper", "systemConfig is null? ${systemConfig == null}")

        val tcsConfig = systemConfig?.tcsConfig
        Logger2.warn("BizMailHelper", "tcsConfig is null? ${tcsConfig == null}")

        // Evaluates to null when tcsConfig or the intranet entry is missing; a null set is skipped
        // in the merge below.
        val intranetAddrs =
                tcsConfig?.mailInfoIntranet?.let { info ->
                    Logger2.debug("BizMailHelper", "mailInfoIntranet port: ${info.port}")
                    parseAddresses(info).also { addrs ->
                        Logger2.debug("BizMailHelper", "parsed internal addresses count: ${addrs.size}")
                    }
                } ?: run {
                    Logger2.warn("BizMailHelper", "mailInfoIntranet is null!")
                    null
                }

        val extranetAddrs =
                tcsConfig?.mailInfoExtranet?.let { info ->
                    Logger2.debug("BizMailHelper", "mailInfoExtranet port: ${info.port}")
                    parseAddresses(info).also { addrs ->
                        Logger2.debug("BizMailHelper", "parsed external addresses count: ${addrs.size}")
                    }
                } ?: run {
                    Logger2.warn("BizMailHelper", "mailInfoExtranet is null!")
                    null
                }

        // Insertion order puts intranet entries before extranet ones and drops duplicates, so when
        // both resolve to the same virtual domain only one entry remains.
        val addrs = LinkedHashSet<String>().apply {
            intranetAddrs?.let { addAll(it); Logger2.debug("BizMailHelper", "added internal addresses: ${it.size}") }
            extranetAddrs?.let { addAll(it); Logger2.debug("BizMailHelper", "added external addresses: ${it.size}") }
        }

        Logger2.debug("BizMailHelper", "total addresses after merge: ${addrs.size}")

        // 拼接服务器地址
        addrs.forEach { addr ->
            if (!TextUtils.isEmpty(addr)) {
                hostBuilder.append(addr).append(";")
            }
        }
        // Removes the trailing separator: entries a and b become "a;b", and no entries give an
        // empty string.
        if (hostBuilder.isNotEmpty()) hostBuilder.deleteCharAt(hostBuilder.length - 1)
        Logger2.debug("BizMailHelper", "host: $hostBuilder")

        return hostBuilder.toString()
    }

    fun getDirectMailProxy(
        callback: ProxyCallback,
        errCallBack: ErrorCallback?,
    ) {
        // With the proxy service off or the port still 0, the task waits for the ProxyManager init
        // notification; otherwise it is queued at once.
        if (!isProxyMailOpen() || ProxyManager.getInstance().localProxyPort == 0) {
            // 初始化回调
            ProxyManager.getInstance().addObserverForProxyInit(object : ProxyInitObserver {
                override fun notified() {
                    runProxyTask(true, callback, errCallBack)
                }
            })
        } else {
            runProxyTask(true, callback, errCallBack)
        }
    }

    /**
     * Builds a new proxy on each call and never touches the stored field; returns null silently
     * when the switch is off, and reports -1 then returns null when the port is 0.
     */
    fun getLocalProxy(errCallBack: ErrorCallback?): Proxy? {
        if (isVirtualDomainEnabled()) {
            val proxyPort = ProxyManager.getInstance().localProxyPort
            if (proxyPort != 0) {
                return java.net.Proxy(
                    java.net.Proxy.Type.HTTP,
                    InetSocketAddress(ProxyManager.getInstance().localProxyHost, proxyPort)
                )
            }
            errCallBack?.onError(-1, "proxyPort == 0")
        }
        return null
    }

    fun getProxy(
        callback: ProxyCallback,
        errCallBack: ErrorCallback?,
    ) {

        Logger2.info("BizMailHelper", "mailplugin getProxy start")
        // Same flow as getDirectMailProxy, gated on the virtual-domain switch and ending in the
        // non-direct branch of setupProxy.
        if (!isVirtualDomainEnabled() || ProxyManager.getInstance().localProxyPort == 0) {

            // 初始化回调
            ProxyManager.getInstance().addObserverForProxyInit(object : ProxyInitObserver {
                override fun notified() {
                    runProxyTask(false, callback, errCallBack)
                }
            })
        } else {
            runProxyTask(false, callback, errCallBack)
        }
    }

    fun getServerAddr(): String {
        if (TextUtils.isEmpty(serverAddr)) {
            // Building always happens on the main thread, so a main-thread caller builds inline
            // instead of waiting on itself.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                serverAddr = buildServerAddr()
            } else {
                // Other threads post the build to the main thread and block until it counts down;
                // an interrupted wait is logged and whatever serverAddr holds, possibly empty, is
                // returned.
                val cdl = CountDownLatch(1)
                ThreadUtil.runOnMainThread {
                    refreshServerAddrAndCountDown(cdl)
                }
                try {
                    cdl.await()
                } catch (e: Throwable) {
                    Logger2.error("BizMailHelper", "getServerAddr error", e)
                }
            }
        } else {
            // 异步刷新
            ThreadUtil.runOnMainThread {
                refreshServerAddr()
            }
        }
        return serverAddr
    }

    fun isTrustedCertificate(certificate: Certificate?): Boolean {
        // Returns true when CertificateUtil reports the certificate as user-installed or
        // self-signed, and false for any other certificate.
        val x509Cert = certificate as X509Certificate
        return if (CertificateUtil.isUserCertificate(x509Cert)) {
            Logger2.debug("BizMailHelper", "use user Certificate")
            true
        } else if (CertificateUtil.isSelfSigned(x509Cert)) {
            Logger2.debug("BizMailHelper", "isSelfSignedCertificate")
            true
        } else {
            false
        }
    }

    fun loadImage(
        msgItem: IMsgItem,
        callBack: DownloadCallback2?,
    ) {
        val request = buildFileRequest(msgItem)
        // onlyRetrieveFromCache(false) lets Glide fetch when the file is not cached; submit starts
        // the load without a view, so results arrive only through the listener.
        GlideImageLoader.loadBitmapByFileIdDefault(WwUtil.appContext, request, -1)
            .onlyRetrieveFromCache(false)
            .listener(BitmapRequestListener(callBack, msgItem))
            .submit()
    }

    fun loadFile(
        msgItem: IMsgItem,
        callBack: FileCallback?,
    ) {
        val request = buildFileRequest(msgItem)
        GlideImageLoader.loadFileByFileIdDefault(WwUtil.appContext, request)
            .onlyRetrieveFromCache(false)
            .listener(FileRequestListener(callBack, msgItem))
            .submit()
    }

    val isProxyReady: Boolean
        get() = proxy != null

    fun isVirtualDomainEnabled(): Boolean {
        // Corp-level switch read by key from the native profile; it gates both getProxy and the
        // virtual-domain address branch.
        return Profile.getInstance().nativeGetCorpInfoBoolValueByKey("ww30_virtual_domain")
    }

    fun parseAddresses(svrAddr: WwAllconfig.SvrAddr): Set<String> {
        val hostBuilder = StringBuilder()
        val address = LinkedHashSet<String>()

        val protocol = MessageTextUtil.utf8String(svrAddr.protocol)
        Logger2.verbose("BizMailHelper", "canUseMailProxy: ", isVirtualDomainEnabled(), "mailProxyIsPrepared: ", isProxyReady)

        if (isVirtualDomainEnabled() && isProxyReady) {
            // 优先使用 虚拟域
            val virtualDomain = Application.getInstance().nativeGetVirtualDomainByBusiness("mail_domain")
            if (TextUtils.isEmpty(virtualDomain)) {
                Logger2.warn("BizMailHelper", "mail_virtual_domain is empty! check virtual domain config")
            }

            if (!TextUtils.isEmpty(virtualDomain)) {
                hostBuilder.clear()
                hostBuilder.append(protocol).append("://")
                    .append(virtualDomain).append(":").append(svrAddr.port)

                Logger2.debug("BizMailHelper", "mail_virtual_domain: ", virtualDomain)
                address.add(hostBuilder.toString())
            }
        } else {
            // 直连地址
            for (addr in svrAddr.addr) {
                val formatAddr = MessageTextUtil.utf8String(addr)
                if (!TextUtils.isEmpty(formatAddr)) {
                    hostBuilder.clear()
                    hostBuilder.append(protocol).append("://")
                        .append(formatAddr).append(":").append(svrAddr.port)

                    Logger2.debug("BizMailHelper", "svrAddr.addr: ", formatAddr)
                    address.add(hostBuilder.toString())
                }
            }
        }
        return address
    }

    /**
     * After this the next getServerAddr rebuilds synchronously and isProxyReady stays false until
     * setupProxy runs again.
     */
    fun reset() {
        serverAddr = ""
        proxy = null
    }

    /**
     * 运行代理任务
     */
    fun runProxyTask(
        isDirectMail: Boolean,
        callback: ProxyCallback,
        errCallBack: ErrorCallback?,
    ) {
        // setupProxy always runs later on the main thread, so callbacks never fire inside the
        // caller's own call.
        ThreadUtil.runOnMainThread {
            setupProxy(errCallBack, isDirectMail, callback)
        }
    }

    class FileRequestListener(
        private val callBack: FileCallback?,
        private val msgItem: IMsgItem,
    ) : RequestListener<File?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File?>,
            isFirstResource: Boolean,
        ): Boolean {
            // Failure reports status -1 with no file under the message's file id.
            callBack?.onCallBack(msgItem.fileId, -1, null)
            return false
        }

        override fun onResourceReady(
            resource: File?,
            model: Any?,
            target: Target<File?>,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // A null resource ends the load without any callback.
            val rawPath = resource?.path
            if (rawPath != null) {
                var fileName = FileUtil.getFileName(rawPath)
                // For these content types a cached name ending in ".0" is replaced by the
                // localized picture label formatted with a count of 1.
                if (fileName.endsWith(".0") &&
                    (msgItem.contentType == 7 || msgItem.contentType == 14 || msgItem.contentType == 19 || msgItem.contentType == 48 || msgItem.contentType == 101)
                ) {
                    val fileNameDefault = WwUtil.getStringRes(MailStrings.mail_pic_cnt)
                    fileName = String.format(fileNameDefault, 1)
                }
                // 按时间戳分目录，避免文件重名
                val destPath =
                    FileUtilLocal.getTempDir() +
                            "/" +
                            System.currentTimeMillis() +
                            "/" +
                            fileName
                FileUtil.copyFile(rawPath, destPath)
                // Encryption info is copied alongside the bytes so the destination file is handled
                // by FileEncryptor the same way as the cached source.
                FileEncryptor.copyEncryptInfo(rawPath, destPath)

                val file = File(destPath)

                // If the copy did not produce a file, Glide's own cached file is returned instead;
                // both cases report status 0.
                if (file.exists()) {
                    callBack?.onCallBack(msgItem.fileId, 0, file)
                } else {
                    callBack?.onCallBack(msgItem.fileId, 0, resource)
                }
            }
            // Returning false leaves Glide's default handling of the result in place.
            return false
        }
    }

    class BitmapRequestListener(
        private val callBack: DownloadCallback2?,
        private val msgItem: IMsgItem,
    ) : RequestListener<Bitmap?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap?>,
            isFirstResource: Boolean,
        ): Boolean {
            // Failure reports status -1 with no bitmap, matching FileRequestListener.
            callBack?.onCallBack(msgItem.fileId, -1, null)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap?>,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // The bitmap goes through BitmapConverter before reaching the callback, with status 0.
            callBack?.onCallBack(msgItem.fileId, 0, BitmapConverter.convert(resource))
            return false
        }
    }
}

/*
 * Answers web resource requests from offline packages already on the device.
 * interceptResourceRequest takes the request URL, asks OfflineRoutingManager for a routed key and
 * settles which bid the request belongs to. getResourceFromExistingPackage then checks the
 * package, its config, its expiry and the file before returning a local path, which
 * OfflineResourceUtils turns into a response. A null at any step means no offline response. The
 * volatile bid field is shared across calls: a bid found through the secret id is written into it
 * by switchBid, and it later serves as the last fallback.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.tdocsdk.OfflineSDK
import com.tencent.tdocsdk.offline.OfflineResourceStorageManager
import com.tencent.tdocsdk.offline.OfflineRoutingManager
import com.tencent.tdocsdk.utils.TdocUtils
import com.tencent.tdocsdk.web.DomainManager
import okhttp3.OkHttpClient
import okhttp3.Request

class WebResourceInterceptor : BaseResourceInterceptor<WebResourceRequest, WebResourceResponse>(),
    ResourceInterceptor {

    /**
     * 3600 × 24 × 30 = 2,592,000, which is thirty days in seconds. It is sent only for requests
     * that isCacheable accepts; all other requests get -1.
     */
    private val TDOC_OFFLINE_CACHE_MAX_AGE = 3600L * 24L * 30L

    @Volatile
    @JvmField
    var bid = ""

    override val type: Int
        get() = 4

    override fun getBid(): String {
        return bid
    }

    override fun switchBid(id: String) {
        OfflineSDK.logger.i("tdocOfflineSdk_${tagOf(this)}", "bid switched from: $bid -> $id")
        bid = id
    }

    override fun interceptResourceRequest(
        rawUrl: String?, req: WebResourceRequest?
    ): WebResourceResponse? {

        // The request's own URL wins over rawUrl; when both are null, nothing is intercepted.
        val url = req?.url?.toString() ?: rawUrl ?: return null

        // 尝试使用离线包资源
        OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "interceptResourceRequest for $url, current bid:$bid")
        val routingManager = OfflineSDK.getManager(OfflineRoutingManager::class.java)
        val routedUrlKey = routingManager.routeDocumentUrl(url)
        OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "routed url:$rawUrl to $routedUrlKey")
        val secretId = DomainManager.a(url)
        val bidBySecretId = routingManager.getBidBySecretId(secretId)
        if (bidBySecretId != null) {
            switchBid(bidBySecretId)
        }
        // The bid is chosen in this order: the one from the secret id, then TdocUtils.g(url),
        // then the stored field. For example, with no secret-id match and a null from g, the last
        // switched bid is used.
        val requestBid: String = bidBySecretId ?: TdocUtils.g(url) ?: bid

        if (requestBid.isEmpty()) {
            OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "interceptResourceRequest bid is empty")
            return null
        }
        getResourceFromExistingPackage(requestBid, routedUrlKey)?.let { resourcePath ->
            OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "tryGetResourceFromExistingPackage result: $resourcePath")
            return OfflineResourceUtils.buildResponse(
                resourcePath,
                if (OfflineResourceUtils.isCacheable(req)) TDOC_OFFLINE_CACHE_MAX_AGE else -1
            )
        }
        return null
    }


    /**
     * 尝试用离线包中已缓存的资源进行加载，无可用资源时返回null
     */
    fun getResourceFromExistingPackage(bid: String, url: String): String? {
        val t = System.currentTimeMillis()
        val offlineResourceManager = OfflineResourceStorageManager.e
        // When u(bid) fails, A(bid) gets one chance, and only its success lets the lookup go on.
        if (!offlineResourceManager.u(bid)) {
            OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "offline package for $bid not exists, check if new package exists")
            if (offlineResourceManager.A(bid)) {
                OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "updated offline package for $bid")
            } else {
                OfflineSDK.logger.d("tdocOfflineSdk_${tagOf(this)}", "new offline package for $bid not exists")
                offlineResourceManager.C(bid)
                return null
            }
        }
        val config = offlineResourceManager.q(bid)
        if (config == null) {
            OfflineSDK.logger.e("tdocOfflineSdk_${tagOf(this)}", "config not exists for $bid")
            offlineResourceManager.b(bid, "error")
            offlineResourceManager.C(bid)
            return null
        }
        // A config without "expired" reads as 0, which is always older than now, so it counts as
        // expired. Values are compared with currentTimeMillis, so expired 1000 against now 5000
        // clears the package.
        val expired = config.optLong("expired", 0)
        if (expired < t) {
            OfflineSDK.logger.e(
                "tdocOfflineSdk_${tagOf(this)}",
                "offline package expired for $bid, clear expired package expired:$expired now:$t"
            )
            offlineResourceManager.b(bid, "expired")
            offlineResourceManager.C(bid)
            return null
        }

        // An empty path from extractPath stops the lookup without calling C(bid), unlike the
        // missing-file case below.
        val path = OfflineResourceUtils.extractPath(url)
        if (path.isEmpty()) {
            OfflineSDK.logger.e("tdocOfflineSdk_${tagOf(this)}", "invalid path: ${maskUrl(url)}")
            return null
        }
        val resFile = offlineResourceManager.l(bid, path)
        if (resFile == null) {
            OfflineSDK.logger.d(
                "tdocOfflineSdk_${tagOf(this)}",
                "no file for url ${maskUrl(url)} within offline package $bid costTime ${System.currentTimeMillis() - t}"
            )
            offlineResourceManager.C(bid)
            return null
        }
        // A file found by l must also pass D(path, bid); if it fails, the method returns null
        // without calling C(bid).
        val isFileUsable = offlineResourceManager.D(path, bid)
        if (!isFileUsable) {
            OfflineSDK.logger.e(
                "tdocOfflineSdk_${tagOf(this)}",
                "file has been modified path:${maskUrl(url)} $bid"
            )
            return null
        }
        OfflineSDK.logger.i(
            "tdocOfflineSdk_${tagOf(this)}",
            "using offline resource from existing package for ${maskUrl(url)} $bid cost:${System.currentTimeMillis() - t}ms"
        )
        return resFile
    }

    companion object {
        private val httpClient by lazy { OkHttpClient() }
        private val instance = WebResourceInterceptor()

        /**
         * A page's request: answered from an offline package that holds it, or, for a file
         * download that carries the file service's sign header (FileDownSid), fetched here with the
         * headers. Null lets the web view load it itself, as it does when the fetch fails.
         */
        @JvmStatic
        fun intercept(url: String?, headers: Map<String, String>?): WebResourceResponse? {
            instance.interceptResourceRequest(url, null)?.let { return it }
            if (url == null || headers == null || !headers.containsKey("FileDownSid")) {
                return null
            }
            return try {
                val request = Request.Builder().url(url)
                headers.forEach { (name, value) -> request.header(name, value) }
                val response = httpClient.newCall(request.build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    return null
                }
                val body = response.body ?: return null
                val type = body.contentType()
                WebResourceResponse(type?.let { "${it.type}/${it.subtype}" } ?: "application/octet-stream",
                    type?.charset()?.name(), body.byteStream())
            } catch (e: Exception) {
                Logger2.warn("WebResourceInterceptor", "intercept", maskUrl(url), e)
                null
            }
        }
    }
}

package com.tencent.wework.doccommon.utils

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The documents' HTTP client: one shared OkHttp client, its TLS the platform's. */
object SSLOkHttpUtils {
    private const val TIMEOUT_SECONDS = 30L

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client
}

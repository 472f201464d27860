package com.tencent.qqmail.utilities.qmnetwork;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Makes the HTTP clients the mail protocols (CalDAV) send their requests with. */
public final class OKHttpClientFactory {
    public static final OKHttpClientFactory INSTANCE = new OKHttpClientFactory();

    private OKHttpClientFactory() {
    }

    public OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }
}

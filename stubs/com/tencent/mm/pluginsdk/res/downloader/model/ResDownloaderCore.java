/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): the downloads'
 * records, kept in memory by key.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResDownloaderCore {
    private static final ResDownloaderCore CORE = new ResDownloaderCore();

    private final Map<String, ResDownloaderRecord> records = new ConcurrentHashMap<>();

    private ResDownloaderCore() {
    }

    public static ResDownloaderCore getCore() {
        return CORE;
    }

    public void insert(ResDownloaderRecord record) {
        records.put(record.field_urlKey, record);
    }

    public ResDownloaderRecord query(String key) {
        return key == null ? null : records.get(key);
    }
}

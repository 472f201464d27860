/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): one download's
 * request, by its key.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public class NetworkRequest {
    public String key;
}

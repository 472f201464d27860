/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): how one
 * download ended.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public class NetworkResponse {
    public int errCode;
}

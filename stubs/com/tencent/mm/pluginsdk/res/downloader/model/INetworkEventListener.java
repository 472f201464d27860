/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): what a download
 * group hears of its downloads' ends.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public interface INetworkEventListener {
    String getGroupId();

    void onComplete(String key, NetworkResponse response);

    void onFailed(String key, NetworkResponse response);

    void onCanceled(String key, NetworkResponse response);
}

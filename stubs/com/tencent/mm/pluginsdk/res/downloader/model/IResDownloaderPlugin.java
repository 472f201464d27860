/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): a download
 * group's plug-in.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public interface IResDownloaderPlugin {
    String getGroupId();

    IResumeRecordHandler getResumeRecordHandler();

    void onAccountRelease();

    void onAccountPostReset();

    NetworkWorker.BaseNetworkRequestHandler getNetworkRequestHandler(NetworkRequest request);

    ResDownloaderStorage.Plugin getStoragePlugin();
}

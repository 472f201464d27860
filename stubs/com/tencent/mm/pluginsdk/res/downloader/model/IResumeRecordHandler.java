/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): how a download
 * group takes up a stored download again.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public interface IResumeRecordHandler {
    String getGroupId();

    void handleRecord(ResDownloaderRecord record, int key);
}

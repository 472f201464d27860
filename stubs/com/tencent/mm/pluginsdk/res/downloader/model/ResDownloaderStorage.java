/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): the download
 * records' storage, which a group may extend with a plug-in.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public final class ResDownloaderStorage {
    private ResDownloaderStorage() {
    }

    public interface Plugin {
    }
}

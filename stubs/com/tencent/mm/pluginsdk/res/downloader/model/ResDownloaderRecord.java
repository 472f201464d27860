/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): a download's
 * record, by its key, with the path its file is written to.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public class ResDownloaderRecord {
    public String field_urlKey;
    public String field_filePath;
}

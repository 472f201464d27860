/*
 * Stand-in for the chat app's resource downloader (the maker's library, not served): the worker
 * that runs a group's downloads; no download runs here.
 */
package com.tencent.mm.pluginsdk.res.downloader.model;

public final class NetworkWorker {
    private NetworkWorker() {
    }

    /** A group's own way to run a request. */
    public abstract static class BaseNetworkRequestHandler {
    }
}

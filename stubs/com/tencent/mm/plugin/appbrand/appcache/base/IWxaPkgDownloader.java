/*
 * Stand-in for the mini-program runtime's package downloader type (the runtime, a host that can't
 * be had here): how a package download ended.
 */
package com.tencent.mm.plugin.appbrand.appcache.base;

public interface IWxaPkgDownloader {
    interface IWxaPkgUpdateCallback {
        enum RetCode {
            OK, FAILED
        }
    }
}

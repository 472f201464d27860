/*
 * Stand-in for the mini-program runtime's widget package download answer (the runtime, a host that
 * can't be had here): whether the download succeeded, and the package's length.
 */
package com.tencent.mm.modelappbrand;

public interface IWidgetPkgDownloadCallback {
    void callback(boolean success, long totalLength);
}

/*
 * Stand-in for the mini-program runtime's compatibility service (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.api;

public interface IWxAppCompat {
}

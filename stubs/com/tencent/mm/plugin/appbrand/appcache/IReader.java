/*
 * Stand-in for the mini-program runtime's reader of an app's package files (a host that can't be
 * had here).
 */
package com.tencent.mm.plugin.appbrand.appcache;

public interface IReader {
}

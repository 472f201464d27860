/*
 * Stand-in for the runtime's extension point of mini-program JS APIs (a host that can't be had
 * here).
 */
package com.tencent.mm.plugin.appbrand.jsapi;

public interface JsApiExtension {
}

/*
 * Stand-in for the mini-program runtime's environment pieces that a component carries (a host that
 * can't be had here).
 */
package com.tencent.mm.plugin.appbrand.jsapi;

public class AppBrandEnvContext {
}

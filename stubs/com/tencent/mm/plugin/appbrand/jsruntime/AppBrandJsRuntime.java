/*
 * Stand-in for the mini-program runtime's script engine of a component (a host that can't be had
 * here).
 */
package com.tencent.mm.plugin.appbrand.jsruntime;

public interface AppBrandJsRuntime {
}

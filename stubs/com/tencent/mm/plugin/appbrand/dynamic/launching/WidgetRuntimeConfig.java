/*
 * Stand-in for the mini-program runtime's runtime config of a launched widget (a host that can't be
 * had here).
 */
package com.tencent.mm.plugin.appbrand.dynamic.launching;

public class WidgetRuntimeConfig {
}

/*
 * Stand-in for the mini-program runtime's launch statistics of an app (a host that can't be had
 * here): the scene the app was opened from.
 */
package com.tencent.mm.plugin.appbrand.report;

public class AppBrandStatObject {
    public int scene;
}

/*
 * Stand-in for the mini-program runtime's component that shows views (a page; a host that can't be
 * had here).
 */
package com.tencent.mm.plugin.appbrand.jsapi;

public interface AppBrandComponentView extends AppBrandComponent {
}

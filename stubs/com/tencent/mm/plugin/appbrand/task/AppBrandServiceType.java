/* Stand-in for the mini-program runtime's kinds of app service (a host that can't be had here): a mini-program's or a mini-game's. */
package com.tencent.mm.plugin.appbrand.task;

public enum AppBrandServiceType {
    WASERVICE, WAGAME
}

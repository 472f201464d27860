/*
 * Stand-in for the mini-program runtime's running state of an app (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.appstate;

public class AppRunningState {
}

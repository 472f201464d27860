/*
 * Stand-in for the runtime's mini-program launch monitor (a host that can't be had here): no
 * mini-program launches here, so it watches none.
 */
package com.tencent.mm.plugin.appbrand.config;

import android.content.Context;

import unnamed.LaunchMonitorListener;
import unnamed.LaunchMonitorService;

public class AppBrandLaunchMonitor implements LaunchMonitorService, LaunchMonitorListener {
    public AppBrandLaunchMonitor(Context context) {
    }
}

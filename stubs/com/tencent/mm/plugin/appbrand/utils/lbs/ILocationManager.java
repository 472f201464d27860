/*
 * Stand-in for the runtime's location service of mini-programs (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.utils.lbs;

public interface ILocationManager {
}

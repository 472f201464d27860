/*
 * Stand-in for the runtime's route factory (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.intents.transform;

public class MMRouteFactory {
}

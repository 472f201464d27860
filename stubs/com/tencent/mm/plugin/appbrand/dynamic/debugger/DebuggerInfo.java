/*
 * Stand-in for the mini-program runtime's widget debugger settings of a launch (a host that can't
 * be had here).
 */
package com.tencent.mm.plugin.appbrand.dynamic.debugger;

public class DebuggerInfo {
}

/*
 * Stand-in for the performance monitor SDK's (RMonitor) plug-in listener type, an SDK that can't be
 * had here.
 */
package com.tencent.rmonitor.base.plugin.listener;

public interface IBaseListener {
}

/*
 * Stand-in for the Shadow plug-in framework's logger factory (vendor code that can't be had).
 */
package com.tencent.shadow.core.common;

public interface ILoggerFactory {
    Logger getLogger(String name);
}

// Stand-in for the Shadow plug-in framework (com.tencent.shadow): the factory its loggers come from, set
// once by the host.
package com.tencent.shadow.core.common;

public final class LoggerFactory {
    private static volatile ILoggerFactory sFactory;

    private LoggerFactory() {
    }

    public static void setILoggerFactory(ILoggerFactory factory) {
        sFactory = factory;
    }
}

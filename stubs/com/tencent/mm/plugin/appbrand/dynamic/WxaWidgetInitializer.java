/*
 * Stand-in for the mini-program runtime's widget set-up (a host that can't be had here): a widget's
 * id is made of its app id and the message it is shown in.
 */
package com.tencent.mm.plugin.appbrand.dynamic;

public final class WxaWidgetInitializer {
    private WxaWidgetInitializer() {
    }

    public static String buildId(String appId, String msgId) {
        return appId + "_" + msgId;
    }
}

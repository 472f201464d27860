/*
 * Contract for rewriting a script string using a map of override settings; the nested enum pairs
 * each of two script kinds with its file name.
 */
package com.tencent.wework.wxsdk.hook;

import java.util.LinkedHashMap;

public interface WxaCommLibInjector {

    static enum WxaCommLibJS {
        WAService("WAService.js"),
        WAWebview("WAWebview.js");
        public final String file;

        private WxaCommLibJS(String file) {
            this.file = file;
        }
    }

    /**
     * The LinkedHashMap keeps the overrides in insertion order.
     */
    String inject(String wacommlib, LinkedHashMap<String, String> overrideConfig);

}

/* Stand-in for the mini-program runtime's URL encoder (a host that can't be had here): UTF-8 form encoding. */
package com.tencent.mm.compatible.util;

import java.io.UnsupportedEncodingException;

public final class URLEncoder {
    private URLEncoder() {
    }

    public static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

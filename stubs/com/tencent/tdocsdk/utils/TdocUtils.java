/*
 * Stand-in for the Docs SDK's helpers (the SDK can't be had here): the offline-package id (bid) a
 * document address belongs to; no address names one here.
 */
package com.tencent.tdocsdk.utils;

public final class TdocUtils {
    private TdocUtils() {
    }

    public static String g(String url) {
        return null;
    }
}

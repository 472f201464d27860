/*
 * Stand-in for the Docs SDK's domain settings (the SDK can't be had here): the secret id a document
 * address carries; no address carries one here.
 */
package com.tencent.tdocsdk.web;

public final class DomainManager {
    private DomainManager() {
    }

    public static String a(String url) {
        return null;
    }
}

/*
 * Stand-in for the mini-program runtime's package record (the runtime's generated table class): a
 * stored package's app id, type, version and md5.
 */
package com.tencent.mm.plugin.appbrand.appcache;

public class WxaPkgManifestRecord {
    public String field_appId;
    public int field_debugType;
    public int field_version;
    public String field_versionMd5;
}

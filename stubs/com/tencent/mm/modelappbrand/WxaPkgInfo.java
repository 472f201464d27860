/*
 * Stand-in for the mini-program runtime's package info (the runtime, a host that can't be had
 * here): a package's app id, version and md5.
 */
package com.tencent.mm.modelappbrand;

public class WxaPkgInfo {
    public String appid;
    public int version;
    public String md5;
}

/*
 * Stand-in for the mini-program runtime's file system of an app (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.appstorage;

public interface IFileSystem {
}

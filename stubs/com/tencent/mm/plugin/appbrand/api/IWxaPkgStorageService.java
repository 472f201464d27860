/*
 * Stand-in for the mini-program runtime's package storage service type (the runtime, a host that
 * can't be had here).
 */
package com.tencent.mm.plugin.appbrand.api;

import com.tencent.mm.kernel.service.IService;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgStorage;

public interface IWxaPkgStorageService extends IService {
    WxaPkgStorage getWxaPkgStorage();
}

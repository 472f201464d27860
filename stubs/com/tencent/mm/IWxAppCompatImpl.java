/*
 * Stand-in for the mini-program runtime's compatibility service (a host that can't be had here).
 */
package com.tencent.mm;

import com.tencent.mm.plugin.appbrand.api.IWxAppCompat;

public class IWxAppCompatImpl implements IWxAppCompat {
}

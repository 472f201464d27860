/*
 * Stand-in for the mini-program runtime's JS API component (a host that can't be had here): the
 * page or service a JS API call came from, which the call answers through callback.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.content.Context;

public interface AppBrandComponent {

    String getAppId();

    Context getContext();

    /** Hands the answer of the call with this callback id back to the JS side. */
    void callback(int callbackId, String result);

    /** Looks at the calls and events that pass through a component. */
    interface Interceptor {
    }
}

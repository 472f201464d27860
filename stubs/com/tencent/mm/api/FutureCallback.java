/*
 * Stand-in for the mini-program runtime's result callback of a launch or a profile page (the
 * runtime is a host that can't be had here).
 */
package com.tencent.mm.api;

public interface FutureCallback {
    void onError(int errCode, String errMsg);

    void onComplete();
}

/*
 * Stand-in for the mini-program runtime's (Luggage SDK) user agent info, a host that can't be had here:
 * identity() is the runtime's mark that a web view's user agent carries.
 */
package com.tencent.luggage.sdk.compat;

public class FullSdkUserAgentInfo {
    public String identity() {
        return " MiniProgramEnv/android";
    }
}

package com.tencent.wework.foundation.logic;

/**
 * The SaaS core's answer channel for a Java hook (such as a message's onBeforeNet): callBack() lets
 * the core go on unchanged, callBack(code, data) answers with a result code and, where changed,
 * the serialized bytes to go on with. A subclass gives what happens with the answer; this base
 * drops it.
 */
public class CommonNativeCallback {
    public void callBack() {
    }

    public void callBack(int code, byte[] data) {
    }
}

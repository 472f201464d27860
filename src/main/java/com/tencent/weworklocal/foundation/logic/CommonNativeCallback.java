package com.tencent.weworklocal.foundation.logic;

/**
 * The answer channel the native core hands to a Java hook (such as a message's onBeforeNet): the
 * hook calls callBack() to let the core go on unchanged, or callBack(code, data) with a result
 * code and, where it changed them, the serialized bytes to go on with. A subclass gives what
 * happens with the answer; this base drops it.
 */
public class CommonNativeCallback {

    public void callBack() {
    }

    public void callBack(int code, byte[] data) {
    }
}

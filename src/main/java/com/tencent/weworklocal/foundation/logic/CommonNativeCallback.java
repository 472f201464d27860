package com.tencent.weworklocal.foundation.logic;

/**
 * The answer channel the native core hands to a Java hook (such as a message's onBeforeNet): the
 * hook calls callBack() to let the core go on unchanged, or callBack(code, data) with a result
 * code and, where it changed them, the serialized bytes to go on with. A subclass gives what
 * happens with the answer; this base drops it, or hands it on to the SaaS core's channel it wraps.
 */
public class CommonNativeCallback {
    private final com.tencent.wework.foundation.logic.CommonNativeCallback saasCallback;

    public CommonNativeCallback() {
        this(null);
    }

    /** Answers through the SaaS core's channel, for a hook the SaaS core called. */
    public CommonNativeCallback(com.tencent.wework.foundation.logic.CommonNativeCallback saasCallback) {
        this.saasCallback = saasCallback;
    }

    public void callBack() {
        if (saasCallback != null) {
            saasCallback.callBack();
        }
    }

    public void callBack(int code, byte[] data) {
        if (saasCallback != null) {
            saasCallback.callBack(code, data);
        }
    }
}

package com.tencent.wework.common.web.api;

import android.os.Bundle;

import unnamed.JsApiContext;
import unnamed.JsApiFunction;

/**
 * A JS-SDK function of the web page whose work is done in invoke: a page's call runs it with the call's callback id
 * and parameters, and it answers through notifySuccess/notifyFail.
 */
public abstract class FusionJsInterface extends JsApiFunction {
    public FusionJsInterface(JsApiContext api, String name) {
        super(api, name);
    }

    public abstract void invoke(JsApiContext api, String callbackId, Bundle data);

    /** Whether the function may also be called while its page is in the background (those that may say so). */
    public boolean backgroundRunnable() {
        return false;
    }

    @Override
    public void run(JsApiContext api, String callbackId, Bundle data) {
        invoke(api, callbackId, data);
    }
}

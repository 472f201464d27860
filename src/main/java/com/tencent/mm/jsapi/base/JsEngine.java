package com.tencent.mm.jsapi.base;

import android.webkit.ValueCallback;

/**
 * The script engine a page runs in; a null callback drops the script's result.
 */
public interface JsEngine {
    void evaluateJavascript(String script, ValueCallback<String> callback);
}

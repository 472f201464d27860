package com.tencent.mm.jsapi.core;

/**
 * What a JS API function is invoked in (the page and its runtime).
 */
public interface JsApiContext {
}

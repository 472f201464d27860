package com.tencent.mm.jsapi.base;

/**
 * A named JS API function or event as the bridge registers it: its name and its index, by which
 * permissions are granted.
 */
public interface JsEntityInfo {
    String getName();

    int getIndex();
}

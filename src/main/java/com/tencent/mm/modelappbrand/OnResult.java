/*
 * The answer a widget event listener gives back to the widget: whether the request was carried
 * out, and the data the widget reads back (may be null).
 */
package com.tencent.mm.modelappbrand;

public interface OnResult {

    void onResult(boolean success, String data);
}

/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}

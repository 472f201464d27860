/*
 * Stand-in for the native core's Chromium base library (org.wwchromium.base): the one-result
 * callback that its Java side is handed.
 */
package org.wwchromium.base;

public interface Callback<T> {
    void onResult(T result);
}

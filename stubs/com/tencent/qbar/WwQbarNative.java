/*
 * Stand-in for the QBar code scanner's native decoder as the app opens it (a native library that can't
 * be had here): a handle that ScannerHost hands out; it decodes nothing.
 */
package com.tencent.qbar;

public class WwQbarNative {
}

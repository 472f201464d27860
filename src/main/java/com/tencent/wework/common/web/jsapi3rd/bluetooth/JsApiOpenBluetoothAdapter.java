package com.tencent.wework.common.web.jsapi3rd.bluetooth;

import android.bluetooth.BluetoothAdapter;

import unnamed.AppLogger;
import unnamed.BluetoothState;
import unnamed.JsApiContext;

/** The JS-SDK's Bluetooth adapter as a web page opens and closes it. */
public final class JsApiOpenBluetoothAdapter {
    private JsApiOpenBluetoothAdapter() {
    }

    /** Closes the adapter the page opened: its device search stops, and the page must open it again before using it. */
    public static void closeAdapter(JsApiContext context, BluetoothAdapter adapter) {
        try {
            adapter.cancelDiscovery();
        } catch (SecurityException e) {
            AppLogger.error("MicroMsg.JsApiOpenBluetoothAdapter", "cancelDiscovery", e);
        }
        BluetoothState.initialized = false;
    }
}

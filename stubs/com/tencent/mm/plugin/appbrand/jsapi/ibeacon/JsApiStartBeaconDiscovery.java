/*
 * Stand-in for the mini-program runtime's "startBeaconDiscovery" JS API (a host that can't be had
 * here): discovery needs the phone's Bluetooth, so without an enabled adapter it answers that the
 * service is unavailable; with one it answers ok, and no beacon is reported.
 */
package com.tencent.mm.plugin.appbrand.jsapi.ibeacon;

import android.bluetooth.BluetoothAdapter;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApi;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;

import org.json.JSONObject;

public class JsApiStartBeaconDiscovery extends AppBrandAsyncJsApi<AppBrandComponent> {
    public static final String NAME = "startBeaconDiscovery";

    @Override
    public void invoke(AppBrandComponent component, JSONObject data, int callbackId) {
        BluetoothAdapter adapter;
        try {
            adapter = BluetoothAdapter.getDefaultAdapter();
        } catch (Throwable e) {
            adapter = null;
        }
        if (adapter == null || !adapter.isEnabled()) {
            component.callback(callbackId, makeReturnJson("fail:bluetooth service is unavailable"));
            return;
        }
        component.callback(callbackId, makeReturnJson("ok"));
    }
}

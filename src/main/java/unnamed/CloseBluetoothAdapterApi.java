/*
 * Handles the "closeBluetoothAdapter" call from the JS bridge. It first checks the API level and
 * then whether Bluetooth was initialized. It then obtains the system BluetoothManager, confirms
 * the device has BLE, and gets the adapter. Only if all of these succeed does it close the adapter
 * through JsApiOpenBluetoothAdapter.closeAdapter. Every path ends with exactly one notify call and
 * one report call: 0 for success and 1 for any failure. The success result is an empty map.
 */
package unnamed;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.compatible.util.CApiLevel;
import com.tencent.wework.common.web.jsapi3rd.bluetooth.JsApiOpenBluetoothAdapter;

import java.util.HashMap;

@TargetApi(18)
public class CloseBluetoothAdapterApi extends JsApiFunction {
    public CloseBluetoothAdapterApi(JsApiContext ctx) {
        super(ctx, "closeBluetoothAdapter");
    }

    @Override
    public void run(JsApiContext ctx, String appId, Bundle data) {
        long startTime = System.currentTimeMillis();
        ErrorLog.d("MicroMsg.JsApiCloseBluetoothAdapter", "closeBluetoothAdapter!");
        HashMap<String, Object> ret = new HashMap<>();
        BluetoothAdapter btAdapter;
        // The level is checked before any BluetoothManager use, because that class and
        // BLUETOOTH_SERVICE need API 18. This branch also uses the only failure that carries an
        // explicit error code.
        if (CApiLevel.versionBelow(18)) {
            AppLogger.error("MicroMsg.JsApiCloseBluetoothAdapter", "API version is below 18!");
            notifyFail(appId, 10009, "not support");
            report(this.configAppId, startTime, 1);
        } else if (BluetoothState.initialized) {
            BluetoothManager bluetoothManager = (BluetoothManager) ctx.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                AppLogger.error("MicroMsg.JsApiCloseBluetoothAdapter", "bluetoothManager is null!");
                notifyFail(appId, "not support");
                report(this.configAppId, startTime, 1);
                return;
            } else if (!ctx.getContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                AppLogger.error("MicroMsg.JsApiCloseBluetoothAdapter", "not support ble feature!");
                notifyFail(appId, "not support");
                report(this.configAppId, startTime, 1);
                return;
            } else {
                btAdapter = bluetoothManager.getAdapter();
                if (btAdapter == null) {
                    AppLogger.error("MicroMsg.JsApiCloseBluetoothAdapter", "bluetoothAdapter is null!");
                    notifyFail(appId, "not support");
                    report(this.configAppId, startTime, 1);
                    return;
                }
                // The returns after each branch above stop the method from reaching this close or
                // sending a second result.
                JsApiOpenBluetoothAdapter.closeAdapter(ctx, btAdapter);
                AppLogger.info("MicroMsg.JsApiCloseBluetoothAdapter", "closeBluetoothAdapter end with success!");
                notifySuccess(appId, ret);
                report(this.configAppId, startTime, 0);
                return;
            }
        } else {
            AppLogger.error("MicroMsg.JsApiCloseBluetoothAdapter", "bluetooth is not init!");
            notifyFail(appId, "not init");
            report(this.configAppId, startTime, 1);
        }
    }
}

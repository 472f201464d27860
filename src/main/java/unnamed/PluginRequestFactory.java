/*
 * Builds plugin request objects from JSON text, choosing the class by the "package" value. The
 * constructor also registers a BLE driver entry with DriverRegistry for the given context, so
 * creating a factory has that side effect.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginRequestFactory {

    public Context context;

    public PluginRequestFactory(Context context) {
        this.context = context;
        DriverRegistry.register(context, "0", "mToken K5", "com.longmai.security.plugin.driver.ble.BLEDriver", "BLE \u84dd\u7259  Key");
    }
    
    /**
     * This throws JSONException for malformed JSON or a missing "package" key. It returns null
     * when the name matches neither known package, and only the device-lib request receives the
     * context.
     */
    public PluginRequest createPlugin(String v) throws JSONException {//get plugin type
        JSONObject jsonObject = new JSONObject(v);
        String type = jsonObject.getString("package");
        PluginRequest pluginRequest = null;
        if (type.equals("com.longmai.security.plugin.SOF_DeviceLib")) {
            pluginRequest = new DeviceLibPluginRequest(context,v);
        }
        if (type.equals("com.longmai.security.plugin.SOF_AppLib")) {
            pluginRequest = new AppLibPluginRequest(v);
        }
        return pluginRequest;
    }

}

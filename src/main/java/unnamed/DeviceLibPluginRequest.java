package unnamed;

import android.content.Context;

import org.json.JSONException;

/** A request to the security-key plug-in's device library, which reaches the key through the app. */
public class DeviceLibPluginRequest extends PluginRequest {
    public final Context context;

    public DeviceLibPluginRequest(Context context, String json) throws JSONException {
        super(json);
        this.context = context;
    }
}

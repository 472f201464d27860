package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to one of the security-key plug-in's libraries, as the page sent it: its JSON text and
 * the library ("package") it names.
 */
public abstract class PluginRequest {
    public final String json;
    public final String packageName;

    public PluginRequest(String json) throws JSONException {
        this.json = json;
        this.packageName = new JSONObject(json).getString("package");
    }
}

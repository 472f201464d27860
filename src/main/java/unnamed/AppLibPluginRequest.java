package unnamed;

import org.json.JSONException;

/** A request to the security-key plug-in's application library. */
public class AppLibPluginRequest extends PluginRequest {
    public AppLibPluginRequest(String json) throws JSONException {
        super(json);
    }
}

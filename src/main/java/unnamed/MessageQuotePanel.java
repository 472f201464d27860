package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The office editor's message quote panel: while it is shown, it takes the quote status the page reports. */
public interface MessageQuotePanel {
    boolean isPanelShown();

    void updateQuoteStatus(JSONObject status);

    /** The page's params (JSON) as the status the panel takes; an empty status when they are no JSON. */
    default JSONObject parseParams(String data) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

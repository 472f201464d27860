package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * The web page a JS-SDK function is called from: its screen, the corp the page is bound to, and
 * the way a call's answer goes back to the page.
 */
public interface JsApiContext {
    Context getContext();

    Activity getUI();

    /** The corp the page is bound to; 0 for a page of no corp. */
    long getBind_corpid();

    /** Hands the answer to a call back to the page, under the call's callback id. */
    void callback(String callbackId, Map<String, ?> result);
}

package unnamed;

import android.app.Activity;

import com.tencent.wework.common.views.WwWebView;

import org.json.JSONObject;

/**
 * Handles one JS API call of a web editor page ({@link JsApiRegistry} maps the call's name to
 * its handler): the call's name and JSON parameters, the id its answer goes back under, the
 * screen's callbacks, the web view the call came from, the page's url and the screen.
 */
public interface JsApiHandler {
    void handle(String func, String params, String callbackId, ActivityCallbacks listener, WwWebView view, String url, Activity context);

    /** Hands a call's answer back to the page: its callback function gets the id and the result object. */
    static void answer(WwWebView view, String callbackId, JSONObject result) {
        view.evaluateJavascript("window.jsApiCallback && window.jsApiCallback(" + JSONObject.quote(callbackId) + "," + result + ")", null);
    }
}

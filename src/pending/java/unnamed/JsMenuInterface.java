/*
 * Base for JS APIs tied to a web menu item. The constructor looks up the menu item id for the
 * event name and, if one exists, registers itself as that item's interrupt listener, so a click
 * sends the JS event to the page and reports the click as handled. When the page calls the API,
 * run stores title, link, desc and img_url from the request and passes the menu builder to the
 * subclass's onMenuItemClick.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.wework.common.web.WebMenuBuilder;

import java.lang.ref.WeakReference;

/**
 * 把网页菜单项的点击以 JS 事件的形式转发给页面
 */
public abstract class JsMenuInterface extends JsApiBase implements WebMenuPanel.OnInterruptClickListener {

    private final static String TAG = "I3rdJsMenuInterface";

    private String jsFunc;
    private String jsEvent;

    /**
     * Held weakly so this API does not keep the menu builder alive; get() may return null once it
     * is collected, and subclasses then receive null.
     */
    private WeakReference<WebMenuBuilder> builderRef;

    public String title = "";
    public String link = "";
    public String desc = "";
    public String imgUrl = "";

    @Override
    public boolean onInterruptMenuItemClick(WebMenuPanel menuItem, int eventId) {
        Logger2.logValues(TAG, "onInterruptMenuItemClick: ", eventId, jsEvent, jsFunc);
        sendEvent();
        return true;
    }

    public void sendEvent() {
        api.sendJsEvent(jsEvent, null);
    }

    @Override
    final public void run(JsWebView webView, String requestId, Bundle jsonData) {
        Logger2.logValues(TAG, "onMenuItemClick: ", jsEvent, jsFunc, " has menu item?", builderRef.get() != null);
        // Bundle.getString returns null for a missing key, so these fields can become null despite
        // their "" defaults.
        title = jsonData.getString("title");
        link = jsonData.getString("link");
        desc = jsonData.getString("desc");
        imgUrl = jsonData.getString("img_url");
        onMenuItemClick(webView, requestId, jsonData, builderRef.get());
    }

    public abstract void onMenuItemClick(JsWebView webView, String requestId, Bundle jsonData, WebMenuBuilder builder);

    public JsMenuInterface(JsWebView webView, String jsApiName, WebMenuBuilder builder, String jsEventName) {
        super(webView, jsApiName);
        jsFunc = jsApiName;
        jsEvent = jsEventName;
        builderRef = new WeakReference<>(builder);

        Integer menuItemId = JsMenuEvents.menuIdByEvent.get(jsEvent);
        if (menuItemId != null) {
            builder.setInterruptClickListener(menuItemId, this);
        }
    }
}

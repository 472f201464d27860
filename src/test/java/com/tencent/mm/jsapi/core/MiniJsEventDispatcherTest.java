package com.tencent.mm.jsapi.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.jsapi.base.BaseJsEvent;
import com.tencent.mm.jsapi.base.JsEntityInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Native events reach the page's script only when registered and permitted. */
@RunWith(RobolectricTestRunner.class)
public class MiniJsEventDispatcherTest {

    static JsEntityInfo event(String name, int index) {
        return new JsEntityInfo() {
            @Override public String getName() { return name; }
            @Override public int getIndex() { return index; }
        };
    }

    @Test
    public void dispatchesRegisteredPermittedEventsAsSubscribeHandlerCalls() throws Exception {
        List<String> scripts = new ArrayList<>();
        MiniJsEventManager events = new MiniJsEventManager(Arrays.asList(event("onNetworkChange", 5), event("onLocked", 9)));
        MiniJsEventDispatcher dispatcher = new MiniJsEventDispatcher((script, callback) -> scripts.add(script), events, index -> index == 5);

        assertTrue(dispatcher.dispatchJsEvent("onNetworkChange", "", 0));
        assertTrue(scripts.get(0).startsWith("typeof WeixinJSBridge !== 'undefined' && WeixinJSBridge.subscribeHandler(\"onNetworkChange\", {}, undefined, {\"nativeTime\":"));

        BaseJsEvent change = new BaseJsEvent("onNetworkChange") {
            @Override public JSONObject toJSONObject() {
                try {
                    return new JSONObject().put("type", "wifi");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        assertTrue(dispatcher.dispatchJsEvent(change, 3));
        assertTrue(scripts.get(1).contains("subscribeHandler(\"onNetworkChange\", {\"type\":\"wifi\"}, 3, "));

        assertFalse(dispatcher.dispatchJsEvent("onLocked", "{}", 0));
        assertFalse(dispatcher.dispatchJsEvent("onUnknown", "{}", 0));
        assertFalse(dispatcher.dispatchJsEvent(null, 0));
        assertEquals(2, scripts.size());
    }
}

package com.tencent.mm.jsapi.core;

import com.tencent.mm.jsapi.base.JsEntityInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The JS events a page may receive, by name.
 */
public class MiniJsEventManager {
    private final Map<String, JsEntityInfo> mEvents = new HashMap<>();

    public MiniJsEventManager(Iterable<? extends JsEntityInfo> events) {
        for (JsEntityInfo event : events) {
            mEvents.put(event.getName(), event);
        }
    }

    /** The registered event of that name, or null. */
    public JsEntityInfo getJsEventInfo(String name) {
        return mEvents.get(name);
    }
}

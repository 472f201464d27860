package com.tencent.mm.jsapi.base;

import org.json.JSONObject;

/**
 * An event the native side sends to the page's script: its name and the data it carries as a JSON
 * object.
 */
public abstract class BaseJsEvent {
    private final String name;

    protected BaseJsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract JSONObject toJSONObject();
}

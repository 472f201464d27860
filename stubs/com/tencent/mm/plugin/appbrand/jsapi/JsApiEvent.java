/*
 * Stand-in for the mini-program runtime's event sent to a component's script (a host that can't be
 * had here): its name and data.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

public class JsApiEvent {
    public String name;
    public String data;
}

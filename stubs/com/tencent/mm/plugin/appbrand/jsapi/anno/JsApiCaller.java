/*
 * Stand-in for the mini-program runtime's annotation of which callers may use a JS API (a host that
 * can't be had here).
 */
package com.tencent.mm.plugin.appbrand.jsapi.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsApiCaller {
    int type();
}

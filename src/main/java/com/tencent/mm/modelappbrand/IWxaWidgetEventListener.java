/*
 * A widget event listener: the widget looks its listeners up by this name (each listener class
 * answers its NAME constant).
 */
package com.tencent.mm.modelappbrand;

public interface IWxaWidgetEventListener {

    String getName();
}

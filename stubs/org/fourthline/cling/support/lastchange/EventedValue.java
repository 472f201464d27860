/*
 * Stand-in for the Cling UPnP library's evented value (org.fourthline.cling.support.lastchange.EventedValue: a
 * state variable a renderer reports as changed), which Maven Central doesn't serve. Only the type is named here:
 * no UPnP engine runs, so no renderer sends one.
 */
package org.fourthline.cling.support.lastchange;

public abstract class EventedValue<V> {
}

/*
 * Stand-in for the Cling UPnP library's device (org.fourthline.cling.model.meta.Device: a media renderer found on the
 * local network), which Maven Central doesn't serve. It only names the type that the DLNA device listener
 * (unnamed.DeviceListener) hears about; no device is ever found here.
 */
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D, S> {
}

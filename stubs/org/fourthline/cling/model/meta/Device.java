/*
 * Stand-in for the Cling UPnP library's device (org.fourthline.cling.model.meta.Device: a media renderer found on the
 * local network), which Maven Central doesn't serve. It names the type that the DLNA device listener
 * (unnamed.DeviceListener) hears about, with the identity (UDN) and details (friendly name) the renderer list shows;
 * no UPnP search runs here, so no device is ever found on a network.
 */
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D, S> {
    private final DeviceIdentity identity;
    private final DeviceDetails details;

    protected Device(DeviceIdentity identity, DeviceDetails details) {
        this.identity = identity;
        this.details = details;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}

/* Stand-in for the Cling UPnP library's device identity (org.fourthline.cling.model.meta.DeviceIdentity): its UDN. */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }
}

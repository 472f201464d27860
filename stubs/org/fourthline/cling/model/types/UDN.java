/* Stand-in for the Cling UPnP library's unique device name (org.fourthline.cling.model.types.UDN): "uuid:" and the device's id. */
package org.fourthline.cling.model.types;

public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}

package com.tencent.wework.msg.api;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A place a location message points at: its title, address, coordinates and map zoom, read from
 * the message's LocationMessage payload.
 */
public class LocationDataItem implements Serializable {
    public String title = "";
    public String address = "";
    public double latitude;
    public double longitude;
    public double zoom;

    public static LocationDataItem fromLocationMessage(WwRichmessage.LocationMessage message) {
        LocationDataItem item = new LocationDataItem();
        if (message == null) {
            return item;
        }
        item.title = text(message.title);
        item.address = text(message.address);
        item.latitude = message.latitude;
        item.longitude = message.longitude;
        item.zoom = message.zoom;
        return item;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}

package com.tencent.wework.msg.api;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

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

    /** The address line of the location bubble: the place's title, else its address. */
    public String getName() {
        return title == null || title.isEmpty() ? address : title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The place as the map's centre point. */
    public LatLng getCenter() {
        return new LatLng(latitude, longitude);
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /** The cached map snapshot's file name: one per position and zoom level. */
    public String getImageFileName() {
        return String.format(Locale.US, "location_%f_%f_%d.jpg", latitude, longitude, (int) zoom);
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}

package com.tencent.wework.manufacturer;

import android.os.Build;

/**
 * Hands out the device's manufacturer and what it knows of the device.
 */
public final class ManufacturerHelper {
    public static final ManufacturerHelper INSTANCE = new ManufacturerHelper();

    private ManufacturerHelper() {
    }

    public Manufacturer getManufacturer() {
        return new Manufacturer(Build.MANUFACTURER);
    }
}

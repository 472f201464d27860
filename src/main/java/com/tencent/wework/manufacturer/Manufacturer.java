package com.tencent.wework.manufacturer;

import android.content.pm.PackageManager;

import com.tencent.wework.common.utils.WwUtil;

/**
 * One device maker, as ManufacturerHelper finds it.
 */
public class Manufacturer {
    public final String name;

    public Manufacturer(String name) {
        this.name = name;
    }

    /** A foldable device reports the hinge-angle sensor. */
    public boolean isFoldable() {
        return WwUtil.appContext != null
                && WwUtil.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}

package com.tencent.wework.colleague;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.wecomponent.MK;
import com.tencent.wework.colleague.api.IRequestLocationSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationRequester;

/** "Where am I": the registered location session answers with the device's newest known position. */
@RunWith(RobolectricTestRunner.class)
public class IRequestLocationSessionImplTest {
    @Test
    public void answersTheNewestKnownPosition() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 1000L, 22.5));
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 2000L, 39.9));
        List<Double> latitudes = new ArrayList<>();
        MK.service(IRequestLocationSession.class).requestSelfLocation(new IRequestLocationSession.ResultCallback() {
            @Override
            public void onLocation(TencentLocation location, int errorCode, String errorMsg) {
                latitudes.add(((LocationRequester.DeviceLocation) location).location.getLatitude());
            }

            @Override
            public void onError(int errorCode) {
                latitudes.add((double) errorCode);
            }
        });
        assertEquals(List.of(39.9), latitudes);
    }

    private static Location location(String provider, long time, double latitude) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setLatitude(latitude);
        return location;
    }
}

package com.tencent.wework.colleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.wecomponent.MK;
import com.tencent.wework.colleague.api.IImageLoaderUtil;
import com.tencent.wework.colleague.api.IRequestLocationSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationRequester;

/** The colleague module's services, as MK.service hands them out. */
@RunWith(RobolectricTestRunner.class)
public class ColleagueServicesTest {
    @Test
    public void imageLoaderSizesAvatarUrls() {
        IImageLoaderUtil util = MK.service(IImageLoaderUtil.class);
        assertTrue(util instanceof IImageLoaderUtilImpl);
        assertEquals("http://a/b/100", util.transformUrl("http://a/b/0", 80, true));
        assertEquals("http://a/b/640", util.transformUrl("http://a/b/0", 2000, true));
        assertEquals("http://a/b/0", util.transformUrl("http://a/b/0", 80, false));
    }

    @Test
    public void locationSessionAnswersWithTheKnownPositionOrAnError() {
        List<Object> got = new ArrayList<>();
        IRequestLocationSession.ResultCallback callback = new IRequestLocationSession.ResultCallback() {
            @Override
            public void onLocation(TencentLocation location, int errorCode, String errorMsg) {
                got.add(((LocationRequester.DeviceLocation) location).location.getLatitude());
            }

            @Override
            public void onError(int errorCode) {
                got.add(errorCode);
            }
        };
        IRequestLocationSession session = MK.service(IRequestLocationSession.class);
        session.requestSelfLocation(callback);

        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(22.5);
        known.setLongitude(113.9);
        known.setTime(1000L);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
        session.requestSelfLocation(0, callback);

        assertEquals(List.of(LocationRequester.ERROR_NO_LOCATION, 22.5), got);
    }
}

/*
 * Adapts LocationRequester to IRequestLocationSession. Each request builds a new requester with a
 * default LocationRequestConfig, starts it, and relays its onLocation and onError results to the
 * caller's ResultCallback. A null callback is allowed: the request still runs and its results are
 * dropped.
 */
package com.tencent.wework.colleague;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.wework.colleague.api.IRequestLocationSession;

import unnamed.LocationRequester;

public class IRequestLocationSessionImpl implements IRequestLocationSession {
    @Override
    public void requestSelfLocation(final ResultCallback callback) {
        LocationRequester.create(new LocationRequester.LocationRequestConfig())
                .start(new LocationRequester.LocationCallback() {
                    @Override
                    public void onLocation(TencentLocation location, int errorCode, String errorMsg) {
                        // The null check runs when the result arrives, not when the request
                        // starts, so a null callback does not stop the lookup.
                        if (callback != null) {
                            callback.onLocation(location, errorCode, errorMsg);
                        }

                    }

                    @Override
                    public void onError(int errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }

                    }
                });
    }

    @Override
    public void requestSelfLocation(int locationPriority, final ResultCallback callback) {
        // Here the priority is applied to the requester before start. This overload otherwise
        // relays results exactly like the one above.
        LocationRequester requester = LocationRequester.create(new LocationRequester.LocationRequestConfig());
        requester.setPriority(locationPriority);
        requester.start(new LocationRequester.LocationCallback() {
            @Override
            public void onLocation(TencentLocation location, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onLocation(location, errorCode, errorMsg);
                }

            }

            @Override
            public void onError(int errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }

            }
        });
    }
}

package com.tencent.wework.colleague.api;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** Asks where the device is, optionally with a priority, and answers once. */
@ImplApi(name = "com.tencent.wework.colleague.IRequestLocationSessionImpl")
public interface IRequestLocationSession extends IApi {
    interface ResultCallback {
        void onLocation(TencentLocation location, int errorCode, String errorMsg);

        void onError(int errorCode);
    }

    void requestSelfLocation(ResultCallback callback);

    void requestSelfLocation(int locationPriority, ResultCallback callback);
}

/*
 * Stand-in for the native core's customer moments service (WxTimelineService's natives), which this build can't
 * have. The members who charge the moments' service groups are kept in memory (none unless set); the core answers
 * them when asked. No moment task is kept unsent here, so a request for the user's unsent tasks answers an empty page.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.logic.WxTimelineService.GetMyUnsendTaskCallback;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(WxTimelineService.class)
public class ShadowWxTimelineService {
    /** The members who charge a moments service group. */
    public static long[] serviceGroupChargerVids = new long[0];

    @Resetter
    public static void reset() {
        serviceGroupChargerVids = new long[0];
    }

    @Implementation
    protected void nativeGetServiceGroupChargerVids(long nativeHandle, ICommonLongArrayCallback callback) {
        callback.onResult(0, "", 0, serviceGroupChargerVids.clone());
    }

    @Implementation
    protected void nativeGetMyUnsendTask(long nativeHandle, byte[] req, GetMyUnsendTaskCallback callback) {
        callback.onResult(0, new Wxtimeline.GetMyUnsendTaskRsp());
    }
}

package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.pb.Wxtimeline;

/**
 * The customer moments (timeline) service under the name part of the app imports its callbacks
 * from; the service itself is {@link com.tencent.weworklocal.foundation.logic.WxTimelineService}.
 */
public final class WxTimelineService {
    private WxTimelineService() {
    }

    /** The answer to a request for the user's moment tasks not sent yet: the error (0 for none) and the page. */
    public interface GetMyUnsendTaskCallback {
        void onResult(int error, Wxtimeline.GetMyUnsendTaskRsp resp);
    }
}

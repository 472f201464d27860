package unnamed

import com.tencent.wework.foundation.model.pb.Wxtimeline

/** A page of the user's moment tasks not sent yet, as the timeline service answered it. */
class UnsendTaskResult(val rsp: Wxtimeline.GetMyUnsendTaskRsp)

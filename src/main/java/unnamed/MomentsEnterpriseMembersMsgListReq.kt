package unnamed

import com.tencent.wework.foundation.model.pb.Wxtimeline

/**
 * @param req 请求
 * @param [loadCache] 是否加载缓存数据
 */
public data class MomentsEnterpriseMembersMsgListReq(val req: Wxtimeline.GetMemberSnsTaskRecordReq, val loadCache: Boolean = false)

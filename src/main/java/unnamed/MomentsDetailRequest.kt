package unnamed

import com.tencent.wework.foundation.model.pb.WxtimelineModel

/**
 * 朋友圈详情页面（分享页）请求数据
 */
data class MomentsDetailRequest(
    var snsOpKey: WxtimelineModel.SnsOpKey,
    var snsInfoL: WxtimelineModel.SnsInfoL?,
    var onlyDB: Boolean,
    val useData: Boolean
)

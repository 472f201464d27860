package unnamed

import com.tencent.wework.foundation.model.User

/** One page of the customers a moment was sent to, the sequence of the next page and whether one may follow. */
data class FetchSendResult(val userList: List<User?>, val nextSeq: String, val hasMore: Boolean)

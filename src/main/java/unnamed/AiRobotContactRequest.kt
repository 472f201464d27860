package unnamed

import com.tencent.wework.contact.contactlist.repos.RequestType
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.foundation.model.pb.Common

/** A request of the AI robot lists: from the cache, from the network, or a search for the keyword. */
class AiRobotContactRequest(val requestType: RequestType, val searchKeyWord: String?)

typealias ListParam = AiRobotContactRequest

typealias ListRequest = AiRobotContactRequest

/** The AI robots found (as contact items), whether any were, and the core's list answer. */
class AiRobotContactResult(val success: Boolean, val items: List<ContactItem>, val rsp: Common.ww_GetAiBotListRsp?)

typealias ListData = AiRobotContactResult

typealias IListData = AiRobotContactResult

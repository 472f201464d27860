package unnamed

import com.tencent.wework.foundation.model.pb.GroupliveCgi

/** What a live's sales list shows: the live's sales info (its payment projects or mini-program pages) as edited so far. */
class SalesListRequest(val salesInfo: GroupliveCgi.LivingSalesInfoInfo)

package unnamed

import com.tencent.wework.foundation.model.pb.GroupliveCgi

/** The sales info that a live's sales list shows, as SalesListViewModel answers it. */
class SalesListResponse(val salesInfo: GroupliveCgi.LivingSalesInfoInfo?)

package unnamed

import com.tencent.wework.foundation.model.pb.WwCrmRoom

/** A page of a customer's group-chat records as the core answered it; null when the fetch failed. */
class RoomRecordResult(val rsp: WwCrmRoom.GetServiceRoomRecordRsp?)

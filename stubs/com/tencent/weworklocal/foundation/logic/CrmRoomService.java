package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCrmRoom;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonTwoPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICreateConversationCallback;

/**
 * Stand-in for the native core's customer-room (CRM) service as the owner-transfer picker reaches it: the customer
 * status of a room's members, and as the customer-room list reaches it: the rooms' filter and its page request,
 * the rooms and their records, marking chats as customer rooms, a room's conversation. There is no CRM server here:
 * the core has cached no status (null) and no room (an empty list), and a fetch, a mark or a room's conversation
 * answers an error with no data.
 */
public class CrmRoomService {
    /** Hears the cached status of the vids asked for (null: none cached). */
    public interface ICustomerStatCallback {
        void onResult(WwCrmRoom.BatchGetCustomerStatRsp rsp);
    }

    /** Hears the server's answer: an error code and the status response's bytes. */
    public interface ICustomerStatFetchCallback {
        void onResult(int errorCode, byte[] data);
    }

    private static final CrmRoomService sService = new CrmRoomService();

    public static CrmRoomService getService() {
        return sService;
    }

    public void batchGetCustomerStatus(WwCrmRoom.BatchGetCustomerStatReq req, ICustomerStatCallback callback) {
        if (callback != null) {
            callback.onResult(null);
        }
    }

    public void batchFetchCustomerStatus(WwCrmRoom.BatchGetCustomerStatReq req, ICustomerStatFetchCallback callback) {
        if (callback != null) {
            callback.onResult(-1, new byte[0]);
        }
    }

    /** How many members the corp's customer rooms hold together: the core has cached no room, so none. */
    public int GetCRMRoomCorpTotalMemberCount() {
        return 0;
    }

    public static final int ERROR_NO_SERVER = -1;

    /** The rooms' default filter: every room, unsorted. */
    public byte[] makeDefaultCRMRoomFilterCondition() {
        return MessageNano.toByteArray(new WwCrmRoom.CRMRoomFilterCondition());
    }

    /** The page request of a filter (its bytes): its kind, sort order, and the members, departments and keywords it keeps. */
    public byte[] ConvertConditionToFetchCRMRoomListReq(byte[] conditionData) {
        WwCrmRoom.GetServiceRoomByPageReq req = new WwCrmRoom.GetServiceRoomByPageReq();
        try {
            WwCrmRoom.CRMRoomFilterCondition condition = WwCrmRoom.CRMRoomFilterCondition.parseFrom(conditionData);
            req.type = condition.type;
            req.orderby = condition.orderby;
            req.asc = condition.asc;
            req.range = new WwCustomer.KFMemInfo();
            req.range.vids = condition.vids;
            req.range.partyids = condition.partyids;
            if (condition.keywords != null) {
                req.range.keywords = condition.keywords.keywordList;
            }
        } catch (Exception e) {
            // not a filter: the request stays empty
        }
        return MessageNano.toByteArray(req);
    }

    public void MarkCRMRoom(byte[] conversationKeys, ICommonStringCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "");
        }
    }

    public void FetchCRMRoomList(WwCrmRoom.GetServiceRoomByPageReq req, ICommonResultDataCallback callback, int fetchMode) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null);
        }
    }

    public void FetchCRMRoomRecordList(WwCrmRoom.GetServiceRoomRecordReq req, ICommonResultDataCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null);
        }
    }

    /** The rooms the core has cached: none. */
    public void GetCRMRoomList(ICommonTwoPbDataCallback callback) {
        if (callback != null) {
            callback.onResult(0, "", new byte[0], MessageNano.toByteArray(new WwCrmRoom.ServiceRoomDataList()));
        }
    }

    public void fetchRoomInfo(byte[] roomData, ICreateConversationCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, null, "");
        }
    }
}

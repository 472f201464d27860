package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwCrmRoom;

/**
 * Stand-in for the native core's customer-room (CRM) service as the owner-transfer picker reaches it: the customer
 * status of a room's members. There is no CRM server here: the core has cached no status (null), and a fetch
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
}

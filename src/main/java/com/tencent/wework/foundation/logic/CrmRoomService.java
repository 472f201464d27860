package com.tencent.wework.foundation.logic;

/**
 * The native core's customer-room (CRM) service under the name part of the app imports: the one
 * service of {@link com.tencent.weworklocal.foundation.logic.CrmRoomService}, whose getService()
 * this name reaches too.
 */
public class CrmRoomService extends com.tencent.weworklocal.foundation.logic.CrmRoomService {
    private CrmRoomService() {
    }
}

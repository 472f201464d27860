package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.nano.WwWeapp;

/**
 * Stand-in for the native core's mini-program service: it trades a page's share ticket for the share
 * key a shared mini program or web page carries into a chat. The key comes from the core's server,
 * which is not here, so every request ends with an error and no response.
 */
public class AppBrandNativeService {
    public static final int ERROR_NO_SERVER = -1;

    private static final AppBrandNativeService sService = new AppBrandNativeService();

    public interface ShareTicket_GetShareKeyCallback {
        void onResult(int errCode, String errMsg, WwWeapp.WxaGetShareKeyResp resp);
    }

    public static AppBrandNativeService getService() {
        return sService;
    }

    public void ShareTicket_GetShareKey(WwWeapp.WxaGetShareKeyReq req, ShareTicket_GetShareKeyCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no share key server", null);
        }
    }
}

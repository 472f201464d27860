package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.callback.ICommonResultDataCallback;
import com.tencent.wework.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.wework.foundation.callback.ILogoutCallback;
import com.tencent.wework.foundation.callback.ITwoByteArrayCallback;
import com.tencent.wework.foundation.model.pb.CarrierTokenProtocol;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;

/**
 * The grand profile service that the profile manager hands out: the local core's calls go to the
 * native service, the cloud (SaaS) ones to the cloud core's. The cloud core is not in this build,
 * so its calls fail with ERROR_NO_SAAS_CORE and its logout is done at once.
 */
public class GrandProfileServiceDispatcher extends GrandProfileService {
    public static final int ERROR_NO_SAAS_CORE = -1;

    public GrandProfileServiceDispatcher(long nativeHandle) {
        super(nativeHandle);
    }

    /** The user's corps: the local core's list (the base class's serializes GetCorpInfoList, which asks for it). */
    @Override
    public byte[] getCorpInfoListData() {
        return unnamed.ActivityRequestCodes.singleCorpMode ? super.getCorpInfoListData() : GetSidCorpList();
    }

    @Override
    public void ChangeCurrentProfileForSaas(long vid) {
    }

    @Override
    public void checkQrCodeLoginForSaas(ICommonResultDataCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, null);
    }

    @Override
    public void GetLoginQrCodeAndKeyForSaas(long vid, ITwoByteArrayCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, "", null, null);
    }

    @Override
    public void LoginCheckCaptcha(PhoneItemProtocol.PhoneItem phoneItem, CarrierTokenProtocol.OneClickLoginPhoneItem oneClickItem,
            String code, boolean remember, String extra, long vid, ILoginAuthErrorCallback callback) {
        callback.onResult(ERROR_NO_SAAS_CORE, "", null);
    }

    @Override
    public void LogoutSaas(ILogoutCallback callback) {
        callback.onLogout();
    }
}

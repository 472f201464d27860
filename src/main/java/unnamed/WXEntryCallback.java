package unnamed;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.wework.wxapi.WXSDKEngine;

/** The chat app's callback entry: what it does with the intent it is started with and with a sign-in answer. */
public interface WXEntryCallback {
    void handleIntent(Intent intent);

    void handleAuthResponse(BaseResp resp, WXSDKEngine.TransactionType type);
}

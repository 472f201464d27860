/*
 * Activity that receives WeChat Pay results. It builds its own IWXAPI from WXPayConfig.APP_ID
 * rather than WXSDKEngine's shared one, lets it dispatch the launching Intent to this handler, and
 * passes only PayResp responses to WXSDKEngine before finishing. Requests are ignored, and TPF
 * events go to TpfEventDispatcher.
 */
package com.tencent.weworklocal.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.wxapi.WXSDKEngine;

import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.WXPayConfig;

public class WXPayEntryActivity extends SuperActivity implements IWXAPIEventHandler {

    private final String TAG = "WXPayEntryActivity";

    private IWXAPI api = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WXPayConfig.APP_ID, false);

        // If the SDK throws while handling the Intent, the activity finishes here, because onResp,
        // which otherwise closes it, may never be called.
        try {
            api.handleIntent(this.getIntent(), this);
        } catch (Throwable e) {
            this.finish();
        }
    }

    @Override
    public void onTPFEvent(final TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger2.trace(TAG, "WXPayEntryActivity:onResp type: ", resp.getType(), " resp.errCode: ", resp.errCode);
        // Only an exact PayResp reaches the engine; other responses are dropped, but the activity
        // still finishes.
        if (resp.getClass().equals(PayResp.class)) {
            WXSDKEngine.getInstance().handleResp(resp);
        }
        finish();
    }
}

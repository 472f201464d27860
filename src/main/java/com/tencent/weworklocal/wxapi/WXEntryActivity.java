package com.tencent.weworklocal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.wxapi.WXSDKEngine;

import unnamed.Logger2;
import unnamed.ThreadUtil;
import unnamed.WXEntryCallback;

/**
 * 微信回调入口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WXEntryCallback {

    /**
     * Values for the static isSuccessFlag; onResp moves it from REQ_FLAG_WAIT to SUCC or FAIL.
     */
    public static final int REQ_FLAG_SUCC = 0;
    public static final int REQ_FLAG_FAIL = 1;
    public static final int REQ_FLAG_WAIT = -2;
    public static final int REQ_FLAG_NULL = -1;

    private static final String TAG = "wxEntry";
    private Bundle mBundle = null;
    private IWXAPI api = null;
    /**
     * Static, so the result survives this activity finishing after each response; it starts at
     * REQ_FLAG_NULL.
     */
    public static int isSuccessFlag = REQ_FLAG_NULL;

    /**
     * User cancel reports auth failure with true, and ERR_OK passes the auth code on. Any other
     * error code, or a response that is not a SendAuth.Resp, reports failure with false.
     */
    public final void handleAuthResponse(BaseResp resp, WXSDKEngine.TransactionType type) {
        if (!(resp instanceof SendAuth.Resp)) {
            WXSDKEngine.getInstance().onAuthFail(false);
            return;
        }
        SendAuth.Resp authResp = (SendAuth.Resp) resp;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                WXSDKEngine.getInstance().onAuthFail(true);
                break;
            case BaseResp.ErrCode.ERR_OK:
                WXSDKEngine.getInstance().onAuthSuccess(authResp.code);
                break;
            default:
                WXSDKEngine.getInstance().onAuthFail(false);
                break;
        }
    }

    /**
     * Passes the raw Intent to WXEntryActivityCallback; only onCreate calls this, after the SDK
     * has handled the same Intent.
     */
    public final void handleIntent(Intent intent) {
        Logger2.log(TAG, "handleIntent:", intent);
        WXEntryActivityCallback.INSTANCE.handleIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are kept in mBundle and logged; any exception is swallowed so SDK handling below
        // still runs.
        try {
            this.mBundle = getIntent().getExtras();
            Logger2.log(TAG, "onCreate:", mBundle);
        } catch (Exception e) {
        }
        WXSDKEngine.getInstance().wxApi.handleIntent(this.getIntent(), this);
        this.handleIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            this.mBundle = intent.getExtras();
            Logger2.log(TAG, "onNewIntent:", mBundle);
        } catch (Exception e) {
        }
        // setIntent makes getIntent return this newer Intent from now on.
        setIntent(intent);
        WXSDKEngine.getInstance().wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger2.log(TAG, "onReq:", req);
        final int type = req.getType();
        try {
            if (req instanceof ShowMessageFromWX.Req) {
                final WXMediaMessage wxMessage = ((ShowMessageFromWX.Req) req).message;
                Logger2.print(TAG, "onReq:", wxMessage.messageExt);
                if (wxMessage.messageExt.startsWith("wxwork://")) {
                    // The VIEW Intent is posted through ThreadUtil and limited by setPackage to
                    // this app; failures while opening it are swallowed.
                    ThreadUtil.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final Uri uri = Uri.parse(wxMessage.messageExt);
                                final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                                intent.setPackage(getPackageName());
                                WwUtil.startActivity(WwUtil.appContext, intent);
                            } catch (Throwable e) {
                            }
                        }
                    });
                }
            }
        } catch (Throwable e1) {
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger2.print(TAG, "onResp ");
        Logger2.print(TAG, "onResp ", resp.transaction, resp.errCode, resp.errStr, resp.getType());
        // 19: 拉起小程序的回调
        if (resp.getType() == 19) {
            // The cast assumes a type 19 response is a WXLaunchMiniProgram.Resp; extMsg is handed
            // to the engine as is.
            final String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            WXSDKEngine.getInstance().onLaunchMiniProgramResp(extMsg);
        } else {
            final WXSDKEngine.TransactionType type = WXSDKEngine.getInstance().getTransactionType(resp);
            if (type == WXSDKEngine.TransactionType.Auth
                    || type == WXSDKEngine.TransactionType.AuthAgain) {
                handleAuthResponse(resp, type);
            } else {
                final Class cls = PayResp.class;
                // An exact class match, so a PayResp subclass would take the generic branch.
                if (resp.getClass().equals(cls)) {
                    WXSDKEngine.getInstance().onPayResp((PayResp) resp);
                } else {
                    WXSDKEngine.getInstance().handleResp(resp);
                    // Only a waiting flag is resolved: errCode 0 gives SUCC, any other code FAIL;
                    // NULL, SUCC and FAIL stay as they are.
                    if (isSuccessFlag == REQ_FLAG_WAIT) {
                        if (resp.errCode == 0) {
                            isSuccessFlag = REQ_FLAG_SUCC;
                        } else {
                            isSuccessFlag = REQ_FLAG_FAIL;
                        }
                    }
                }
            }
        }

        // Runs after every branch, so the activity closes once the SDK has delivered its response.
        this.finish();
    }
}

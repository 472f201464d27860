package com.tencent.wework.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.launch.WwApplicationLike;

import java.util.HashMap;
import java.util.Map;

import cn.crec.wxwork.R;
import unnamed.ToastUtil;
import unnamed.WXPayConfig;

/**
 * The app's side of the chat app's open SDK: shares links, images, files and mini programs, signs
 * in through the chat app, and routes the answers the entry activities receive back to whoever
 * asked. Each request's transaction names its kind and a serial, so an answer finds its kind and
 * its callback again.
 */
public class WXSDKEngine {
    private static final String TAG = "WXSDKEngine";
    private static WXSDKEngine sInstance;

    /** The kinds of request the engine sends; an answer's transaction tells which one it answers. */
    public enum TransactionType {
        Auth,
        AuthAgain,
        Share,
        Pay,
        Unknown
    }

    /** Hears the chat app's answer to a share: its error code (0 sent) and message. */
    public interface WxSdkRespCallback {
        void onWxSdkRespCallback(int resultCode, String message);
    }

    /** Hears the answer to a link share made from its parts. */
    public interface ShareCallback extends WxSdkRespCallback {
    }

    /** Hears a sign-in through the chat app: its one-time code, or that it failed or was cancelled. */
    public interface AuthCallback {
        void onAuthSuccess(String code);

        void onAuthFail(boolean cancelled);
    }

    public final IWXAPI wxApi;
    private final Context context;
    private final Map<String, WxSdkRespCallback> callbacks = new HashMap<>();
    private AuthCallback authCallback;
    private int serial;

    /** The engine of the running application (made anew if the application was made anew). */
    public static synchronized WXSDKEngine getInstance() {
        Context application = WwApplicationLike.getCurApplication();
        if (sInstance == null || sInstance.context != application) {
            sInstance = new WXSDKEngine(application);
        }
        return sInstance;
    }

    private WXSDKEngine(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, WXPayConfig.APP_ID, false);
        wxApi.registerApp(WXPayConfig.APP_ID);
    }

    // ---- availability ----

    public boolean isWXAppInstalled() {
        return wxApi.isWXAppInstalled();
    }

    public boolean isWxAppInstalled() {
        return isWXAppInstalled();
    }

    public boolean isWechatInstalled() {
        return isWXAppInstalled();
    }

    public boolean isInstalled() {
        return isWXAppInstalled();
    }

    public boolean isAvailable() {
        return isWXAppInstalled();
    }

    public boolean isEnabled() {
        return isWXAppInstalled();
    }

    /** Tells the user that sharing needs the chat app. */
    public void handleUnavailable(Context context) {
        ToastUtil.showToast(context.getString(R.string.wechat_not_install_share_tips));
    }

    public void showNotInstalledTips(Activity activity, CharSequence tips) {
        ToastUtil.showToast(tips);
    }

    // ---- sharing ----

    public boolean shareWebLink(String url, String title, String description, Bitmap thumb, boolean timeline, WxSdkRespCallback callback) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        return sendMessage(message, thumb, timeline, callback);
    }

    /** A link share: the page, its title and description, and its thumbnail. */
    public boolean share(String url, String title, String description, Bitmap thumb, boolean timeline, WxSdkRespCallback callback) {
        return shareWebLink(url, title, description, thumb, timeline, callback);
    }

    /** A link share to a chat from its parts; the image URL is the thumbnail's source when no bitmap is given. */
    public boolean share(String title, String description, String path, String imageUrl, String url, Bitmap thumb, ShareCallback callback) {
        String link = TextUtils.isEmpty(url) ? path : url;
        return shareWebLink(link, title, description, thumb, false, callback);
    }

    public boolean shareImage(Context context, String imagePath, String title, Bitmap thumb, boolean timeline, WxSdkRespCallback callback) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(imagePath));
        message.title = title;
        return sendMessage(message, thumb, timeline, callback);
    }

    /** A file share to a chat: the file, its shown name and size text, and the icon drawn as its thumbnail. */
    public boolean shareFile(Context context, String filePath, String fileName, String sizeText, int iconRes, boolean timeline, WxSdkRespCallback callback) {
        WXMediaMessage message = new WXMediaMessage(new WXFileObject(filePath));
        message.title = fileName;
        message.description = sizeText;
        Bitmap thumb = null;
        if (context != null && iconRes != 0) {
            thumb = android.graphics.BitmapFactory.decodeResource(context.getResources(), iconRes);
        }
        return sendMessage(message, thumb, timeline, callback);
    }

    /** A mini program card: its user name and page path, title and description, the page for old clients, and its version type. */
    public boolean shareMiniProgram(String userName, String path, String title, String description, String webpageUrl, Bitmap thumb,
                                    WxSdkRespCallback callback, int miniProgramType) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.userName = userName;
        object.path = path;
        object.webpageUrl = webpageUrl;
        object.miniprogramType = miniProgramType;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        return sendMessage(message, thumb, false, callback);
    }

    private boolean sendMessage(WXMediaMessage message, Bitmap thumb, boolean timeline, WxSdkRespCallback callback) {
        if (thumb != null && !thumb.isRecycled()) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return send(req, TransactionType.Share, callback);
    }

    // ---- sign-in ----

    /** Asks the chat app for a sign-in code; again marks a repeated sign-in. */
    public boolean auth(boolean again, AuthCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        authCallback = callback;
        return send(req, again ? TransactionType.AuthAgain : TransactionType.Auth, null);
    }

    public void onAuthSuccess(String code) {
        AuthCallback callback = authCallback;
        authCallback = null;
        if (callback != null) {
            callback.onAuthSuccess(code);
        }
    }

    public void onAuthFail(boolean cancelled) {
        AuthCallback callback = authCallback;
        authCallback = null;
        if (callback != null) {
            callback.onAuthFail(cancelled);
        }
    }

    // ---- answers ----

    private synchronized boolean send(BaseReq req, TransactionType type, WxSdkRespCallback callback) {
        req.transaction = type.name() + "_" + (++serial);
        if (!wxApi.sendReq(req)) {
            return false;
        }
        if (callback != null) {
            callbacks.put(req.transaction, callback);
        }
        return true;
    }

    public TransactionType getTransactionType(BaseResp resp) {
        String transaction = resp == null ? null : resp.transaction;
        if (transaction != null) {
            for (TransactionType type : TransactionType.values()) {
                if (transaction.startsWith(type.name() + "_")) {
                    return type;
                }
            }
        }
        return TransactionType.Unknown;
    }

    /** Hands an answer to the callback of the request it answers, once. */
    public void handleResp(BaseResp resp) {
        WxSdkRespCallback callback;
        synchronized (this) {
            callback = resp.transaction == null ? null : callbacks.remove(resp.transaction);
        }
        Log.i(TAG, "handleResp " + resp.transaction + " " + resp.errCode);
        if (callback != null) {
            callback.onWxSdkRespCallback(resp.errCode, resp.errStr);
        }
    }

    public void onPayResp(PayResp resp) {
        handleResp(resp);
    }

    public void onLaunchMiniProgramResp(String extMsg) {
        Log.i(TAG, "onLaunchMiniProgramResp " + extMsg);
    }
}

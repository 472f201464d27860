/*
 * Wraps another BaseOpenSDKJsApi and runs it through the inherited open-SDK invoke path. invoke
 * checks the component, the appId, OpenSDKUtil.isWechatInstalled and bridge readiness. It then
 * records appId and callbackId, registers itself as an activity interceptor, and calls
 * super.invoke with an AppBrandServiceStub whose callbacks pass through fixCallbackData.
 * createParams uses the stub to report the wrapped component's env type. onNewIntent unregisters
 * once an open-SDK intent arrives.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mm.plugin.appbrand.AppBrandLifeCycle;
import com.tencent.mm.plugin.appbrand.AppBrandService;
import com.tencent.mm.plugin.appbrand.page.AppBrandPageView;
import com.tencent.mm.sdk.platformtools.Log;

import org.json.JSONObject;

import unnamed.BaseOpenSDKJsApi;
import unnamed.DebugLog;
import unnamed.JsApiInvokeParams;
import unnamed.OpenSDKUtil;

abstract class OpenSDKBridgedJsApiDelegate<T extends BaseOpenSDKJsApi>
        extends BaseOpenSDKJsApi<AppBrandComponentWithExtra>
        implements AppBrandLifeCycle.ActivityEventInterceptor {
    private static final String TAG = "OpenSDKBridgedJsApiDelegate::";
    /**
     * NAME is static, so each new instance overwrites it with its delegate's name, and all
     * instances see the latest value.
     */
    public static String NAME = "";
    private final BaseOpenSDKJsApi delegate;

    private String appid;
    private int callbackId;


    public OpenSDKBridgedJsApiDelegate(@NonNull T delegate) {
        this.delegate = delegate;
        NAME = delegate.getName();

        final String name = getName();
        // A mismatch between getName() and the delegate's name is only logged; construction still
        // completes.
        if (!TextUtils.equals(NAME, name)) {
            DebugLog.e(TAG + delegate.getName(), "init fail, bad name");
        }
    }


    @Override
    public void invoke(AppBrandComponentWithExtra component, JSONObject data, int callbackId) {
        if (component == null) {
            DebugLog.d(TAG + getName(), "invoke null env, callbackId=%d", callbackId);
            return;
        }

        if (TextUtils.isEmpty(component.getAppId())) {
            component.callback(callbackId, OpenSDKBridgedJsApiDelegate.this.makeReturnJson("fail:internal error, bad appid"));
            return;
        }

        if (!OpenSDKUtil.isWechatInstalled()) {
            component.callback(callbackId, OpenSDKBridgedJsApiDelegate.this.makeReturnJson("fail:internal error, wechat not installed"));
            return;
        }

        if (!OpenSDKUtil.isJsBridgeInitialized()) {
            component.callback(callbackId, OpenSDKBridgedJsApiDelegate.this.makeReturnJson("fail:internal error, jsbridge not init"));
            return;
        }

        appid = component.getAppId();
        this.callbackId = callbackId;
        AppBrandLifeCycle.addActivityInterceptor(component.getAppId(), this);
        DebugLog.d(TAG + getName(), "addActivityInterceptor callbackId=%d", callbackId);

        try {
            try {
                super.invoke(new AppBrandServiceStub(component) {
                    @Override
                    public void callback(int callbackId, String data) {
                        super.callback(callbackId, fixCallbackData(data));
                    }
                }, data, callbackId);
            } catch (ClassCastException e) {
                // On ClassCastException from the inherited path, the delegate runs directly with
                // the unwrapped component, so its callbacks skip fixCallbackData.
                delegate.invoke(component, data, callbackId);
            }
        } catch (Throwable e) {
            try {
                DebugLog.d(TAG + getName(), "invoke proxy except", e);
                // Any other failure answers "proxy except" and then removes the interceptor; if
                // that callback itself throws, the interceptor is removed in the handler below.
                component.callback(callbackId, OpenSDKBridgedJsApiDelegate.this.makeReturnJson("fail:internal error, proxy except"));
                AppBrandLifeCycle.removeActivityInterceptor(component.getAppId(), this);
            } catch (Throwable ignore) {
                try {
                    AppBrandLifeCycle.removeActivityInterceptor(component.getAppId(), this);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public JsApiInvokeParams.Builder createParams(AppBrandComponentWithExtra component, JSONObject data, int callbackId) {
        JsApiInvokeParams.Builder params = super.createParams(component, data, callbackId);
        // 经代理调用时，按被代理组件的类型设置jsapiType
        if (component instanceof AppBrandServiceStub) {
            // For example, a stub around an AppBrandPageView sets env type "webview", while a
            // component passed directly keeps what super.createParams set.
            params.setEnvType(jsapiType(((AppBrandServiceStub) component).getProxy()));
        }
        return params;
    }

    private String jsapiType(AppBrandComponentWithExtra component) {
        if (component instanceof AppBrandService) {
            return "appservice";
        } else if (component instanceof AppBrandPageView) {
            return "webview";
        } else {
            // Unknown component types are logged and treated as "appservice".
            Log.e("Luggage.OpenSDKBridgedJsApi", "invalid jsapi env type: %s", component.getClass());
            return "appservice";
        }
    }

    // errMsg 中嵌套了一层带 "name:" 前缀的回调数据时，取出内层数据
    private String fixCallbackData(String data) {
        // Example with name "foo": the data {"errMsg":"foo:{\"errMsg\":\"foo:ok\"}"} has an errMsg
        // that contains "errMsg" and starts with "foo:". The remainder parses to an object whose
        // errMsg also starts with "foo:", so that inner JSON string is returned. Any other shape,
        // or a parse error, returns the data unchanged.
        try {
            final JSONObject object = new JSONObject(data);
            String errMsg = object.optString("errMsg", "");
            if (errMsg.contains("errMsg")) {
                final String prefix = getName() + ":";
                if (errMsg.startsWith(prefix)) {
                    errMsg = errMsg.substring(prefix.length());
                    if (new JSONObject(errMsg).optString("errMsg", "").startsWith(prefix)) return errMsg;
                }
            }
        } catch (Throwable ignore) {
        }
        return data;
    }


    @Override
    public boolean onNewIntent(@NonNull Intent intent) {
        if (OpenSDKUtil.isOpenSDKIntent(intent)) {
            DebugLog.d(TAG + getName(), "removeActivityInterceptor callbackId=%d", callbackId);
            // Uses the appid stored by the most recent invoke on this instance.
            AppBrandLifeCycle.removeActivityInterceptor(appid, this);
            return true;
        }
        return false;
    }
}

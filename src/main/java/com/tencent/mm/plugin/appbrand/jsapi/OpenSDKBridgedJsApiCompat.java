/*
 * Base for JS APIs that register themselves as an activity-event interceptor for the calling app
 * before running subclass logic. invoke validates the component and appId, records the appId,
 * registers the interceptor and then calls doInvoke. Subclasses call invokeWx to reach the
 * inherited BaseOpenSDKJsApi invoke. onNewIntent unregisters with the recorded appId once an
 * open-SDK intent arrives.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.tencent.mm.plugin.appbrand.AppBrandLifeCycle;
import com.tencent.mm.sdk.platformtools.Util;

import java.util.List;

import org.json.JSONObject;

import unnamed.BaseOpenSDKJsApi;
import unnamed.OpenSDKUtil;
import unnamed.WxLog;

abstract class OpenSDKBridgedJsApiCompat extends BaseOpenSDKJsApi<AppBrandComponentWithExtra> implements AppBrandLifeCycle.ActivityEventInterceptor {
    public static final int CTRL_INDEX = 228;
    public static final String NAME = "openWeRunSetting";
    private static final String TAG = "Luggage.WxaStandalone.JsApiOpenWeRunSetting";

    private static final String CGI_URL = "/cgi-bin/mmoc-bin/hardware/getwerunuserstate";
    private String appid;


    @Override
    public void invoke(AppBrandComponentWithExtra component, JSONObject data, int callbackId) {
        // A null component returns with no callback, since there is nothing to answer through.
        if (component == null) {
            return;
        }
        if (Util.isNullOrNil(component.getAppId())) {
            component.callback(callbackId, OpenSDKBridgedJsApiCompat.this.makeReturnJson("fail:internal error, bad appid"));
            return;
        }
        // onNewIntent reads this field, so it must be set before the interceptor is registered and
        // can fire.
        appid = component.getAppId();
        AppBrandLifeCycle.addActivityInterceptor(component.getAppId(), this);

        doInvoke(component, data, callbackId);
    }

    abstract protected void doInvoke(AppBrandComponentWithExtra component, JSONObject data, int callbackId);

    protected final void invokeWx(AppBrandComponentWithExtra component, JSONObject data, int callbackId) {
       super.invoke(component, data, callbackId);
    }


    @Override
    public boolean onNewIntent(@NonNull Intent intent) {
        if (OpenSDKUtil.isOpenSDKIntent(intent)) {
            AppBrandLifeCycle.removeActivityInterceptor(appid, this);
            return true;
        }
        return false;
    }

    protected static boolean canRunOpensdkJsApi(Context context) {
        int curWechatVersionCode = getWechatVersionCode(context);
        // Requires a version code above 1341. A missing package gives 0, so the result is then
        // always false.
        boolean canRun = curWechatVersionCode > 1341;
        WxLog.d("Luggage.OpenSDKBridgedJsApi", "curWechatVersionCode:%d, canRunOpensdkJsApi:%b", curWechatVersionCode, canRun);
        return canRun;
    }

    // 未安装微信时返回0
    protected static int getWechatVersionCode(Context context) {
        // Scans every installed package for the name com.tencent.mm and returns the first match's
        // versionCode.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            if ("com.tencent.mm".equals(packageInfo.packageName)) {
                return packageInfo.versionCode;
            }
        }
        return 0;
    }
}

/*
 * Starts beacon discovery only after a location-permission check. invoke waits on the promise from
 * checkPermission: when it resolves, the parent JsApiStartBeaconDiscovery invoke runs; when it
 * rejects, the caller gets a permission failure with the error code. checkPermission resolves at
 * once when no MMActivity is available or permission is already held. Otherwise it requests
 * permission, listens for the activity result with request code 11002, and arms a five-second
 * timer that resolves anyway. Every settle checks isPending, so only the first outcome counts.
 */
package com.tencent.mm.plugin.appbrand.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.tencent.mm.plugin.appbrand.jsapi.ibeacon.JsApiStartBeaconDiscovery;
import com.tencent.mm.plugin.appbrand.util.ThreadUtil;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.ui.MMActivity;

import java.util.HashMap;
import java.util.Map;

import org.jdeferred.Promise;
import org.json.JSONObject;

import unnamed.ColorStateCompat;
import unnamed.DoneHandler;
import unnamed.FailHandler;
import unnamed.PermissionUtil;
import unnamed.ResultDeferred;
import unnamed.ResultDeferredImpl;

@Deprecated
public class JsApiStartBeaconDiscoveryCompat extends JsApiStartBeaconDiscovery {


    private static final String TAG = "JsApiStartBeaconDiscoveryCompat";
    private static final int LOCATION_SERVICE_UNAVAILABLE = 11002;

    /**
     * Uptime deadline before which no new permission request is sent, and 0 lets the first denied
     * check ask at once. Example: a request at uptime 10000 sets 11000, so denied checks until
     * then return false without asking again.
     */
    private long requestPermissionsInTimeAllowed = 0;


    @Override
    public void invoke(final AppBrandComponent component, final JSONObject data, final int callbackId) {
        Context ctx = component.getContext();
        MMActivity activity = null;
        // Only an MMActivity can take the activity-result callback, so any other or null context
        // makes the check resolve as "check skip".
        if (ctx != null && ctx instanceof MMActivity) activity = (MMActivity) ctx;
        checkPermission(activity)
            .done(new DoneHandler<String>() {
                @Override
                public void onDone(String result) {
                    Log.w(TAG, "onDone result:" + result);
                    JsApiStartBeaconDiscoveryCompat.super.invoke(component, data, callbackId);
                }
            })
            .fail(new FailHandler<Integer>() {
                @Override
                public void onFail(Integer errCode) {
                    Map<String, Object> errExtras = new HashMap<>();
                    errExtras.put("errCode", errCode);
                    component.callback(callbackId, makeReturnJson("fail system permission denied, retry later", errExtras));
                }
            });
    }


    private Promise<String, Integer, Void> checkPermission(final MMActivity activity) {
        final ResultDeferred<String, Integer, Void> deferred = new ResultDeferredImpl<>();
        if (activity == null) {
            deferred.resolve("check skip");
            return deferred.promise();
        }

        activity.mmSetOnActivityResultCallback(new MMActivity.IMMOnActivityResult() {
            @Override
            public void mmOnActivityResult(int requestCode, int resultCode, Intent data) {
                activity.mmSetOnActivityResultCallback(null);
                if (LOCATION_SERVICE_UNAVAILABLE == requestCode && deferred.isPending()) {
                    // Re-checking here may send one more throttled request, but the deferred is
                    // still rejected because permission is not yet granted.
                    if (checkLocationPermission(activity)) {
                        deferred.resolve("ok");
                    } else {
                        deferred.reject(LOCATION_SERVICE_UNAVAILABLE);
                    }
                }
            }
        });
        // A failing check has already sent the permission request, which is why the result
        // callback is registered before this call.
        if (checkLocationPermission(activity)) {
            activity.mmSetOnActivityResultCallback(null);
            if (deferred.isPending()) deferred.resolve("ok");
        } else {
            try {
                // 未授权时超时后仍继续执行
                ThreadUtil.getWorkerThread().postToWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resolving, not rejecting, on timeout means discovery still starts after
                        // 5000 ms without permission, unless the result callback rejected first.
                        if (deferred.isPending()) {
                            activity.mmSetOnActivityResultCallback(null);
                            deferred.resolve("check timeout");
                        }
                    }
                }, 5000);
            } catch (Throwable e) {
                if (deferred.isPending()) {
                    activity.mmSetOnActivityResultCallback(null);
                    deferred.resolve("check except");
                }
            }
        }

        return deferred.promise();
    }

    private boolean checkLocationPermission(Activity activity) {
        // Both coarse and fine location must be granted. If either is missing, the throttled
        // request goes out with code 11002.
        if (!checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 1秒内不重复发起权限请求
            if (SystemClock.uptimeMillis() > requestPermissionsInTimeAllowed) {
                requestPermissionsInTimeAllowed = SystemClock.uptimeMillis() + 1000;
                PermissionUtil.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_SERVICE_UNAVAILABLE);
            }
            return false;
        }
        return true;
    }

    private boolean checkSelfPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; an empty list yields true.
            if (ColorStateCompat.check(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

}

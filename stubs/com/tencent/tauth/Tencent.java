// Stand-in for the QQ open SDK (com.tencent.tauth), which the maker publishes: only the members the app calls.
// The QQ app can't be had here, so a share to QQ answers an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ is not installed (app " + appId + ")"));
        }
    }
}

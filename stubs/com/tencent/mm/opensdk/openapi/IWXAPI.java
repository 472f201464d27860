// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// The link to the chat app: whether it is installed, sending it requests, reading its answers.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

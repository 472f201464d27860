// Stand-in for the ilink live SDK's callback interface (vendor SDK): the events the app fans out.
package com.tencent.ilinklive;

import android.content.Intent;

public interface IlinkLiveCallback {
    void onFinderGetCommentDetailComplete(long taskId, String resp);

    void onFinderUserPageComplete(long taskId, String resp);

    void onLoginComplete(int errCode, int status, String message);

    void onLiveRtmpUrlUpdate(String url);

    void onLiveStart();

    void onLiveStop();

    void onLogoutComplete();

    void onRequestCloseWebView();

    void onRequestHideWebView();

    void onRequestPermission(String[] permissions, int code);

    void onStartActivityForResult(Intent intent, int code);
}

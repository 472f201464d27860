package unnamed;

import android.content.Intent;

import com.tencent.ilinklive.IlinkLiveCallback;

/**
 * An {@link IlinkLiveCallback} that ignores every event; subclasses override the ones they handle.
 */
public class IlinkLiveCallbackAdapter implements IlinkLiveCallback {
    @Override
    public void onFinderGetCommentDetailComplete(long taskId, String resp) {
    }

    @Override
    public void onFinderUserPageComplete(long taskId, String resp) {
    }

    @Override
    public void onLoginComplete(int errCode, int status, String message) {
    }

    @Override
    public void onLiveRtmpUrlUpdate(String url) {
    }

    @Override
    public void onLiveStart() {
    }

    @Override
    public void onLiveStop() {
    }

    @Override
    public void onLogoutComplete() {
    }

    @Override
    public void onRequestCloseWebView() {
    }

    @Override
    public void onRequestHideWebView() {
    }

    @Override
    public void onRequestPermission(String[] permissions, int code) {
    }

    @Override
    public void onStartActivityForResult(Intent intent, int code) {
    }
}

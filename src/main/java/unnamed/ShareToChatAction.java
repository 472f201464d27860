package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.menu.RequiredParameterException;
import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.ISelectFactory;

/**
 * Shares a local file into a chat (a menu action of the file preview): the forward picker opens
 * for it and its result comes back to the page under the request's code.
 */
public final class ShareToChatAction {
    private ShareToChatAction() {
    }

    public static class Request {
        public ActivityRef<? extends Activity> activityRef = new ActivityRef<>(null);
        public int requestCode;
        public String filePath;
        private ResultCallback<Void> callback;

        public void setCallback(ResultCallback<Void> callback) {
            this.callback = callback;
        }

        /** Without a page the request fails with 3; a file that is not there fails with 404. */
        public void start() {
            Activity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                fail(3, new RequiredParameterException("activityRef MUST be NonNull"));
                return;
            }
            if (!FileUtil.exists(filePath)) {
                fail(404, null);
                return;
            }
            if (callback != null) {
                callback.onStart();
            }
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(activity, requestCode, 1, 0L, 0L, "",
                    "", FileUtil.getFileName(filePath), new Intent());
            if (callback != null) {
                callback.onComplete(null);
            }
        }

        private void fail(int code, Throwable error) {
            if (callback != null) {
                callback.onError(code, error);
            }
        }
    }
}

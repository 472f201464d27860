/*
 * Shares a link to QQ. Each call creates a new Tencent instance in the static field, packs the
 * URL, title, summary and image URL into a Bundle, and starts the share from the given activity.
 * The shared listener only logs completion, error or cancel.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wework.common.utils.WwUtil;

public class QqShareHelper {
    public static Tencent tencent;
    public static String appId = "YOUR_QQ_APP_ID";
    public static IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Log.d("MobileQQEntryActivity", "success");
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("MobileQQEntryActivity", "error");
        }

        @Override
        public void onCancel() {
            Log.d("MobileQQEntryActivity", "cancel");
        }

        @Override
        public void onWarning(int i) {

        }
    };

    public static void shareToQq(String shareUrl, String shareTitle,
                                 String shareDesc, String shareImgUrl, Activity activity) {
        // The instance is rebuilt from the application context on every call, replacing any
        // earlier one.
        tencent = Tencent.createInstance(appId, WwUtil.appContext);
        Bundle param = new Bundle();
        param.putInt("req_type", 1);
        param.putString("targetUrl", shareUrl);
        param.putString("title", shareTitle);
        param.putString("summary", shareDesc);
        param.putString("imageUrl", shareImgUrl);
        tencent.shareToQQ(activity, param, listener);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The intent of a web page under the extras the web screens read ("extra_web_url",
 * "extra_web_title"): on the system web view (AndroidWebViewActivity) or on the app's engine
 * (CommonWebViewActivity), with the caller's extras added.
 */
public final class WebIntentFactory {
    private WebIntentFactory() {
    }

    public static Intent createIntent(Context context, String url, String title, boolean systemWebView, Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(context != null ? context : WwUtil.appContext, systemWebView
                ? "com.tencent.wework.common.controller.AndroidWebViewActivity"
                : "com.tencent.wework.common.controller.CommonWebViewActivity");
        intent.putExtra("extra_web_url", url);
        intent.putExtra("extra_web_title", title);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}

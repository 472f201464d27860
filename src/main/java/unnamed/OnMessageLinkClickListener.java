package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebLauncher;

/**
 * Opens the links tapped in a message's text: a web link in the app's web page (or, when asked,
 * in the browser); other links are left to their view intent.
 */
public class OnMessageLinkClickListener implements LinkClickListener {
    private final Activity activity;

    public OnMessageLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    /** A link of a message text's markup (IntentUtil's address) leads where its url says. */
    @Override
    public boolean onLinkIntent(Intent intent, String url) {
        String target = IntentUtil.getUrl(intent);
        return !target.equals(url) && onLinkClick(target);
    }

    @Override
    public boolean onLinkClick(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        onWebUrlLinkClick(url);
        return true;
    }

    /** A web link was tapped: it opens in the app's web page. */
    public void onWebUrlLinkClick(String url) {
        openUrl(url, false);
    }

    public void openUrl(String url, boolean inBrowser) {
        Context context = activity != null ? activity : WwUtil.appContext;
        if (inBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            WwUtil.startActivitySafely(context, 0, intent, activity == null);
        } else {
            JsWebLauncher.launch(context, "", url);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Opens a page on the app's web screen (CommonWebViewActivity) under the extras it reads: the
 * title and url, the message the link came from, where it was opened from ("extra_from_type") and
 * the auth type.
 */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    /**
     * Opens the page for a result, with the auth type the screen reads (2: the Gmail sign-in page,
     * whose code comes back in its title): the screen answers requestCode when it closes.
     */
    public static void startWebView(Activity activity, String title, String url, int authType, int requestCode) {
        Bundle extras = new Bundle();
        extras.putInt("extra_auth_type", authType);
        activity.startActivityForResult(WebIntentFactory.createIntent(activity, url, title, false, extras), requestCode);
    }

    /** Opens the page of a message's link in a new task, with the watermark where asked. */
    public static void launch(String title, String url, long messageId, long remoteMessageId, int messageSubId, long convId, int fromType, int authType, boolean waterMask) {
        Bundle extras = new Bundle();
        extras.putLong("extra_related_message_id", messageId);
        extras.putLong("extra_related_remote_message_id", remoteMessageId);
        extras.putInt("extra_related_message_sub_id", messageSubId);
        extras.putLong("extra_related_conv_id", convId);
        extras.putInt("extra_from_type", fromType);
        extras.putInt("extra_auth_type", authType);
        extras.putBoolean("open_water_mask", waterMask);
        Intent intent = WebIntentFactory.createIntent(WwUtil.appContext, url, title, false, extras);
        WwUtil.startActivity(intent);
    }
}

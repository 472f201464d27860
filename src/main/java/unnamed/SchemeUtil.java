package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * What the scheme screen (AppSchemeLaunchActivity) asks of a link or an intent before it handles
 * it: whether it is the app's own link, a share or a scan login, and the link families it hands
 * on. The tree names no link of the common, business, page or extra families, so they take none;
 * a link nothing takes opens its web fallback when it has one.
 */
public final class SchemeUtil {
    private static final String TAG = "SchemeUtil";
    private static final String EXTRA_EMAILS = "select_extra_key_emails";
    /** The scheme screen's request for the new conversation's members (AppSchemeLaunchActivity.openNewConversation). */
    private static final int REQUEST_CREATE_CONVERSATION = 1000;
    private static final SchemeUtil INSTANCE = new SchemeUtil();

    private SchemeUtil() {
    }

    public static SchemeUtil getInstance() {
        return INSTANCE;
    }

    /** The app's own link schemes: wework, wxwork and the local build's scheme. */
    public static boolean isWeworkScheme(String scheme) {
        return "wework".equalsIgnoreCase(scheme) || "wxwork".equalsIgnoreCase(scheme) || "wxworklocal".equalsIgnoreCase(scheme)
                || (scheme != null && scheme.equalsIgnoreCase(WwUtil.getAppScheme()));
    }

    /** A SEND or SEND_MULTIPLE intent of another app. */
    public static boolean isShareIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        return Intent.ACTION_SEND.equalsIgnoreCase(action) || Intent.ACTION_SEND_MULTIPLE.equalsIgnoreCase(action);
    }

    /** A link that hands the share picker the mail addresses to share with. */
    public static boolean isShareSchemeIntent(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_EMAILS);
    }

    /** An "auth" link, which the login scanner takes: before login it is a scan login. */
    public static boolean isScanLoginIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        return uri != null && isWeworkScheme(uri.getScheme()) && "auth".equalsIgnoreCase(uri.getHost());
    }

    /** Shares are taken from any app that sends something. */
    public boolean isShareIntentAllowed(Intent intent, String callingPackage) {
        AppLogger.debug(TAG, "isShareIntentAllowed ", callingPackage);
        return intent != null;
    }

    /** The members picked for a new conversation (the createconversation link's picker) make that conversation, which opens. */
    public void handleActivityResult(Activity activity, int requestCode, Intent data) {
        AppLogger.debug(TAG, "handleActivityResult ", requestCode);
        if (requestCode != REQUEST_CREATE_CONVERSATION) {
            return;
        }
        List<User> users = new ArrayList<>();
        for (IContactItem item : ContactSelectRouter.get().getSelectedResultFromIntent(data)) {
            if (item != null && item.getUser() != null) {
                users.add(item.getUser());
            }
        }
        MessageListActivity.startActivityForUsersDefault(users.toArray(new User[0]), null, 0);
    }

    /** The feedback link: this build has no feedback page (the help app is the server's to name), so it is logged. */
    public static void openFeedback() {
        AppLogger.info(TAG, "openFeedback");
    }

    public static boolean tryHandleCommonScheme(Uri uri) {
        return false;
    }

    public static boolean tryHandleBusinessScheme(Uri uri) {
        return false;
    }

    public static boolean tryHandlePageScheme(Uri uri) {
        return false;
    }

    public static boolean tryHandleExtraScheme(Uri uri) {
        return false;
    }

    /** A link nothing else took: its web fallback opens when it has one (true); else nothing opens (false). */
    public static boolean handleSchemeWithFallback(Activity activity, Uri uri, String fallbackHref) {
        if (activity == null || TextUtils.isEmpty(fallbackHref)) {
            AppLogger.warn(TAG, "no handler nor fallback for ", uri);
            return false;
        }
        JsWebActivity.startWebActivityForCommonDefault(activity, "", fallbackHref);
        return true;
    }
}

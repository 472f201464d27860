package unnamed;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/**
 * Gives a page that needs the login ticket (AuthUrlChecker) the address to open. The ticket is
 * exchanged by the native core's login service, which is not in the build yet: the callback gets
 * the page's own address and no new keys, and the page opens without a ticket.
 */
public final class UrlAuthHelper {
    private UrlAuthHelper() {
    }

    public interface AuthCallback {
        void onUrlAuthed(String authedUrl, WwLoginKeys.LoginKeys newKeys);
    }

    public static void authUrl(String url, long userId, AuthCallback callback) {
        if (callback != null) {
            callback.onUrlAuthed(url, null);
        }
    }
}

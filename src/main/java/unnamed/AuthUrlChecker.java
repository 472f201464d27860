package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/** Which pages open with the user's login ticket: http(s) pages of the app's own server host. */
public final class AuthUrlChecker {
    private AuthUrlChecker() {
    }

    public static boolean needsAuth(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String serverHost = WwUtil.getServerHost();
        if (host == null || TextUtils.isEmpty(serverHost)
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase();
        serverHost = serverHost.toLowerCase();
        return host.equals(serverHost) || host.endsWith("." + serverHost);
    }
}

package unnamed;

import android.webkit.CookieManager;

/** The web views' cookies. */
public final class CookieHelper {
    public static final CookieHelper INSTANCE = new CookieHelper();

    private CookieHelper() {
    }

    public void clearAllCookies() {
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }
}

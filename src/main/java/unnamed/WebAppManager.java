package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.wework.common.utils.WwUtil;

import java.security.MessageDigest;

/** Questions about the app's web screens. */
public final class WebAppManager {
    private static final WebAppManager INSTANCE = new WebAppManager();
    private static final String JS_WEB_ACTIVITY = "com.tencent.wework.common.web.JsWebActivity";

    private WebAppManager() {
    }

    public static WebAppManager getInstance() {
        return INSTANCE;
    }

    public static WebAppManager get() {
        return INSTANCE;
    }

    /** Whether the screen is the app's web screen (or one made from it). */
    public boolean isJsWebActivity(Activity activity) {
        for (Class<?> cls = activity == null ? null : activity.getClass(); cls != null; cls = cls.getSuperclass()) {
            if (JS_WEB_ACTIVITY.equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The package's first signing certificate as the lower-case hex MD5 of its bytes; null when it has none. */
    public String getSignature(String packageName) {
        try {
            PackageInfo info = WwUtil.appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger2.error("WebAppManager", "getSignature", packageName, e);
            return null;
        }
    }

    /** Opens the page on the web screen, which exchanges the login ticket for pages of the app's server host. */
    public void startWebActivityForAuth(String title, String url) {
        WwUtil.startActivity(WebIntentFactory.createIntent(null, url, title, true, null));
    }
}

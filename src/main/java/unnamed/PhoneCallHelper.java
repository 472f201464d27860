package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

/** Calls a phone number through the phone's dialer. */
public final class PhoneCallHelper {
    private PhoneCallHelper() {
    }

    /** Opens the dialer with the number; a corp line (corpLine) has no dialer of its own here, so the same dialer is used. */
    public static boolean dial(String tel, boolean corpLine) {
        if (TextUtils.isEmpty(tel)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(tel)));
        return WwUtil.startActivitySafely(WwUtil.appContext, -1, intent, true);
    }

    /** Puts the locale in force on the app's resources (LanguageManager). */
    public static void applyLocale(java.util.Locale locale, android.content.Context context) {
        com.tencent.wework.common.utils.LanguageManager.setLocale(locale, context);
    }
}

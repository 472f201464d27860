package com.tencent.wework.login.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.launch.WwApplicationLike;
import com.tencent.weworklocal.foundation.model.DomainInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * How the user signs in: the login type last used (kept across starts), the types a login screen
 * offers, and the login mode of the deployment. This build is a local deployment that signs in
 * with an account or a texted code, or as its login server offers; no special login mode (brand, hint, auth type) is configured.
 */
public final class LoginModeUtil {
    /** Ordinals are what is stored and compared. */
    public enum LoginType {
        TYPE_UNKNOWN, TYPE_ACCOUNT, TYPE_SMS, TYPE_SCODE, TYPE_WEIXIN
    }

    /** A login mode of the deployment. */
    public static final class Mode {
        private final boolean enabled;

        Mode(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isSupported() {
            return enabled;
        }

        public boolean isAccountLoginEnabled() {
            return true;
        }

        public String getValue() {
            return "";
        }

        public String getBrand() {
            return "";
        }

        public int getCode() {
            return 0;
        }

        public String getName() {
            return "";
        }

        public String getModeName() {
            return "";
        }

        public String getModeKey() {
            return "";
        }

        public String getModeHint() {
            return "";
        }

        public int getAuthType() {
            return 0;
        }
    }

    private static final Mode CURRENT = new Mode(true);
    private static final Mode LEGACY = new Mode(false);

    private LoginModeUtil() {
    }

    public static Mode current() {
        return CURRENT;
    }

    public static Mode getInstance() {
        return CURRENT;
    }

    public static Mode legacy() {
        return LEGACY;
    }

    public static Mode getLegacyInstance() {
        return LEGACY;
    }

    private static SharedPreferences prefs() {
        return WwApplicationLike.getCurApplication().getSharedPreferences("login_mode", Context.MODE_PRIVATE);
    }

    /** The ordinal of the login type last used; TYPE_UNKNOWN before any. */
    public static int getLoginType() {
        return prefs().getInt("login_type", LoginType.TYPE_UNKNOWN.ordinal());
    }

    public static void setLoginType(LoginType type) {
        prefs().edit().putInt("login_type", type.ordinal()).apply();
    }

    /** A login went through; the enterprise it entered is chosen. */
    public static void onLoginSuccess() {
        prefs().edit().putBoolean("enterprise_chosen", true).apply();
    }

    /** After a login that has not yet entered an enterprise, one is to be chosen. */
    public static boolean needSelectEnterprise() {
        return getLoginType() != LoginType.TYPE_UNKNOWN.ordinal() && !prefs().getBoolean("enterprise_chosen", false);
    }

    /** The scene a logout reports: the login type it ends. */
    public static int getLogoutScene() {
        return getLoginType();
    }

    /** The types a login screen offers beside the given one: account login always, the given one when it is another. */
    public static List<LoginType> getLoginTypes(LoginType requested) {
        List<LoginType> types = new ArrayList<>();
        types.add(LoginType.TYPE_ACCOUNT);
        if (requested != LoginType.TYPE_ACCOUNT && requested != LoginType.TYPE_UNKNOWN && isEnabled(requested)) {
            types.add(requested);
        }
        return types;
    }

    /** Account and text message always; the QR code when the login server's domain settings offer it. */
    private static boolean isEnabled(LoginType type) {
        if (type == LoginType.TYPE_SCODE) {
            WwLoginKeys.LoginTypeInfo offered = DomainInfo.get().loginTypeScode;
            return offered != null && offered.isActive;
        }
        return type == LoginType.TYPE_ACCOUNT || type == LoginType.TYPE_SMS;
    }
}

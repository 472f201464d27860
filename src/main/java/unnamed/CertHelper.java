package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The login's certificate step: the certificate SDK is started before a query, and the "keyCert" preferences keep
 * whether a certificate still waits to be prepared and which fingerprint mode the user chose (1: verify).
 */
public final class CertHelper {
    private CertHelper() {
    }

    public static void prepareCert(CertManager.Callback callback) {
        CertManager.getInstance().init(WwUtil.appContext, callback);
    }

    public static String getCertPendingKey() {
        return "cert_pending";
    }

    public static String getCertModeKey() {
        return "cert_mode";
    }

    public static boolean isCertCheckDone() {
        return LoginFlagHolder.certChecked;
    }

    public static boolean isGestureSkipped() {
        return LoginFlagHolder.gestureSkipped;
    }
}

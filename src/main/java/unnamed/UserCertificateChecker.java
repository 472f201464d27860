package unnamed;

import android.net.http.SslCertificate;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

/** Whether a page's certificate was issued by a CA certificate the user installed on the device. */
public final class UserCertificateChecker {
    private UserCertificateChecker() {
    }

    public static boolean isUserCertificate(SslCertificate certificate) {
        if (certificate == null || certificate.getX509Certificate() == null) {
            return false;
        }
        X509Certificate cert = certificate.getX509Certificate();
        try {
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            store.load(null, null);
            for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (!alias.startsWith("user:")) {
                    continue;
                }
                Certificate ca = store.getCertificate(alias);
                if (ca instanceof X509Certificate
                        && ((X509Certificate) ca).getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.warn("UserCertificateChecker", "isUserCertificate", e);
        }
        return false;
    }
}

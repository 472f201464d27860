package unnamed;

import android.net.http.SslCertificate;

/** Certificate checks of the web pages: whether a page's certificate is self-signed. */
public final class CertificateHelper {
    /** A certificate is self-signed when it is issued to the same name it is issued by. */
    public static final SelfSignedChecker selfSignedChecker = new SelfSignedChecker();

    private CertificateHelper() {
    }

    public static final class SelfSignedChecker {
        public boolean isSelfSigned(SslCertificate certificate) {
            if (certificate == null || certificate.getIssuedTo() == null || certificate.getIssuedBy() == null) {
                return false;
            }
            String to = certificate.getIssuedTo().getDName();
            return to != null && to.equals(certificate.getIssuedBy().getDName());
        }
    }
}

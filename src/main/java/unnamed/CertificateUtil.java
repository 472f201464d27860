package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.DateFormat;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** What the mail plug-in's certificate check reads off a server's certificate chain. */
public final class CertificateUtil {
    private static final String TAG = "CertificateUtil";

    private CertificateUtil() {
    }

    /** The certificate's subject, issuer and validity, one a line (joined by separator). */
    public static String describeCertificate(X509Certificate cert, String separator) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        return "Subject: " + cert.getSubjectX500Principal().getName() + separator
                + "Issuer: " + cert.getIssuerX500Principal().getName() + separator
                + "Valid: " + format.format(cert.getNotBefore()) + " - " + format.format(cert.getNotAfter());
    }

    /** Whether the device's trusted authorities accept the chain (leaf first). */
    public static boolean isTrustedChain(X509Certificate[] certs) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((java.security.KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    ((X509TrustManager) manager).checkServerTrusted(certs, certs[0].getPublicKey().getAlgorithm());
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "isTrustedChain", e);
        }
        return false;
    }

    /** Whether the certificate is issued by its own subject and verifies with its own key. */
    public static boolean isSelfSigned(X509Certificate cert) {
        if (!cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
            return false;
        }
        try {
            cert.verify(cert.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the certificate is one the user installed on the device (the user part of the device's CA store). */
    public static boolean isUserCertificate(X509Certificate cert) {
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance("AndroidCAStore");
            store.load(null);
            String alias = store.getCertificateAlias(cert);
            return alias != null && alias.startsWith("user:");
        } catch (Exception e) {
            Logger2.warn(TAG, "isUserCertificate", e);
            return false;
        }
    }

    /** An issuer's distinguished name as shown to the user: its common name, else its organisation, else the name. */
    public static String formatIssuerName(String name) {
        String organisation = null;
        // An RFC 2253 name, such as "CN=Example CA,O=Example,C=US": attributes split at unescaped commas.
        for (String attribute : name.split("(?<!\\\\),")) {
            int eq = attribute.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String type = attribute.substring(0, eq).trim();
            String value = attribute.substring(eq + 1).trim().replace("\\,", ",");
            if ("CN".equalsIgnoreCase(type)) {
                return value;
            }
            if ("O".equalsIgnoreCase(type) && organisation == null) {
                organisation = value;
            }
        }
        return organisation != null ? organisation : name;
    }

    /**
     * Whether every certificate of the chain is signed with SHA-256 or stronger and has a key of at
     * least 2048 bits (RSA, DSA) or 224 bits (EC). A self-signed root's own signature is not judged.
     */
    public static boolean hasStrongAlgorithms(X509Certificate[] certs, String host) {
        for (X509Certificate cert : certs) {
            String algorithm = cert.getSigAlgName().toUpperCase(Locale.ROOT);
            boolean weakSignature = algorithm.contains("MD2") || algorithm.contains("MD5") || algorithm.startsWith("SHA1");
            if (weakSignature && !isSelfSigned(cert)) {
                Logger2.warn(TAG, "weak signature", algorithm, host);
                return false;
            }
            if (keyBits(cert.getPublicKey()) < minKeyBits(cert.getPublicKey())) {
                Logger2.warn(TAG, "short key", host);
                return false;
            }
        }
        return true;
    }

    private static int keyBits(PublicKey key) {
        if (key instanceof RSAPublicKey) {
            return ((RSAPublicKey) key).getModulus().bitLength();
        }
        if (key instanceof DSAPublicKey) {
            return ((DSAPublicKey) key).getParams().getP().bitLength();
        }
        if (key instanceof ECPublicKey) {
            return ((ECPublicKey) key).getParams().getOrder().bitLength();
        }
        return Integer.MAX_VALUE;
    }

    private static int minKeyBits(PublicKey key) {
        return key instanceof ECPublicKey ? 224 : 2048;
    }
}

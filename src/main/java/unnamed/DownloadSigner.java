package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs a file download request with the corp's download key (HMAC-SHA256). */
public final class DownloadSigner {
    private DownloadSigner() {
    }

    public static byte[] sign(byte[] data, byte[] key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }
}

package unnamed;

import java.io.IOException;

/**
 * Decrypts the custom config's key material. This build ships no key, so every attempt is
 * refused with an IOException.
 */
public final class CryptoUtil {
    private CryptoUtil() {}

    public static String decrypt(String cipherText, byte[] key) throws IOException {
        throw new IOException("custom config key is not available in this build");
    }
}

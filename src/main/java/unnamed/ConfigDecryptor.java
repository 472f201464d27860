package unnamed;

import java.io.IOException;

/**
 * Opens the encrypted custom-package config. This build ships no config key, so every attempt
 * is refused with an IOException, which CustomConfigManager logs.
 */
public final class ConfigDecryptor {
    public static final ConfigDecryptor instance = new ConfigDecryptor();

    private ConfigDecryptor() {}

    public String decryptConfig(String password, String publicKey, byte[] encryptedKey, byte[] encryptedData,
                                byte[] signature) throws IOException {
        throw new IOException("custom config key is not available in this build");
    }
}

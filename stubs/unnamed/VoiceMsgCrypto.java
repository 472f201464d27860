package unnamed;

import com.tencent.wework.common.utils.FileUtil;

/**
 * Stand-in for the native core's voice-message file cipher (its JNI library can't be had here).
 * The cipher of files downloaded from a voice message's address. As with FileEncryptor, the cipher
 * is the native core's, which this app runs without: files are kept as they are, so an address
 * names no key and no cipher, and the plain copy of a file is a copy of it.
 */
public final class VoiceMsgCrypto {
    private VoiceMsgCrypto() {
    }

    /** The key the address names: none. */
    public static String getDecryptKey(String url) {
        return "";
    }

    /** The cipher the address names: none. */
    public static int getEncryptType(String url) {
        return 0;
    }

    /** Writes the plain copy of the file at from to the path to (read in blocks of blockSize); false when from is no file. */
    public static boolean decryptFile(String from, String to, String key, long blockSize, int encryptType) {
        return from != null && to != null && (from.equals(to) || FileUtil.copyFile(from, to));
    }
}

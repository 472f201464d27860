package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The user's gesture password, kept on the device as its SHA-256 digest. */
public final class PatternLockUtil {
    private static final String PREFS = "gesture_lock";
    private static final String KEY_PATTERN = "pattern";

    private PatternLockUtil() {
    }

    public static boolean isPatternSet() {
        return PreferenceProvider.getPreferences(PREFS).contains(KEY_PATTERN);
    }

    public static void savePattern(String pattern) {
        PreferenceProvider.edit(PREFS).putString(KEY_PATTERN, digest(pattern)).apply();
    }

    /** The drawn pattern is the one saved. */
    public static boolean checkPattern(String pattern) {
        return digest(pattern).equals(PreferenceProvider.getPreferences(PREFS).getString(KEY_PATTERN, null));
    }

    private static String digest(String pattern) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(pattern.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

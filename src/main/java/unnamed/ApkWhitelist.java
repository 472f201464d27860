package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The MD5s of the installation packages the app downloaded itself, kept across starts. */
public final class ApkWhitelist {
    private static final String PREFS = "apk_whitelist";
    private static final String KEY = "md5s";

    private ApkWhitelist() {
    }

    public static synchronized void add(String md5) {
        Set<String> md5s = new HashSet<>(getWhitelist());
        md5s.add(md5);
        PreferenceProvider.edit(PREFS).putStringSet(KEY, md5s).apply();
    }

    public static synchronized Set<String> getWhitelist() {
        return new HashSet<>(PreferenceProvider.getPreferences(PREFS).getStringSet(KEY, new HashSet<>()));
    }
}

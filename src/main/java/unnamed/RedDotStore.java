package unnamed;

/** Which red dots are still to show, per key and account (gid), kept in the red_dot preferences. */
public final class RedDotStore {
    private RedDotStore() {
    }

    public static void setNeedShowRed(String key, long gid) {
        PreferenceProvider.edit("red_dot").putBoolean(key + "_" + gid, true).apply();
    }

    public static boolean isNeedShowRed(String key, long gid) {
        return PreferenceProvider.getPreferences("red_dot").getBoolean(key + "_" + gid, false);
    }
}

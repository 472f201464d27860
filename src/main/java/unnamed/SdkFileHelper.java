package unnamed;

/** Names and ages of the downloaded SDK files: a file not used for 30 days is outdated. */
public final class SdkFileHelper {
    private static final long OUTDATED_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private SdkFileHelper() {
    }

    public static boolean isOutdated(long now, long lastModified) {
        return now - lastModified > OUTDATED_MILLIS;
    }

    /** The name without its last suffix ("sdk_md5.jar" gives "sdk_md5"). */
    public static String removeSuffix(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}

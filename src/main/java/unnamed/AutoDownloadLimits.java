package unnamed;

/**
 * The sizes up to which a received file downloads by itself when its preview opens: one limit on
 * a mobile network, a larger one on any other connection, in binary megabytes (the file preview
 * compares a file's size with them; a size equal to a limit is within it).
 */
public class AutoDownloadLimits {
    private final int mobileLimitMb = 5;
    private final int wifiLimitMb = 50;

    public int getMobileLimitMb() {
        return mobileLimitMb;
    }

    public int getWifiLimitMb() {
        return wifiLimitMb;
    }
}

package unnamed;

/** Rules of the upgrade check. */
public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    /**
     * Whether an automatic check also needs the server's "show the upgrade dialog" flag
     * (UpGradeInfoRsp.isUpgradeDialog) before it shows the dialog.
     */
    public static boolean isNotifyEnabled() {
        return true;
    }

    /**
     * Whether the upgrade information's version applies to this client: it is a newer version than
     * the one running. Versions compare by their dotted numbers ("3.1.10" is newer than "3.1.9").
     */
    public static boolean isMatchVersion(String remoteVersion, String localVersion) {
        if (remoteVersion == null || remoteVersion.isEmpty()) {
            return false;
        }
        if (localVersion == null || localVersion.isEmpty()) {
            return true;
        }
        String[] remote = remoteVersion.split("\\.");
        String[] local = localVersion.split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            long r = i < remote.length ? number(remote[i]) : 0;
            long l = i < local.length ? number(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

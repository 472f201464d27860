package unnamed;

/**
 * The answer of a disk file's permission check: whether no network restriction applies, the
 * core's error, and the user's right on the file (255: none).
 */
public interface PermissionCheckCallback {
    void onResult(boolean isNoIpLimit, int errorCode, String errorMsg, int authType);
}

package unnamed;

import java.util.List;

/**
 * A disk file's rights by its auth codes, as the permission chooser (QyDiskUtil) names them: 1 download,
 * 2 edit, 3 manage, 4 preview only, 5 download and upload, 6 sub-manage; 255 (QyDiskFile) is none.
 */
public final class AuthPermissionUtil {
    public static final AuthPermissionUtil INSTANCE = new AuthPermissionUtil();

    private AuthPermissionUtil() {
    }

    public boolean authHasPreviewPermission(int auth) {
        return auth >= 1 && auth <= 6;
    }

    public boolean authHasDownloadPermission(int auth) {
        return authHasPreviewPermission(auth) && auth != 4;
    }

    private boolean authCanManage(int auth) {
        return auth == 3 || auth == 6;
    }

    /** Any other code is a right the corp set up itself. */
    public boolean isAuthCustom(int auth) {
        return !authHasPreviewPermission(auth) && auth != 255;
    }

    public boolean hasPreviewPermission(List<Integer> permissions) {
        for (int p : permissions) if (authHasPreviewPermission(p)) return true;
        return false;
    }

    public boolean hasDownloadPermission(List<Integer> permissions) {
        for (int p : permissions) if (authHasDownloadPermission(p)) return true;
        return false;
    }

    public boolean hasShareToOtherAppPermission(List<Integer> permissions) {
        return hasDownloadPermission(permissions);
    }

    public boolean hasSharePermission(List<Integer> permissions) {
        for (int p : permissions) if (p == 2 || authCanManage(p)) return true;
        return false;
    }

    public boolean hasManageSharePermission(List<Integer> permissions) {
        for (int p : permissions) if (authCanManage(p)) return true;
        return false;
    }
}

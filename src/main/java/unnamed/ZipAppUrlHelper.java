package unnamed;

import com.tencent.wework.common.web.zipApp.ZipAppManager;

/**
 * Addresses of the offline (zip) apps: their pages are local files under the current profile's
 * zip-app folder, one folder per agent id.
 */
public class ZipAppUrlHelper {
    private ZipAppUrlHelper() {
    }

    /** The file URL of the zip-app folder, with no trailing separator. */
    public static String getOfflineBaseUrl() {
        return "file://" + ZipAppManager.INSTANCE.getZipAppRootDir();
    }
}

/*
 * Turns a Uri into a path string and logs the result under TAG. A null Uri or an unrecognised
 * scheme gives "".
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class UriPathUtils {
    public static final String TAG = "d97";

    public static String getFilePathFromUri(Context paramContext, Uri paramUri) {
        String path = "";
        if (paramUri != null) {
            String scheme = paramUri.getScheme();
            if (TextUtils.isEmpty(scheme)) {
                path = paramUri.getPath();
            } else if ("content://".contains(scheme)) {
                path = paramUri.getPath().substring(10);
            } else if ("file://".contains(scheme)) {
                path = paramUri.getPath();
            } else {
                path = "";
            }
        }
        AppLogger.info(TAG, "[getFileProviderUriToPath] path = " + path);
        return path;
    }
}

package moai.ocr.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Permission helpers of the scanner. */
public final class PermissionUtils {
    /** The request code the app's details page is opened under. */
    public static final int REQUEST_CODE_APP_DETAIL = 1009;

    private PermissionUtils() {
    }

    /** Opens the system page of this app's details (where its permissions are granted), for a result. */
    public static void launchAppDetailPageForResult(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE_APP_DETAIL);
    }
}

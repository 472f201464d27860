package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks and requests. */
public final class PermissionUtil {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_CODE = 0x1001;

    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public interface PermissionCancelCallback {
        void cancel();
    }

    private PermissionUtil() {}

    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the storage permissions are granted. */
    public static boolean hasPermission(Context context) {
        for (String p : STORAGE) {
            if (!hasPermission(context, p)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for the storage permissions. Granted ones answer at once; otherwise the top activity
     * shows the system request and the listener hears that they are not granted yet.
     */
    public static void request(PermissionListener listener) {
        Activity top = ActivityStack.top();
        if (hasPermission(top)) {
            listener.onPermissionGranted();
            return;
        }
        if (top != null) {
            requestPermissions(top, STORAGE, REQUEST_CODE);
        }
        listener.onPermissionDenied();
    }

    /** Explains why the permission is needed, offering the app's settings page; cancel calls back. */
    public static void showRationale(Activity activity, int messageRes, PermissionCancelCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (callback != null) {
                        callback.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }
}

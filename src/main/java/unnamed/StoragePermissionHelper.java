package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.wework.launch.WwApplicationLike;

/**
 * Asks for the storage permission (and the overlay permission) where a job needs it, through
 * {@link PermissionHelper}.
 */
public final class StoragePermissionHelper {
    /** Hears whether the permission is granted. */
    public interface Callback {
        void call(boolean granted);
    }

    public interface ConfirmCallback extends Callback {
    }

    public interface PermissionCallback extends Callback {
    }

    public interface StoragePermissionCallback extends Callback {
    }

    public interface CancelCallback {
        void cancel();
    }

    private StoragePermissionHelper() {
    }

    public static boolean hasPermission(Context context) {
        return PermissionHelper.hasPermissions(context, PermissionHelper.STORAGE);
    }

    public static boolean isGranted() {
        return hasPermission(WwApplicationLike.getCurApplication());
    }

    /** True when already granted (the callback is then not called); otherwise asks, and the callback answers. */
    public static boolean requestStoragePermission(Context context, Callback callback) {
        return PermissionHelper.checkOrAsk(context, callback::call, PermissionHelper.STORAGE);
    }

    public static boolean checkOrRequest(Context context, boolean showRationale, Callback callback) {
        return requestStoragePermission(context, callback);
    }

    /** The callback answers in either case. */
    public static void requestPermission(Context context, Callback callback) {
        PermissionHelper.requestAndAnswer(context, callback::call, PermissionHelper.STORAGE);
    }

    public static boolean canDrawOverlays() {
        return Settings.canDrawOverlays(WwApplicationLike.getCurApplication());
    }

    /** Explains the overlay permission; going on opens its settings page, and the callback hears which was chosen. */
    public static void showOverlayPermissionDialog(Activity activity, String title, String message,
            Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                    callback.call(true);
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.call(false))
                .setCancelable(false)
                .show();
    }

    /** Tells that a needed permission was refused, offering the app's settings page; cancel calls back. */
    public static void showDeniedDialog(Activity activity, int messageRes, CancelCallback callback) {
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

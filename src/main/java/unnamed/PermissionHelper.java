package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for the runtime permissions a job needs (camera, microphone, contacts, calendar, storage).
 * Granted permissions answer at once; otherwise a screen asks the user through a headless
 * fragment and the callback hears the answer. Without a screen to ask from, the answer is no.
 */
public final class PermissionHelper {
    static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String FRAGMENT_TAG = "PermissionHelper";

    /** Hears whether the permissions are granted. */
    public interface Callback {
        void call(boolean granted);
    }

    public abstract static class PermissionCallback implements Callback {
    }

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when granted already (the callback is then not called); otherwise asks, and the callback answers. */
    static boolean checkOrAsk(Context context, Callback callback, String... permissions) {
        if (hasPermissions(context, permissions)) {
            return true;
        }
        ask(context, permissions, callback);
        return false;
    }

    static void ask(Context context, String[] permissions, Callback callback) {
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            callback.call(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** The camera. */
    public static boolean hasPermission(Context context, Callback callback) {
        return checkOrAsk(context, callback, Manifest.permission.CAMERA);
    }

    /** The microphone. */
    public static boolean requestPermission(Context context, Callback callback) {
        return checkOrAsk(context, callback, Manifest.permission.RECORD_AUDIO);
    }

    /** Storage, to save into the album. */
    public static boolean checkPermission(Context context, Callback callback) {
        return checkOrAsk(context, callback, STORAGE);
    }

    public static void requestContactPermission(Context context, Callback callback) {
        requestAndAnswer(context, callback, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    public static void requestCalendarPermission(Context context, Callback callback) {
        requestAndAnswer(context, callback, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** The callback answers in either case. */
    public static void requestAndAnswer(Context context, Callback callback, String... permissions) {
        if (checkOrAsk(context, callback, permissions)) {
            callback.call(true);
        }
    }

    /** Asks for its permissions once it is attached, answers, and leaves. */
    public static class RequestFragment extends Fragment {
        Callback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                callback.call(granted);
                callback = null;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

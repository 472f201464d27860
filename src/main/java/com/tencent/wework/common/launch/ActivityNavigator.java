package com.tencent.wework.common.launch;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Starts screens for a result with a callback instead of a request code the caller must match.
 * The host screen (an IActivityNavigator) hands its results and permission answers here.
 */
public class ActivityNavigator {
    /** A screen that hands its results to its navigator. */
    public interface IActivityNavigator {
    }

    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public interface PermissionResultCallback {
        void onRequestPermissionsResult(String[] permissions, int[] grantResults);
    }

    private static final WeakHashMap<Activity, ActivityNavigator> NAVIGATORS = new WeakHashMap<>();
    private static final int FIRST_REQUEST_CODE = 0x7000;

    private final WeakReference<Activity> activity;
    private final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<>();
    private final SparseArray<PermissionResultCallback> permissionCallbacks = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    private ActivityNavigator(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static synchronized ActivityNavigator FOR(Activity activity) {
        ActivityNavigator navigator = NAVIGATORS.get(activity);
        if (navigator == null) {
            navigator = new ActivityNavigator(activity);
            NAVIGATORS.put(activity, navigator);
        }
        return navigator;
    }

    public static synchronized void REMOVE(Activity activity) {
        NAVIGATORS.remove(activity);
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        Activity host = activity.get();
        if (host == null) {
            return;
        }
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        host.startActivityForResult(intent, requestCode);
    }

    public void requestPermissions(String[] permissions, PermissionResultCallback callback) {
        Activity host = activity.get();
        if (host == null) {
            return;
        }
        int requestCode = nextRequestCode++;
        permissionCallbacks.put(requestCode, callback);
        host.requestPermissions(permissions, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            resultCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = permissionCallbacks.get(requestCode);
        if (callback != null) {
            permissionCallbacks.remove(requestCode);
            callback.onRequestPermissionsResult(permissions, grantResults);
        }
    }
}

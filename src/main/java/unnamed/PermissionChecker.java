package unnamed;

import android.Manifest;
import android.content.Context;

/** The camera and microphone a live room needs: true when both are granted already, else they are asked for and the callback answers. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public abstract static class PermissionResultCallback implements PermissionHelper.Callback {
    }

    public static boolean checkPermissions(Context context, PermissionResultCallback callback) {
        return PermissionHelper.checkOrAsk(context, callback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }
}

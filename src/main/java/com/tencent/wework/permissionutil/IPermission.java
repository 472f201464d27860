package com.tencent.wework.permissionutil;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionHelper;

/** The app's runtime permissions: which are still missing, and asking for them. */
public interface IPermission {
    static IPermission get() {
        return Impl.INSTANCE;
    }

    /** Asks for those of the permissions not yet granted; the callback hears whether all are. */
    void checkPermission(Context context, PermissionHelper.Callback callback, String... permissions);

    /** The permissions of the list that are not granted. */
    String[] checkNoPermitPermissions(Context context, String[] permissions);

    final class Impl implements IPermission {
        static final Impl INSTANCE = new Impl();

        private Impl() {
        }

        @Override
        public void checkPermission(Context context, PermissionHelper.Callback callback, String... permissions) {
            PermissionHelper.requestAndAnswer(context, callback, permissions);
        }

        @Override
        public String[] checkNoPermitPermissions(Context context, String[] permissions) {
            List<String> missing = new ArrayList<>();
            if (permissions != null) {
                for (String permission : permissions) {
                    if (!PermissionHelper.hasPermissions(context, permission)) {
                        missing.add(permission);
                    }
                }
            }
            return missing.toArray(new String[0]);
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * Guards the entry to the corp's AI bot list (item -200058): it intercepts (with a tip) when the
 * user may not open it, that is while no profile is logged in.
 */
public final class PermissionGuard {
    public static final Companion Companion = new Companion();

    private PermissionGuard() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** True when the entry is stopped. */
        public boolean interceptEntry(Context context) {
            if (AccountManager.isProfileExist()) {
                return false;
            }
            ToastUtil.show(context == null ? "" : context.getString(cn.crec.wxwork.R.string.title_200058));
            return true;
        }
    }
}

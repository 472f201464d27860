package unnamed;

import android.app.Activity;

/** Whether the user may place calls with several people; a toast tells why not. */
public final class PstnPermissionManager {
    private static final PstnPermissionManager INSTANCE = new PstnPermissionManager();

    private PstnPermissionManager() {
    }

    public static PstnPermissionManager get() {
        return INSTANCE;
    }

    /** True (after a toast) when calls with several people are not open to the user: the call engine is not going. */
    public boolean toastPstnPermLimitForMulti(Activity activity) {
        if (PstnManager.get().isPstnEnabled()) {
            return false;
        }
        ToastUtil.show(activity == null ? "" : activity.getString(cn.crec.wxwork.R.string.multi_call_unsupported_tip));
        return true;
    }
}

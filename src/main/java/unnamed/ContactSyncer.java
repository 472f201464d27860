package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The contacts' customer side: what the screens tell the user about the corp's customers. */
public final class ContactSyncer {
    private static final ContactSyncer INSTANCE = new ContactSyncer();

    private ContactSyncer() {
    }

    public static ContactSyncer getInstance() {
        return INSTANCE;
    }

    /** The user has as many customers as allowed and can add no more: the core's message, and the listener when it is closed. */
    public void showCustomerAtTheLimitToAddDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        DialogUtil.showDialog(activity, null, message, activity.getString(cn.crec.wxwork.R.string.common_I_know), null, listener);
    }
}

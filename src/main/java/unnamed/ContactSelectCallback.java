package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.contact.api.IContactItem;

/**
 * The answer of the contact picker: the contacts picked, or that the pick was cancelled. The picker
 * calls onSelectResult; a caller overrides it, or onSelectReulst when it needs neither the
 * confirm flag nor to tell the picker that it handled the result itself.
 */
public abstract class ContactSelectCallback implements SelectResultCallback {

    /** The picker's plain answer: the items picked, or null when it was closed without a pick. */
    @Override
    public void onCallback(Context context, Object[] result) {
        IContactItem[] items = null;
        if (result != null) {
            items = new IContactItem[result.length];
            for (int i = 0; i < result.length; i++) {
                items[i] = (IContactItem) result[i];
            }
        }
        onSelectResult(context instanceof Activity ? (Activity) context : null, result == null, false, items);
    }

    /** True when the callback itself goes on from the picker (the picker then stays as it is). */
    public boolean onSelectResult(Activity activity, boolean isCancel, boolean doneAfterConfirm, IContactItem[] items) {
        onSelectReulst(activity, isCancel, items);
        return false;
    }

    public void onSelectReulst(Activity activity, boolean isCancel, IContactItem[] items) {
    }
}

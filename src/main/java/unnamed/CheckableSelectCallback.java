package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;

/**
 * A picker's result callback that also gets the state of the bar's check box. It answers true when
 * it handles the result itself (the picker then stays open); isAsyncResult tells that its answer
 * comes later.
 */
public interface CheckableSelectCallback extends IntentCallback {
    boolean onSelectResult(Activity activity, boolean isCreate, boolean checked, IContactItem[] items);

    boolean isAsyncResult();
}

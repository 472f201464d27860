package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;

/** A picker's result callback that also learns how the picked messages are to be forwarded. */
public interface OpTypeSelectCallback extends IntentCallback {
    void onCallback(Activity activity, IContactItem[] items, int forwardOpType);
}

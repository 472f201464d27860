package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;

/** A picker's result callback (the params' onSelectResult) that takes the picked items as such. */
public interface OnSelectResultCallback extends IntentCallback {
    void onSelectResult(Activity activity, boolean isCreate, IContactItem[] items);
}

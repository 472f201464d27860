package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Conversation;

/** The picker's result callback when an external group is made from the picked members. */
public interface ExternalGroupSelectCallback extends OnSelectResultCallback {
    void onSelectResult(Activity activity, boolean isCreate, Conversation conversation, IContactItem[] items);
}

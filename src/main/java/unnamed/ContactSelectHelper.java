package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;

/** Picks contacts through the common picker (CommonSelectActivity) and reads back what was picked. */
public final class ContactSelectHelper {
    private ContactSelectHelper() {
    }

    /** Opens the picker for a result, with the ids given already picked. */
    public static void startSelect(Fragment fragment, int requestCode, long[] selectedIds, long[] disabledIds) {
        CommonSelectFragment_CommonSelectParams params = new CommonSelectFragment_CommonSelectParams();
        params.selectInitIds = selectedIds;
        params.disabledItemIds = disabledIds;
        fragment.startActivityForResult(SelectIntentHelper.obtainIntent(fragment.getContext(), params), requestCode);
    }

    /** The items the picker handed back (it keeps them in DataCacheManager); null without any. */
    public static ContactItem[] getSelectedItems(Intent data) {
        Object result = DataCacheManager.getInstance().take("extra_key_select_result");
        if (!(result instanceof IContactItem[])) {
            return null;
        }
        IContactItem[] items = (IContactItem[]) result;
        ContactItem[] picked = new ContactItem[items.length];
        for (int i = 0; i < items.length; i++) {
            picked[i] = (ContactItem) items[i];
        }
        return picked;
    }
}

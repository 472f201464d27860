package unnamed;

import com.tencent.wework.contact.controller.CommonSelectFragment;
import com.tencent.wework.contact.model.ContactItem;

import java.util.List;

/** Applies the host's selection changes to a picker page: added rows checked, removed rows cleared. */
public final class ContactItemListenerHelper {
    private ContactItemListenerHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void onItemsChanged(CommonSelectFragment fragment, List added, List removed, List addedDepartments,
            List removedDepartments) {
        CommonSelectAdapter adapter = fragment == null ? null : fragment.adapter;
        if (adapter == null) {
            return;
        }
        adapter.updateSelectState((List<ContactItem>) added, true);
        adapter.updateSelectState((List<ContactItem>) addedDepartments, true);
        adapter.updateSelectState((List<ContactItem>) removed, false);
        adapter.updateSelectState((List<ContactItem>) removedDepartments, false);
        adapter.notifyDataSetChanged();
    }
}

package unnamed;

import com.tencent.wework.contact.controller.ContactListFragment;
import com.tencent.wework.contact.model.ContactItem;

/** The screen that hosts the contact list while members are picked in batch (to move them). */
public interface IBatchSelectHost {
    /** The list entered (true) or left batch mode. */
    void onBatchModeChanged(boolean batchMode);

    /** A member row was picked or unpicked in batch mode. */
    void onItemSelectChanged(ContactListFragment fragment, ContactItem item, boolean selected);
}

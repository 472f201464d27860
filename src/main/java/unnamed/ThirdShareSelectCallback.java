package unnamed;

import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;

/** The picker's answer to the third-party share dialog: once confirmed, the picked chats are its result and the picker closes. */
public class ThirdShareSelectCallback implements ShareConfirmCallback, AddFavoriteCallback {
    private final CommonSelectActivity activity;
    private final ContactItem[] items;

    public ThirdShareSelectCallback(CommonSelectActivity activity, ContactItem[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onResult(boolean confirmed, RichInputState inputState) {
        if (confirmed && activity != null) {
            activity.setSelectResult(items, null);
            activity.finish();
        }
    }
}

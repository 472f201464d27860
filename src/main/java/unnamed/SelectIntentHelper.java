package unnamed;

import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.weworklocal.msg.api.ICrossDeployUtil;

/** The contact picker's forward rules under the name the preview and favourites code use: {@link ICrossDeployUtil}. */
public final class SelectIntentHelper {
    private SelectIntentHelper() {
    }

    public static ICrossDeployUtil getInstance() {
        return MK.service(ICrossDeployUtil.class);
    }

    public static ICrossDeployUtil get() {
        return getInstance();
    }

    /** Where a picker is opened from (its intent's "extra_key_select_from"): the chat list. */
    public static final int SELECT_FROM_CHAT_LIST = 1;

    /** The picker was opened from the chat list. */
    public static boolean isFromChatList(Intent intent) {
        return intent != null && intent.getIntExtra("extra_key_select_from", 0) == SELECT_FROM_CHAT_LIST;
    }
}

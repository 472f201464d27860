package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.User;

/** The profile of a conversation's API user (a sender that posts through the open API): its name and corp. */
public final class ApiUserProfileHelper {
    private ApiUserProfileHelper() {
    }

    public static void showProfile(Activity activity, long senderId, long conversationLocalId) {
        User user = ConversationEngine.getInstance().getUserCached(senderId, null, false);
        if (activity == null || user == null) {
            return;
        }
        DialogUtil.showAlert(activity, user.getDisplayName(), user.getCorpName(), WwUtil.getString(android.R.string.ok), null);
    }
}

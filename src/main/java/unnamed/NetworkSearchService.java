package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.User;

/** The friends part's entries that other screens open: adding a user as a friend. */
public final class NetworkSearchService {
    private static final NetworkSearchService INSTANCE = new NetworkSearchService();
    private static final String FRIEND_ADD_VERIFY_ACTIVITY = "com.tencent.wework.friends.controller.FriendAddVerifyActivity";

    private NetworkSearchService() {
    }

    public static NetworkSearchService getInstance() {
        return INSTANCE;
    }

    public static NetworkSearchService get() {
        return INSTANCE;
    }

    /**
     * Opens the friend request page (FriendAddVerifyActivity) for the user, with where the request
     * comes from (sourceType) and the message type it answers (msgType, -1 for none); false when
     * the page can't be opened.
     */
    public boolean startFriendAddVerifyActivity(Context context, User user, int sourceType, int msgType) {
        if (context == null || user == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, FRIEND_ADD_VERIFY_ACTIVITY);
        intent.putExtra("extra_key_user_vid", user.getRemoteId());
        intent.putExtra("extra_key_source_type", sourceType);
        intent.putExtra("extra_key_msg_type", msgType);
        return WwUtil.startActivitySafelyNewTask(context, intent);
    }

    /**
     * Where a corp's information comes from, as a friend's corp card says it: the name the corp was
     * authenticated under for an authenticated corp, otherwise the user's own registration.
     */
    public String getFriendCorpInformationSource(com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo corpBriefInfo,
            com.tencent.weworklocal.foundation.model.User user) {
        if (corpBriefInfo != null && (corpBriefInfo.corpStat == 2 || corpBriefInfo.corpStat == 5)) {
            return NullSafeStrings.nonNull(corpBriefInfo.corpFullName);
        }
        return com.tencent.wework.common.utils.WwUtil.getStringRes(cn.crec.wxwork.R.string.friends_add_enterprise_info_come_personal_register);
    }
}

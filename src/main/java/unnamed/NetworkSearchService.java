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

    private static final String FRIENDS_ADD_ACTIVITY = "com.tencent.wework.friends.controller.FriendsAddActivity";
    private static final String OUT_FRIEND_LIST_ACTIVITY = "com.tencent.wework.friends.controller.OutFriendListActivity";

    /** Asks the core to sync the user's outside contacts again. */
    public void refreshContactNodes() {
        com.tencent.weworklocal.foundation.logic.ContactService.getService().SyncContactList(4);
    }

    /** Stars (important) or unstars a contact. */
    public void setImportantContact(long vid, boolean important) {
        com.tencent.weworklocal.foundation.logic.ProfileSettings settings = com.tencent.weworklocal.foundation.logic.ProfileSettings.getService();
        if (!important) {
            settings.setContactUnStar(vid);
            return;
        }
        long[] stars = settings.getContactStarList();
        long[] more = stars == null ? new long[1] : java.util.Arrays.copyOf(stars, stars.length + 1);
        more[more.length - 1] = vid;
        settings.setContactStars(more);
    }

    /** The menu of ways to add contacts. */
    public Class<?> getFriendsAddMenuActivityClass() {
        return com.tencent.wework.friends.controller.FriendsAddMenuActivity.class;
    }

    /** Whether the user's detail may be opened: a user the core knows. */
    public boolean checkUserValidity(android.app.Activity activity, User user, Object extra) {
        return user != null && user.getRemoteId() != 0L;
    }

    /** The contacts of a folder of the contact list: the outside contacts the core has synced. */
    public void getMatchedContactList(int projection, IMatchedContactListCallback callback) {
        User[] users = com.tencent.weworklocal.foundation.logic.ContactService.getService().GetCachedContactList();
        java.util.List<com.tencent.wework.contact.api.IContactItem> items = new java.util.ArrayList<>();
        if (users != null) {
            for (User user : users) {
                items.add(new com.tencent.wework.contact.model.ContactItem(1, user, false));
            }
        }
        callback.onGetMatchedContactList(0, String.valueOf(projection), items, 0, "", true);
    }

    /** How many new recommended contacts of the type the core holds. */
    public int getNewRecommendNum(int type) {
        return com.tencent.weworklocal.foundation.logic.ContactService.getService().getNewRecommendNum(type);
    }

    /**
     * The add-contacts screen on its tab (1: the recommendations, when some are new), with the count of
     * new ones: the list of new contacts (list type 5), where the new ones are marked, on either tab.
     */
    public Intent obtainIntent_FriendAddTabActivity(Context context, int tab, int newRecommendCount) {
        com.tencent.wework.friends.api.FriendsAddActivity_Params params = new com.tencent.wework.friends.api.FriendsAddActivity_Params();
        params.mFriendType = 5;
        return obtainIntent_FriendsAddActivity(context, params);
    }

    public Intent obtainIntent_FriendsAddActivity(Context context, com.tencent.wework.friends.api.FriendsAddActivity_Params params) {
        return new Intent().setClassName(context, FRIENDS_ADD_ACTIVITY).putExtra("extra_key_intent_data_params", params);
    }

    public Intent obtainIntent_OutFriendListActivity(Context context, com.tencent.wework.friends.api.OutFriendListActivityKey$Params params) {
        return new Intent().setClassName(context, OUT_FRIEND_LIST_ACTIVITY).putExtra("extra_key_intent_data_params", params);
    }

    /** The friend search's last refresh is forgotten with the account (it keeps none: each search asks anew). */
    public void resetLastRefreshTime() {
        Logger2.info("NetworkSearchService", "resetLastRefreshTime");
    }

    private boolean fromCustomerServiceTellAdmin;

    /** Whether the admin list is opened to tell an admin about the customer service's verification. */
    public void setFromCustomerServiceTellAdmin(boolean from) {
        fromCustomerServiceTellAdmin = from;
    }

    /** Opens the contact picker under the title, for the member to pick the admin to tell (type: what about). */
    public void openSelectAdminList(com.tencent.wework.common.controller.SuperActivity activity, int type, String title) {
        com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams params = new com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams();
        params.title = title;
        params.multiSelect = false;
        params.reportSense = type;
        WwUtil.startActivity(activity, SelectIntentHelper.obtainIntent(activity, params));
    }
}

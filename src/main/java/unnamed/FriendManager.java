package unnamed;

import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.model.User;

/** The login user's outside friends: the users added to its contacts. */
public final class FriendManager {
    private static final FriendManager INSTANCE = new FriendManager();

    private FriendManager() {
    }

    public static FriendManager getInstance() {
        return INSTANCE;
    }

    public static FriendManager get() {
        return INSTANCE;
    }

    /** The user is among the login user's friends (outside contacts added). */
    public boolean isFriendOrOtherContact(User user) {
        return user != null && isOutFriend(user.getRemoteId());
    }

    public boolean isOutFriend(long vid) {
        return UserInfo.isFriend(vid);
    }

    /** A colleague: a user of the login user's own enterprise. */
    public boolean isWorkMate(User user) {
        return user != null && AccountManager.getInstance().isCurrentEnterpriseUser(user);
    }

    /** The keyword as a contact search takes it: without blanks around it or inside a number. */
    public String trimSearchKeyIfNeed(String key) {
        if (key == null) {
            return "";
        }
        String trimmed = key.trim();
        String digits = trimmed.replace(" ", "").replace("-", "");
        return !digits.isEmpty() && digits.matches("\\+?[0-9]+") ? digits : trimmed;
    }

    /**
     * Looks the keyword (a phone number or mail address) up among all users, as the core finds them
     * on the server, and shows the users found in the friend search's results.
     */
    public void searchNetWorkContact(final android.app.Activity activity, final String key) {
        com.tencent.weworklocal.foundation.logic.ContactService.getService().GetContactByCode(0, key,
                new com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {
                        if (activity == null || errorCode != 0 || users == null || users.length == 0) {
                            return;
                        }
                        com.tencent.wework.friends.api.FriendSearchResultActivity_Param param =
                                new com.tencent.wework.friends.api.FriendSearchResultActivity_Param();
                        param.setSearchKey(key);
                        com.tencent.wework.friends.controller.FriendSearchResultActivity.start(activity, users, param);
                    }
                });
    }

    /** The add-contacts menu screen's intent, opened with the params given. */
    public android.content.Intent obtainIntent_FriendAddMenu3rdActivity(android.content.Context context,
            com.tencent.wework.friends.api.FriendAddMenu3rdActivity_Params params) {
        return com.tencent.wework.friends.controller.FriendAddMenu3rdActivity.createIntent(context, params);
    }

    /**
     * The list of the corp's admins, for a member to ask one of them (with the default message, from
     * the scene given): the admin list the disk opens (IQyDisk.openSelectAdminList).
     */
    public void openSelectAdminList(com.tencent.wework.common.controller.SuperActivity activity, int from, String defaultMessage) {
        com.tencent.wecomponent.MK.service(com.tencent.wework.qydisk.api.IQyDisk.class).openSelectAdminList(activity, false);
    }
}

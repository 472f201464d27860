package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.User;

/** What the add-contacts screens do with a contact to add. */
public final class FriendOperationHelper {
    private FriendOperationHelper() {
    }

    /** Adding a chat-app user: the search for chat-app users to add; false when it can't open. */
    public static boolean startAddWechatFriend(Activity activity) {
        if (activity == null) {
            return false;
        }
        return WwUtil.startActivitySafely(activity, com.tencent.wework.friends.controller.WechatFriendAddSearchActivity.createIntent(activity,
                new com.tencent.wework.friends.controller.WechatFriendAddSearchActivity.Params()));
    }

    /** Adding a chat-app user from a list of contacts to add (fromSelf: for the user's own account; sourceType: the list). */
    public static boolean startAddWxFriend(Activity activity, boolean fromSelf, int sourceType) {
        return startAddWechatFriend(activity);
    }

    /**
     * Gives each contact of a list the index letter of its name (the first letter of its spelling,
     * '#' for anything else), which the list's index shows.
     */
    public static void assignIndexTitles(java.util.List<com.tencent.wework.contact.api.IContactItem> items, int friendType,
            java.util.HashMap<String, ContactItem2> phoneContacts, String[] indexTitles) {
        if (items == null) {
            return;
        }
        for (com.tencent.wework.contact.api.IContactItem item : items) {
            if (item instanceof com.tencent.wework.contact.model.ContactItem) {
                com.tencent.wework.contact.model.ContactItem contact = (com.tencent.wework.contact.model.ContactItem) item;
                contact.mSectionIndex = String.valueOf(DepartmentAsyncLoader.getIndexChar(contact));
            }
        }
    }

    /** The state of the chat-app contacts' sync: 0, none running (the chat app's sign-in can't be had here). */
    public static int getWxSyncState() {
        return 0;
    }

    /** Tells the user the chat-app contacts are still being synced. */
    public static void showWxSyncTips(Activity activity) {
        ToastUtil.showToast(activity.getString(cn.crec.wxwork.R.string.login_waiting));
    }

    /** Whether the user's application can be accepted: the callback hears 0 for a user who is no contact yet, 202 for a contact. */
    public static void passFriendApply(Activity activity, User user, FriendOperationCallback callback) {
        callback.onResult(user != null && com.tencent.wework.login.api.UserInfo.isFriend(user.getRemoteId()) ? 202 : 0);
    }

    /** An application can be accepted from a user the core knows. */
    public static boolean checkCanPassApply(Activity activity, User user, Object extra) {
        return user != null && user.getRemoteId() != 0L;
    }

    /** The corp's limit of outside contacts leaves room for one more: the corp allows outside contacts. */
    public static boolean checkPassApplyLimit(Activity activity, User user, Object extra) {
        return AppChannelUtil.getInstance().isCorpAllowOutFriend();
    }

    /** The user asked for must verify the request first. */
    public static void showNeedVerifyDialog(Activity activity, long friendId) {
        DialogUtil.showDialog(activity, null, activity.getString(cn.crec.wxwork.R.string.friend_add_need_verify_tips),
                activity.getString(cn.crec.wxwork.R.string.common_ok), null);
    }

    /** The user asked for doesn't take requests (the message says why). */
    public static void showNoPermissionDialog(android.content.Context context, String message) {
        DialogUtil.showDialog(context, null, message, context.getString(cn.crec.wxwork.R.string.common_ok), null);
    }

    /** Accepting the user's application failed: the core's message, else the code. */
    public static void showPassFriendError(Activity activity, int errorCode, String message, User user) {
        ToastUtil.showToast(android.text.TextUtils.isEmpty(message)
                ? activity.getString(cn.crec.wxwork.R.string.friend_add_pass_failed, errorCode) : message);
    }

    /** The corp doesn't let its members add outside contacts. */
    public static void showNotAllowAddOutFriendDialog(Activity activity) {
        DialogUtil.showDialog(activity, null, activity.getString(cn.crec.wxwork.R.string.friend_add_not_allow_out_friend),
                activity.getString(cn.crec.wxwork.R.string.common_ok), null);
    }

    /**
     * True when the user's real name is on record; otherwise a dialog (title, 0 for none, message
     * and button: string resources) says that it is needed first, and false.
     */
    public static boolean realNameCheck(Activity activity, LoginUserInfo userInfo, int titleRes, int messageRes, int okRes) {
        if (userInfo != null && userInfo.isRealNameVerified()) {
            return true;
        }
        DialogUtil.showAlert(activity, titleRes == 0 ? null : activity.getString(titleRes), activity.getString(messageRes),
                activity.getString(okRes), null);
        return false;
    }

    /** The id the core's contact operations name a user by: the user's vid. */
    public static String getContactOperateId(User user) {
        return user == null ? "" : String.valueOf(user.getRemoteId());
    }

    /** The invite to the user's own chat-app account went out. */
    public static void onSelfWechatInviteSent() {
        Logger2.info("FriendOperationHelper", "onSelfWechatInviteSent");
    }

    /** The corp's limit of customers is reached and may be raised: the core's message says how. */
    public static void showExpandCustomerLimitDialog(Activity activity, String message) {
        DialogUtil.showDialog(activity, null, message, activity.getString(cn.crec.wxwork.R.string.common_I_know), null);
    }
}

/*
 * Keeps the show and dismiss state of friend-related tips and guides in two preference stores from
 * ConfigStore. Add-friend tip state sits in the default config under fixed keys.
 * shouldShowAddFriendTips combines a search count of at least 3, the stored deadline and a channel
 * check. Accept-guide flags sit in the common config under keys suffixed with the account gid, so
 * each account keeps its own flags, which read as true until written.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.wecomponent.MK;
import com.tencent.wework.login.api.IAccount;

import java.util.Calendar;

public class WechatFriendTips {
    private static final String SUFFIX_ADD_FRIEND_TIPS_CLICKED = "add_wechat_friend_tips_is_clicked";
    private static final String SUFFIX_ADD_FRIEND_TIPS_DEADLINE = "add_wechat_friend_tips_deadline";
    private static final String SUFFIX_KEY_SHOW_WECHAT_FRIEND_DIALOG =
            "key_show_wechat_friend_application_accept_guide_dialog";
    private static final String SUFFIX_KEY_SHOW_WECHAT_FRIEND_VIEW =
            "key_show_wechat_friend_application_accept_guide_view";
    private static final String SUFFIX_KEY_SHOW_WECHAT_FRIEND_ITEM_VIEW =
            "key_show_wechat_friend_application_accept_item_view";

    /**
     * Returns local midnight of today plus the offset in days. The 24L makes the product long, so
     * large offsets don't overflow int. Example: offset 2 called at 15:00 gives midnight two days
     * ahead.
     */
    public static long getDayStartMillis(int deadlineOffsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + deadlineOffsetDays * 24L * 60 * 60 * 1000;
    }

    public static String getAcceptGuideDialogKey() {
        // Key is the constant text, an underscore and the gid as a string; gid 7 gives the
        // constant followed by "_7".
        return TextUtils.concat(SUFFIX_KEY_SHOW_WECHAT_FRIEND_DIALOG, "_", String.valueOf(MK.service(IAccount.class).getGid())).toString();
    }

    public static String getAcceptGuideViewKey() {
        return TextUtils.concat(SUFFIX_KEY_SHOW_WECHAT_FRIEND_VIEW, "_", String.valueOf(MK.service(IAccount.class).getGid())).toString();
    }

    public static String getAcceptItemViewKey() {
        return TextUtils.concat(SUFFIX_KEY_SHOW_WECHAT_FRIEND_ITEM_VIEW, "_", String.valueOf(MK.service(IAccount.class).getGid())).toString();
    }

    public static boolean isTipsClicked() {
        return ConfigStore.getInstance().getDefaultConfig().getBoolean(SUFFIX_ADD_FRIEND_TIPS_CLICKED, false);
    }

    public static boolean shouldShowAcceptGuideDialog() {
        return ConfigStore.getInstance().getCommonConfig().getBoolean(getAcceptGuideDialogKey(), true);
    }

    public static boolean shouldShowAcceptGuideView() {
        return ConfigStore.getInstance().getCommonConfig().getBoolean(getAcceptGuideViewKey(), true);
    }

    public static boolean shouldShowAddFriendTips() {
        // All three must hold; the deadline check passes when no deadline has been stored.
        return isFromSearchCountEnough() && isWithinTipsDeadline() && !AppChannelUtil.getInstance().isTencent();
    }

    public static boolean isFromSearchCountEnough() {
        return ConfigStore.getInstance().getDefaultConfig()
                .getInt("add_wechat_friend_from_search_count", 0) >= 3;
    }

    public static boolean isWithinTipsDeadline() {
        long dateMillis = ConfigStore.getInstance().getDefaultConfig().getLong(SUFFIX_ADD_FRIEND_TIPS_DEADLINE, 0L);
        // A stored value of 0 or less means no deadline; otherwise the tip shows only before that
        // instant.
        return dateMillis <= 0 || System.currentTimeMillis() < dateMillis;
    }

    public static void markTipsClicked() {
        ConfigStore.getInstance().getDefaultConfig().putBoolean(SUFFIX_ADD_FRIEND_TIPS_CLICKED, true);
    }

    public static void setTipsDeadline(int deadlineOffsetDays) {
        // Example: a stored deadline at midnight in 5 days with offset 3 gives midnight in 3 days,
        // which is earlier and is written. Offset 7 leaves the stored value.
        long dateMillis = getDayStartMillis(deadlineOffsetDays);
        final PreferenceStore userConfig = ConfigStore.getInstance().getDefaultConfig();
        long currentDate = userConfig.getLong(SUFFIX_ADD_FRIEND_TIPS_DEADLINE, 0L);
        // Only move the deadline earlier; an unset deadline is always replaced
        if (currentDate <= 0 || currentDate > dateMillis) {
            userConfig.putLong(SUFFIX_ADD_FRIEND_TIPS_DEADLINE, dateMillis);
        }
    }

    public static void setAcceptGuideDialogShown(boolean bShowAcceptDialogGuide) {
        // Writes the flag as given, so passing false makes shouldShowAcceptGuideDialog return
        // false for this account from then on.
        ConfigStore.getInstance().getCommonConfig().putBoolean(getAcceptGuideDialogKey(), bShowAcceptDialogGuide);
    }

    public static void setAcceptItemViewShown(boolean bShowAcceptItemView) {
        ConfigStore.getInstance().getCommonConfig().putBoolean(getAcceptItemViewKey(), bShowAcceptItemView);
    }
}

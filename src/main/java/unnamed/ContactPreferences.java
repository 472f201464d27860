package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The contact list's own settings, kept in a key-value store: one-time report flags, the last group-corp fetch time
 * of each user, and the red points of the outside-friend and friend-add entries.
 */
public final class ContactPreferences {
    private static final ContactPreferences INSTANCE = new ContactPreferences();

    private ContactPreferences() {
    }

    public static ContactPreferences getInstance() {
        return INSTANCE;
    }

    public MMKV getStorage() {
        return MMKV.mmkvWithID("contact_preferences");
    }

    public static long getGroupCorpFetchTime(String userKey) {
        return INSTANCE.getStorage().getLong("group_corp_fetch_time_" + userKey, 0L);
    }

    public static void setGroupCorpFetchTime(long time, String userKey) {
        INSTANCE.getStorage().putLong("group_corp_fetch_time_" + userKey, time);
    }

    public static boolean hasOutFriendRedPoint(long vid) {
        return INSTANCE.getStorage().getBoolean("out_friend_red_point_" + vid, false);
    }

    public static void setOutFriendRedPoint(boolean show, long vid) {
        INSTANCE.getStorage().putBoolean("out_friend_red_point_" + vid, show);
    }

    public static void setFriendAddRedPoint(boolean show, long gid) {
        INSTANCE.getStorage().putBoolean("friend_add_red_point_" + gid, show);
    }
}

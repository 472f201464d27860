package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The tip under the chat-app friend search that explains how to add a chat-app user: shown until it
 * has been tapped or has shown the number of times its screen allows, kept on the device.
 */
public final class AddFriendTipsHelper {
    private static final String PREFS = "add_friend_tips";
    private static final String KEY_CLICKED = "clicked";
    private static final String KEY_SHOWN = "shown";
    private static final String KEY_MAX_SHOWN = "max_shown";

    private AddFriendTipsHelper() {
    }

    private static SharedPreferences prefs() {
        return WwUtil.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isTipsClicked() {
        return prefs().getBoolean(KEY_CLICKED, false);
    }

    /** Not tapped yet and shown fewer times than allowed (until a screen says otherwise, once). */
    public static boolean shouldShowTips() {
        SharedPreferences prefs = prefs();
        return !prefs.getBoolean(KEY_CLICKED, false) && prefs.getInt(KEY_SHOWN, 0) < prefs.getInt(KEY_MAX_SHOWN, 1);
    }

    /** The tip was shown once more; it may show maxTimes times in all. */
    public static void recordTipsShown(int maxTimes) {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt(KEY_SHOWN, prefs.getInt(KEY_SHOWN, 0) + 1).putInt(KEY_MAX_SHOWN, maxTimes).apply();
    }

    public static void recordTipsClick() {
        prefs().edit().putBoolean(KEY_CLICKED, true).apply();
    }
}

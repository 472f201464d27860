package unnamed;

import com.tencent.wework.R;

/**
 * Toast texts for a send refused by the group's mute rules: 27 when the whole group is muted,
 * 28 when only the owner and admins may speak.
 */
public final class SendErrorTips {
    private SendErrorTips() {
    }

    public static String forCode27() {
        return TextResUtil.getString(R.string.msg_send_error_all_ban);
    }

    public static String forCode28() {
        return TextResUtil.getString(R.string.msg_send_error_owner_ban);
    }
}

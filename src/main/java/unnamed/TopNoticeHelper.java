package unnamed;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;

/** Reads the message pinned at the top of a group from the conversation's extras. */
public final class TopNoticeHelper {
    public static final TopNoticeHelper INSTANCE = new TopNoticeHelper();

    private TopNoticeHelper() {
    }

    /** The pinned message, or null when the group has none. */
    public WwMessage.Message getTopNotice(WwConversation.Extras extras) {
        return extras == null || extras.topNoticeMsg == null ? null : extras.topNoticeMsg.message;
    }

    /** When the pinned message was sent (seconds), 0 when there is none. */
    public long getTopNoticeTime(WwConversation.Extras extras) {
        WwMessage.Message message = getTopNotice(extras);
        return message == null ? 0L : message.sendTime;
    }
}

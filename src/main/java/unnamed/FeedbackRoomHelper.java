package unnamed;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

/** The help-and-feedback room: its own member is the help-and-feedback application. */
public final class FeedbackRoomHelper {
    private FeedbackRoomHelper() {
    }

    public static boolean isFeedbackRoomUser(User user) {
        return user != null && ConversationItem.isHelpAndFeedbackApp(user.getRemoteId());
    }
}

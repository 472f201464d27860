package unnamed;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;

/** The colleague board's unread state: its notices to the user, as the board service keeps them. */
public final class ColleagueUnreadUtils {
    private ColleagueUnreadUtils() {
    }

    /** The board's notices up to now count as read. */
    public static void markRead() {
        ColleagueBbsService.getService().recordOpenAppReadMaxSeq();
    }

    /** True while a reply or comment to the user is unread. */
    public static boolean hasRedPoint() {
        ColleagueBbsProtocol.NoticeUnReadDigest digest = ColleagueBbsService.getService().getNoticeUnreadCount();
        return digest != null && (digest.replyMeCount > 0 || digest.commentMeCount > 0);
    }
}

package unnamed;

import com.tencent.feedback.eup.CrashReport;
import com.tencent.wework.common.utils.WwUtil;

/** What follows the crash reporter's set-up: its reports carry the logged-in user, when there is one. */
public final class PostCrashInit {
    private PostCrashInit() {
    }

    public static void run() {
        if (AccountManager.isCurrentProfileLogin()) {
            CrashReport.setUserId(WwUtil.appContext, String.valueOf(AccountManager.getLoginUserId()));
        }
    }
}

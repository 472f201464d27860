package unnamed;

import com.tencent.weworklocal.foundation.model.BaseUser;

import java.util.Collection;

/** The interflow with WeChat: which users are WeChat users. */
public class InterflowManager {
    private static final InterflowManager INSTANCE = new InterflowManager();

    public static InterflowManager getInstance() {
        return INSTANCE;
    }

    /** Whether one of the users (vids) is a WeChat user. */
    public boolean hasWechatUsers(Collection<Long> vids) {
        if (vids != null) {
            for (Long vid : vids) {
                if (vid != null && BaseUser.isWeixinXidUser(vid)) {
                    return true;
                }
            }
        }
        return false;
    }
}

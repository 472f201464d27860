package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContactManager;

/** Reaches the contact manager service ({@link IContactManager}), which tells WeChat contacts and strangers apart. */
public final class WechatStrangerHelper {
    private WechatStrangerHelper() {
    }

    public static IContactManager get() {
        return MK.service(IContactManager.class);
    }

    public static IContactManager getInstance() {
        return MK.service(IContactManager.class);
    }
}

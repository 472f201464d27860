package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IUserManager;

/** The users' service (their contact data: WeChat users, names) as the message manager reaches it. */
public final class AccountManagerProvider {
    private AccountManagerProvider() {
    }

    public static IUserManager AccountInstance() {
        return MK.service(IUserManager.class);
    }
}

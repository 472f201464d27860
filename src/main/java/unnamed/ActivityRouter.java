package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;

/**
 * Reaches the contact service ({@link IContact}, which declares every member called through here):
 * the contact screens, items and helpers.
 */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static IContact getInstance() {
        return MK.service(IContact.class);
    }

    public static IContact get() {
        return MK.service(IContact.class);
    }
}

package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;

/** Reaches the contact service ({@link IContact}): its contact items and the data providers of its chooser. */
public final class ContactHelper {
    private ContactHelper() {
    }

    public static IContact impl() {
        return MK.service(IContact.class);
    }
}

package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.IContact;

/** Reaches the contact service ({@link IContact}), which builds the contact screens' intents and items. */
public final class ContactFragmentFactory {
    private ContactFragmentFactory() {
    }

    public static IContact get() {
        return MK.service(IContact.class);
    }

    public static IContact getInstance() {
        return MK.service(IContact.class);
    }
}

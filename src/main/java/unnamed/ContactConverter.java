package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.util.List;

/** Turns the phone-contact lists' other kinds of entries into address-book contacts, and contact items into member rows. */
public final class ContactConverter {
    private static final ContactConverter INSTANCE = new ContactConverter();

    private ContactConverter() {
    }

    public static ContactConverter getInstance() {
        return INSTANCE;
    }

    /** A frequently called number as a contact of its name (its number when it has none) and number. */
    public static ContactItem2 fromHotContact(HotContact hotContact) {
        String name = hotContact.getName() == null || hotContact.getName().isEmpty() ? hotContact.getPhone() : hotContact.getName();
        return new ContactItem2(name, hotContact.getPhone());
    }

    /** The member rows (users and departments) of contact items. */
    public List<ContactEntry> fromContactArray(IContactItem[] items) {
        return CustomerServiceGroupManager.arrayToContactEntries(items);
    }

    public List<ContactEntry> fromContactList(List<IContactItem> items) {
        return CustomerServiceGroupManager.toContactEntries(items);
    }

    /** Brings the users and departments a service group names into the caches; the callback hears when they are there. */
    public void loadServiceGroupMembers(WwCustomer.ServiceGroupData groupData, ServiceGroupResultCallback callback) {
        CustomerServiceGroupManager.getInstance().refreshSingleGroup(groupData, callback);
    }
}

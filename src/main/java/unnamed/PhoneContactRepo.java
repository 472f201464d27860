package unnamed;

import android.content.Context;

/** Lookups in the phone's address book (as PhoneContactSyncManager last read it) for the phone-contact lists. */
public final class PhoneContactRepo {
    private PhoneContactRepo() {
    }

    /** The contact saved with this number (compared as PhoneUtil parses it), or null. */
    public static ContactItem2 findByPhone(Context context, String phone) {
        java.util.Map<String, ContactItem2> contacts = PhoneContactSyncManager.getInstance().getContactMap();
        ContactItem2 contact = contacts.get(phone);
        String wanted = PhoneUtil.parsePhone(phone);
        if (contact != null || wanted == null) {
            return contact;
        }
        for (ContactItem2 candidate : contacts.values()) {
            if (wanted.equals(PhoneUtil.parsePhone(candidate.phone))) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The address-book id of the contact the app saves for its call line's numbers (incoming or
     * outgoing), which the lists leave out; this build saves no such contact, so 0, the id of none.
     */
    public static Long getPstnContactId(boolean incoming) {
        return 0L;
    }
}

package unnamed;

/** Turns the phone-contact lists' other kinds of entries into address-book contacts. */
public final class ContactConverter {
    private ContactConverter() {
    }

    /** A frequently called number as a contact of its name (its number when it has none) and number. */
    public static ContactItem2 fromHotContact(HotContact hotContact) {
        String name = hotContact.getName() == null || hotContact.getName().isEmpty() ? hotContact.getPhone() : hotContact.getName();
        return new ContactItem2(name, hotContact.getPhone());
    }
}

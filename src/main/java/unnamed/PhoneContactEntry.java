package unnamed;

/** One number of an address-book contact as a row of the phone-contact lists (a contact with two numbers gives two rows). */
public class PhoneContactEntry extends PhoneContactBaseInfo {
    private final int phoneIndex;

    public PhoneContactEntry(ContactItem2 contact, int phoneIndex) {
        this.phoneIndex = phoneIndex;
        this.contactId = contact.id;
        this.displayName = contact.name == null ? "" : contact.name;
        this.indexLetter = contact.getIndexLetter();
        for (ContactItem2.Phone phone : contact.phones) {
            this.phones.add(phone.phone);
        }
    }

    /** The row's own number. */
    @Override
    public String getPhone() {
        return phoneIndex >= 0 && phoneIndex < phones.size() ? phones.get(phoneIndex) : super.getPhone();
    }
}

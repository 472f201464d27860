package unnamed;

/** A contact of the phone's address book: the name it is saved under and its number. */
public class ContactItem2 {
    public final String name;
    public final String phone;

    public ContactItem2(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A contact of the phone's address book: the name it is saved under and its number(s), with its id there. */
public class ContactItem2 {
    public final String name;
    public final String phone;
    /** The address book's id of the contact (0 when not known). */
    public long id;
    /** Every number saved for the contact, the first being phone. */
    public final List<Phone> phones = new ArrayList<>();

    /** One number of a contact. */
    public static class Phone {
        public final String phone;

        public Phone(String phone) {
            this.phone = phone;
        }
    }

    public ContactItem2(String name, String phone) {
        this.name = name;
        this.phone = phone;
        if (phone != null && !phone.isEmpty()) {
            phones.add(new Phone(phone));
        }
    }

    /** The letter the contact is listed under: its name's first letter, upper case, or "#". */
    public String getIndexLetter() {
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}

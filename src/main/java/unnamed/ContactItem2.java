package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;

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
    /** Every mail address saved for the contact. */
    public final List<String> emails = new ArrayList<>();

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

    public List<String> getPhones() {
        List<String> numbers = new ArrayList<>(phones.size());
        for (Phone number : phones) {
            numbers.add(number.phone);
        }
        return numbers;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getFirstPhone() {
        return phones.isEmpty() ? null : phones.get(0).phone;
    }

    public String getFirstEmail() {
        return emails.isEmpty() ? null : emails.get(0);
    }

    /** The first number of the contact other than the one given, or null. */
    public String getPhoneExcluding(String excluded) {
        for (Phone number : phones) {
            if (!NullSafeStrings.isEqual(number.phone, excluded)) {
                return number.phone;
            }
        }
        return null;
    }

    /** The address book's photo of the contact ("" while its id is not known). */
    public String getPhotoUri() {
        return id == 0 ? "" : photoUriOf(id);
    }

    public static String photoUriOf(long contactId) {
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        return Uri.withAppendedPath(contact, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY).toString();
    }
}

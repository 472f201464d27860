package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's contacts (ContactsContract): the raw contacts that make up one contact, and
 * the name, numbers and mail addresses stored under raw contacts.
 */
public final class ContactQueryUtil {
    private ContactQueryUtil() {
    }

    /** The ids of the raw contacts joined into the contact. */
    public static long[] queryRawContactIds(Context context, long contactId) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID}, ContactsContract.RawContacts.CONTACT_ID + "=?",
                new String[]{String.valueOf(contactId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /** One item per raw contact that has data: its name, numbers and mail addresses, in stored order. */
    public static List<ContactItem2> queryContacts(Context context, long[] rawContactIds) {
        List<ContactItem2> contacts = new ArrayList<>();
        if (rawContactIds == null || rawContactIds.length == 0) {
            return contacts;
        }
        StringBuilder selection = new StringBuilder(ContactsContract.Data.RAW_CONTACT_ID).append(" IN (");
        String[] args = new String[rawContactIds.length];
        for (int i = 0; i < rawContactIds.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(rawContactIds[i]);
        }
        selection.append(')');
        Map<Long, List<String[]>> rows = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                        ContactsContract.Data.DATA1, ContactsContract.Data.DISPLAY_NAME},
                selection.toString(), args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                List<String[]> data = rows.get(cursor.getLong(0));
                if (data == null) {
                    data = new ArrayList<>();
                    rows.put(cursor.getLong(0), data);
                }
                data.add(new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)});
            }
        }
        for (List<String[]> data : rows.values()) {
            List<String> phones = new ArrayList<>();
            List<String> emails = new ArrayList<>();
            for (String[] row : data) {
                if (row[2] == null) {
                    continue;
                }
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(row[1])) {
                    phones.add(row[2]);
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(row[1])) {
                    emails.add(row[2]);
                }
            }
            ContactItem2 contact = new ContactItem2(data.get(0)[3], phones.isEmpty() ? null : phones.get(0));
            contact.id = data.get(0)[0] == null ? 0 : Long.parseLong(data.get(0)[0]);
            for (int i = 1; i < phones.size(); i++) {
                contact.phones.add(new ContactItem2.Phone(phones.get(i)));
            }
            contact.emails.addAll(emails);
            contacts.add(contact);
        }
        return contacts;
    }
}

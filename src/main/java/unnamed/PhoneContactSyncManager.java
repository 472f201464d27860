package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's address book as the add-contacts screen matches it: its contacts by number, read
 * when the app may read contacts; the screens that listen hear each read.
 */
public final class PhoneContactSyncManager {
    /** A first read, before the screen's list is drawn. */
    public static final int STEP_PRELOAD = 1;
    /** A read after the address book may have changed. */
    public static final int STEP_UPDATE = 2;
    /** The read of a sync, which the screen redraws from. */
    public static final int STEP_SYNC = 3;

    /** Hears a read of the address book: its step, the contacts read and whether the read is done. */
    public interface LoadListener {
        void onLoadContactFinished(int curStep, List<ContactItem2> syncContactList, boolean bFinished);
    }

    /** Avatars of the users found for address-book contacts, by the contact's id and by number. */
    public static final Map<Long, String> avatarById = new ConcurrentHashMap<>();
    public static final Map<String, String> avatarByPhone = new ConcurrentHashMap<>();

    private static final PhoneContactSyncManager INSTANCE = new PhoneContactSyncManager();

    private final List<WeakReference<LoadListener>> listeners = new ArrayList<>();
    private HashMap<String, ContactItem2> contactMap = new HashMap<>();

    private PhoneContactSyncManager() {
    }

    public static PhoneContactSyncManager getInstance() {
        return INSTANCE;
    }

    public void addLoadListener(LoadListener listener) {
        for (WeakReference<LoadListener> ref : listeners) {
            if (ref.get() == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    /** The contacts of the last read, by number. */
    public HashMap<String, ContactItem2> getContactMap() {
        return contactMap;
    }

    /** Reads the address book anew for the step; the listener given and the listening screens hear it. */
    public void loadContacts(int step, LoadListener listener) {
        List<ContactItem2> contacts = readAddressBook();
        HashMap<String, ContactItem2> map = new HashMap<>();
        for (ContactItem2 contact : contacts) {
            map.put(contact.phone, contact);
        }
        contactMap = map;
        if (listener != null) {
            listener.onLoadContactFinished(step, contacts, true);
        }
        for (WeakReference<LoadListener> ref : new ArrayList<>(listeners)) {
            LoadListener registered = ref.get();
            if (registered == null) {
                listeners.remove(ref);
            } else if (registered != listener) {
                registered.onLoadContactFinished(step, contacts, true);
            }
        }
    }

    /** Reads the address book again so that the lists match its numbers as they are now. */
    public void startSync() {
        loadContacts(STEP_SYNC, null);
    }

    private static List<ContactItem2> readAddressBook() {
        List<ContactItem2> contacts = new ArrayList<>();
        if (WwUtil.appContext == null || WwUtil.appContext.checkSelfPermission(android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        ContentResolver resolver = WwUtil.appContext.getContentResolver();
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number != null) {
                    ContactItem2 contact = new ContactItem2(cursor.getString(0), number.replaceAll("[^0-9+]", ""));
                    contact.id = cursor.getLong(2);
                    contacts.add(contact);
                }
            }
        }
        return contacts;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.contact.api.IContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The phone contacts menu a contact's page opens: its rows save the contact into the device's contacts or call it. */
@RunWith(RobolectricTestRunner.class)
public class SysContactMenuTest {
    /** The device's contact 42: raw contact 420 holds Bob's number, 421 his mail address. */
    public static class DeviceContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/raw_contacts")) {
                cursor.addRow(new Object[]{420L});
                cursor.addRow(new Object[]{421L});
            } else {
                cursor.newRow().add(ContactsContract.Data.RAW_CONTACT_ID, 420L).add(ContactsContract.Data.CONTACT_ID, 42L)
                        .add(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .add(ContactsContract.Data.DATA1, "13800000001").add(ContactsContract.Data.DISPLAY_NAME, "Bob");
                cursor.newRow().add(ContactsContract.Data.RAW_CONTACT_ID, 421L).add(ContactsContract.Data.CONTACT_ID, 42L)
                        .add(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .add(ContactsContract.Data.DATA1, "bob@example.com").add(ContactsContract.Data.DISPLAY_NAME, "Bob");
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static CustomListDialog showMenu(ContactMenuConfig menu, int... actions) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IContact contact = MK.service(IContact.class);
        ContactItem2 bob = new ContactItem2("Bob", "13900000002");
        bob.emails.add("bob@example.com");
        menu.setContactItem(bob).setActionTypes(actions);
        contact.showDialog_SysContactUtil(activity, menu);
        return (CustomListDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void addToExistingContactOpensTheContactsAppWithTheContact() {
        ContactMenuConfig menu = MK.service(IContact.class).initSysContactUtil_Builder(null, new UserSceneType(11, 0L));
        CustomListDialog dialog = showMenu(menu, 2, 6, -1);
        assertEquals("Add to Existing Contact", dialog.getItems().get(0).title);
        assertEquals("Call through the app", dialog.getItems().get(1).title);

        dialog.performItemClick(0);
        Intent intent = started();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, intent.getAction());
        assertEquals("Bob", intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13900000002", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("bob@example.com", intent.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
    }

    @Test
    public void bothCallRowsDialTheContactsNumber() {
        IContact contact = MK.service(IContact.class);
        showMenu(contact.initSysContactUtil_Builder(null, new UserSceneType(11, 0L)), 5).performItemClick(0);
        assertEquals("tel:13900000002", started().getDataString());
        showMenu(contact.initSysContactUtil_Builder(null, new UserSceneType(11, 0L)), 6).performItemClick(0);
        assertEquals("tel:13900000002", started().getDataString());
    }

    @Test
    public void editingAStoredContactOffersOnlyWhatItLacks() {
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContactMenuConfig menu = MK.service(IContact.class).initSysContactUtil_Builder(null, new UserSceneType(11, 0L));
        ((SysContactUtil.ContactMenuBuilder) menu).contactId = 42;
        showMenu(menu, 3).performItemClick(0);

        Intent intent = started();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("content://com.android.contacts/contacts/42", intent.getDataString());
        assertEquals("13900000002", intent.getStringExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE));
        assertFalse(intent.hasExtra(ContactsContract.Intents.Insert.EMAIL));
    }
}

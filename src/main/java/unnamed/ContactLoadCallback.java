package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.List;

/** Answers a contact load of the picker: the code (0 = loaded), the contacts as list items and their index titles. */
public interface ContactLoadCallback {
    void onContactsLoaded(int code, List<IContactItem> contacts, List<String> indexTitles);
}

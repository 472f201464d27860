package unnamed;

import android.app.Activity;

import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.List;

/**
 * The entries of the phone contacts dialog and what they do: who the menu is about (a contact of
 * the address book or a custom name), which actions it offers (by code), the screen it shows on;
 * a click on an entry runs its action.
 */
public interface ContactMenuConfig extends CustomListDialog.OnListItemClickListener {
    ContactMenuConfig setContactItem(ContactItem2 contactItem2);

    void bindActivity(Activity activity);

    ContactMenuConfig setActionTypes(int[] typeArray);

    void setCallSource(int callSource);

    ContactMenuConfig setCustomName(String name);

    /** The dialog's entries, one per action code. */
    List<DialogItem> build();

    String getTitle();
}

package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list dialog: the entries of a {@link Config} (its title, entries and, when checkable, the
 * entry marked as chosen), whose click goes to a {@link Callback} with the entry's position and
 * data; and the listener that action-sheet entries are handed to.
 */
public final class ListDialog {
    private ListDialog() {
    }

    public interface OnListItemClickListener {
        void onListItemClick(ActionSheetItem item);
    }

    public interface Callback {
        void onItemClick(int index, Dialog dialog, Item data);

        void onCancel(Dialog dialog);
    }

    /** An entry: its title and the value it stands for. */
    public static class Item {
        public String title;
        public Object value;

        public Item(String title, Object value) {
            this.title = title;
            this.value = value;
        }
    }

    public static class Config {
        public String title;
        public List<Item> items = new ArrayList<>();
        public boolean checkable;
        public int selectedIndex = -1;
    }

    public static CustomListDialog show(Context context, Config config, Callback callback) {
        List<DialogItem> entries = new ArrayList<>();
        for (int i = 0; i < config.items.size(); i++) {
            entries.add(new DialogItem(config.items.get(i).title, i));
        }
        CustomListDialog[] shown = new CustomListDialog[1];
        shown[0] = new CustomListDialog(context, config.title, entries, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                callback.onItemClick(item.id, shown[0], config.items.get(item.id));
            }
        });
        if (config.checkable) {
            shown[0].setCheckedIndex(config.selectedIndex);
        }
        shown[0].setOnCancelListener(dialog -> callback.onCancel(shown[0]));
        shown[0].show();
        return shown[0];
    }
}

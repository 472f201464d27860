package com.tencent.wework.common.views.dialog;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListDialogItem;

/**
 * A menu dialog built from entries that each carry their own action: a tap closes the dialog and
 * runs the action of the entry tapped.
 */
public final class CustomDialog {
    private CustomDialog() {
    }

    /** The entries, in the order added. */
    public static class Builder {
        private final List<CharSequence> titles = new ArrayList<>();
        private final List<Runnable> actions = new ArrayList<>();

        public Builder addItem(CharSequence title, Runnable action) {
            titles.add(title);
            actions.add(action);
            return this;
        }

        public Builder addButton(CharSequence title, Runnable action) {
            return addItem(title, action);
        }

        /** Shows the entries under the title; null when the context is a finishing activity. */
        public CustomListDialog show(Context context, CharSequence title) {
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                return null;
            }
            List<ListDialogItem> items = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                items.add(new ListDialogItem(titles.get(i) == null ? "" : titles.get(i).toString(), i));
            }
            CustomListDialog dialog = new CustomListDialog(context, title, items, new CustomListDialog.OnListItemClickListener() {
                @Override
                public void onListItemClick(ListDialogItem item) {
                    Runnable action = item == null ? null : actions.get(item.id);
                    if (action != null) {
                        action.run();
                    }
                }
            });
            dialog.show();
            return dialog;
        }
    }

    /** The same entries under the name the contact list's menu uses. */
    public static class MenuItems extends Builder {
    }
}

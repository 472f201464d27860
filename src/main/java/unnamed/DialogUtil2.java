package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.tencent.wework.common.views.SingleSelectItem;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.List;

/**
 * The dialogs of the disk, chat and setting screens under this name: message, alert and confirm
 * dialogs as DialogUtil shows them, and list dialogs with a chosen entry (CustomListDialog).
 */
public final class DialogUtil2 {
    private static int sCheckedIndex = -1;

    private DialogUtil2() {
    }

    public static void setCheckedIndex(int index) {
        sCheckedIndex = index;
    }

    public static int getCheckedIndex() {
        return sCheckedIndex;
    }

    public static void setSelectedIndex(int index) {
        sCheckedIndex = index;
    }

    public static int getSelectedIndex() {
        return sCheckedIndex;
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showDialog(context, title, message, positive, negative);
    }

    /** A menu of entries that each run their own action when tapped. */
    public static CustomListDialog show(Context context, String title, com.tencent.wework.common.views.dialog.CustomDialog.Builder builder) {
        return builder.show(context, title);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showDialog(context, title, message, positive, negative, listener);
    }

    /** As above, and told when the dialog is cancelled. */
    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener onCancel) {
        AlertDialog dialog = DialogUtil.showDialog(context, title, message, positive, negative, listener);
        if (dialog != null && onCancel != null) {
            dialog.setOnCancelListener(onCancel);
        }
        return dialog;
    }

    /**
     * A dialog of a title and a message (the message under the title, or the title's text when the
     * message is empty), at most maxLines long; cancelable says whether Back closes it.
     */
    public static AlertDialog showDialog(Context context, CharSequence icon, CharSequence title, CharSequence message, int maxLines,
            CharSequence positive, CharSequence negative, boolean cancelable, DialogInterface.OnClickListener listener) {
        CharSequence text = TextUtils.isEmpty(message) ? title : message;
        CharSequence heading = TextUtils.isEmpty(message) ? null : title;
        AlertDialog dialog = DialogUtil.showDialog(context, heading, text, positive, negative, listener);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return dialog;
    }

    public static AlertDialog showAlert(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showAlert(context, title, message, positive, negative);
    }

    public static AlertDialog showAlert(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showAlert(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showAlertDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showAlertDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showConfirm(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showConfirmDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showConfirm(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showConfirm(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showConfirmDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showConfirmDialog(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showMessage(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showMessage(context, title, message, positive, negative);
    }

    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showMessageDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showTipDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showTipsDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showTipsDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showTipsDialog(context, title, message, positive, negative);
    }

    public static CustomListDialog showListDialog(Context context, CharSequence title, List<? extends DialogItem> items, CustomListDialog.OnListItemClickListener listener) {
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.show();
        return dialog;
    }

    /** A list dialog with the entry at checkedIndex marked; checkIcon names the mark the callers give. */
    public static CustomListDialog showListDialog(Context context, CharSequence title, List<? extends DialogItem> items, boolean cancelable, int checkedIndex,
            int checkIcon, CustomListDialog.OnListItemClickListener listener) {
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.setCancelable(cancelable);
        dialog.setCheckedIndex(checkedIndex);
        dialog.show();
        return dialog;
    }

    /** A list dialog under a title and subtitle; style names the look and is the same list here. */
    public static CustomListDialog showListDialog(Context context, List<? extends DialogItem> items, int style, boolean cancelable, CharSequence title,
            int titleLines, CharSequence subtitle, int checkedIndex, CustomListDialog.OnListItemClickListener listener) {
        CharSequence heading = TextUtils.isEmpty(subtitle) ? title : TextUtils.concat(title, "\n", subtitle);
        return showListDialog(context, heading, items, cancelable, checkedIndex, 0, listener);
    }

    /** A list dialog of the items; style names the look and is the same list here. The picked item goes to the listener. */
    public static CustomListDialog showListDialog(Context context, List<? extends DialogItem> items, int style, boolean cancelable,
            java.util.function.Consumer<ListDialogItem> listener) {
        return showListDialog(context, null, items, cancelable, -1, 0, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(ListDialogItem item) {
                listener.accept(item);
            }
        });
    }

    /** A confirm dialog; style names the look of its positive button and is the same dialog here. */
    public static AlertDialog showStyledConfirm(Context context, CharSequence title, CharSequence message, int style, CharSequence positive,
            CharSequence negative, DialogInterface.OnClickListener listener) {
        return showConfirm(context, title, message, positive, negative, listener);
    }

    /**
     * Asks for one line of text: the message in messageColor, the field's first text selected and its
     * inputType (lines names the field's lines; the input keeps one line), maxLength bounds the text.
     */
    public static CustomInputDialog showInputDialog(Context context, CharSequence title, CharSequence message, int messageColor,
            CharSequence positive, CharSequence negative, CharSequence hint, CharSequence text, int inputType, int lines, int maxLength,
            boolean cancelable, CustomInputDialog.OnInputFinishListener listener) {
        CustomInputDialog dialog = ListDialogHelper.showInputDialog(context, title, message, positive, negative, hint, text, maxLength, listener);
        dialog.setMessageColor(messageColor);
        dialog.getEditText().setInputType(inputType);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * A single-choice dialog: a row per item with its radio button (ViewIds.radioButton), the checked
     * index's row checked; a tap on a row goes to itemClickListener, which records its choice
     * (setSelectedIndex), and the rows show it. The two buttons go to listener.
     */
    public static AlertDialog showSingleSelectDialog(Context context, CharSequence title, final List<SingleSelectItem> items, int checkedIndex,
            CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener,
            final AdapterView.OnItemClickListener itemClickListener, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        setSelectedIndex(checkedIndex);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(parent.getContext());
                RadioButton radio = new RadioButton(parent.getContext());
                radio.setId(ViewIds.radioButton);
                radio.setClickable(false);
                radio.setFocusable(false);
                radio.setChecked(position == getSelectedIndex());
                radio.setText(items.get(position).getmTitle());
                row.addView(radio);
                return row;
            }
        };
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            } else {
                setSelectedIndex(position);
            }
            adapter.notifyDataSetChanged();
        });
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(list)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener)
                .setCancelable(cancelable).setOnCancelListener(cancelListener).create();
        dialog.show();
        return dialog;
    }

    /** The entries of a list menu and what each runs when picked. */
    public static final class MenuBuilder {
        private final java.util.ArrayList<String> items = new java.util.ArrayList<>();
        private final java.util.List<Runnable> actions = new java.util.ArrayList<>();

        public void addItem(String title, Runnable action) {
            items.add(title);
            actions.add(action);
        }

        public java.util.ArrayList<String> getItems() {
            return items;
        }

        /** Runs the action of the entry at the index picked. */
        public void performClick(int index) {
            if (index >= 0 && index < actions.size() && actions.get(index) != null) {
                actions.get(index).run();
            }
        }
    }
}

package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs of the meeting, chat and contact screens: message, tip and confirm dialogs (shown by
 * DialogUtil) and list dialogs and action sheets of entries (shown as a CustomListDialog).
 */
public final class ListDialogHelper {
    private static int sSelectedIndex = -1;

    private ListDialogHelper() {
    }

    /** The entries of an action sheet, each with the action its click runs. */
    public static class ActionSheetItemBuilder {
        private final List<DialogItem> mItems = new ArrayList<>();
        private final List<Runnable> mActions = new ArrayList<>();

        public ActionSheetItemBuilder addItem(String title, Runnable action) {
            return addItem(0, title, action);
        }

        public ActionSheetItemBuilder addItem(int icon, String title, Runnable action) {
            mItems.add(new DialogItem(title, mItems.size(), icon, 0));
            mActions.add(action);
            return this;
        }

        public ActionSheetItemBuilder addTextItem(String title, Runnable action) {
            return addItem(0, title, action);
        }

        public List<DialogItem> getItems() {
            return mItems;
        }

        public List<String> getTitles() {
            List<String> titles = new ArrayList<>(mItems.size());
            for (DialogItem item : mItems) {
                titles.add(item.title);
            }
            return titles;
        }

        public int getIcon(int position) {
            return mItems.get(position).icon;
        }

        public Runnable getAction(int position) {
            return mActions.get(position);
        }

        /** Runs the action of the entry at the position. */
        public void onItemClick(int position) {
            if (position >= 0 && position < mActions.size() && mActions.get(position) != null) {
                mActions.get(position).run();
            }
        }

        public void performItem(int position) {
            onItemClick(position);
        }

        public void performAction(int position) {
            onItemClick(position);
        }
    }

    /** A single-choice dialog (DialogUtil's): row taps go to rowListener, the buttons to listener. */
    public static AlertDialog showSingleChoiceDialog(Context context, CharSequence title, List<com.tencent.wework.common.views.SingleSelectItem> items, int checked,
            CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener,
            android.widget.AdapterView.OnItemClickListener rowListener, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        return DialogUtil.showSingleChoiceDialog(context, title, items, checked, positive, negative, listener, rowListener, cancelListener, cancelable);
    }

    public static void setSelectedIndex(int index) {
        sSelectedIndex = index;
    }

    public static int getSelectedIndex() {
        return sSelectedIndex;
    }

    /** A message dialog (title and negative button optional). */
    public static AlertDialog show(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return showDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showDialog(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showAlert(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showAlert(context, title, message, positive, negative);
    }

    public static AlertDialog showAlertDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showAlertDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showAlertDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showAlertDialog(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showConfirmDialog(context, title, message, positive, negative, listener);
    }

    /** A confirm dialog that also hears it was cancelled (back or a touch outside it). */
    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        return DialogUtil.showMessageDialog(context, null, title, message, 0, positive, negative, true, true, listener, cancelListener);
    }

    /** A confirm dialog whose two buttons have listeners of their own. */
    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        return DialogUtil.showConfirmDialog(context, title, message, positive, negative, (dialog, which) -> {
            DialogInterface.OnClickListener listener = which == DialogInterface.BUTTON_NEGATIVE ? negativeListener : positiveListener;
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        });
    }

    public static AlertDialog showMessage(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showMessage(context, title, message, positive, negative);
    }

    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showMessageDialog(context, title, message, positive, negative);
    }

    /** A message dialog whose buttons answer the listener; cancelable and closing on an outside touch as asked. */
    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence subTitle, CharSequence message, int maxLines,
            CharSequence positive, CharSequence negative, boolean cancelable, boolean cancelOnTouchOutside, DialogInterface.OnClickListener listener) {
        // DialogUtil has no subtitle slot, so the subtitle is shown as the message's first line.
        CharSequence text = TextUtils.isEmpty(subTitle) ? message
                : TextUtils.isEmpty(message) ? subTitle : TextUtils.concat(subTitle, "\n", message);
        AlertDialog dialog = DialogUtil.showMessageDialog(context, null, title, text, maxLines, positive, negative, cancelable, cancelOnTouchOutside, listener, null);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
        return dialog;
    }

    public static AlertDialog showSimpleDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return DialogUtil.showDialog(context, title, message, positive, negative, listener);
    }

    public static AlertDialog showTipDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return DialogUtil.showTipsDialog(context, title, message, positive, negative);
    }

    public static AlertDialog showTipDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return showConfirmDialog(context, title, message, positive, negative, positiveListener, negativeListener);
    }

    /** A list of entries under the title whose clicks go to the listener (DialogUtil's). */
    public static CustomListDialog show(Context context, CharSequence title, List<? extends DialogItem> items,
            CustomListDialog.OnListItemClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        return DialogUtil.show(context, title, items, listener, cancelListener);
    }

    /** A list dialog that tells the listener the position of the entry clicked. */
    public static CustomListDialog showListDialog(Context context, CharSequence title, List<? extends DialogItem> items, final DialogInterface.OnClickListener listener) {
        final CustomListDialog dialog = new CustomListDialog(context);
        final List<? extends DialogItem> entries = items;
        dialog.setTitle(title);
        dialog.setItems(items);
        dialog.setOnListItemClickListener(new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                if (listener != null) {
                    listener.onClick(dialog, entries.indexOf(item));
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public static CustomListDialog showListDialog(Context context, CharSequence title, boolean cancelable, List<? extends DialogItem> items, CustomListDialog.OnListItemClickListener listener) {
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * A list dialog with one entry marked as chosen; checkedIndex is that entry's position (-1 for
     * none); style picks the look the callers name and is the same list here.
     */
    public static CustomListDialog showListDialog(Context context, List<? extends DialogItem> items, int style, boolean cancelable, CharSequence title,
            int checkedIndex, CustomListDialog.OnListItemClickListener listener) {
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.setCancelable(cancelable);
        dialog.setCheckedIndex(checkedIndex);
        dialog.show();
        return dialog;
    }

    /** An action sheet: the list dialog of the given style under a title (titleStyle: the same title look here). */
    public static CustomListDialog showActionSheet(Context context, List<? extends DialogItem> items, int style, boolean cancelable, CharSequence title,
            int titleStyle, CustomListDialog.OnListItemClickListener listener) {
        return showListDialog(context, items, style, cancelable, title, -1, listener);
    }

    /** An action sheet with no title. */
    public static CustomListDialog showActionSheetWithCallback(Context context, List<? extends DialogItem> items, int style, boolean cancelable,
            CustomListDialog.OnListItemClickListener listener) {
        return showListDialog(context, items, style, cancelable, null, -1, listener);
    }

    /** The list dialog of the given style under a title (titleStyle: the same title look here), no entry marked; the callback hears the entry clicked. */
    public static CustomListDialog showTitledListDialog(Context context, List<? extends DialogItem> items, int style, boolean cancelable, CharSequence title,
            int titleStyle, final kotlin.jvm.functions.Function1<? super DialogItem, kotlin.Unit> onClick) {
        return showListDialog(context, items, style, cancelable, title, -1, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                onClick.invoke(item);
            }
        });
    }

    /** The list dialog of the given style with no title and no entry marked; the callback hears the entry clicked. */
    public static CustomListDialog showListDialog(Context context, List<? extends DialogItem> items, int style, boolean cancelable,
            final kotlin.jvm.functions.Function1<? super DialogItem, kotlin.Unit> onClick) {
        return showListDialog(context, items, style, cancelable, null, -1, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                onClick.invoke(item);
            }
        });
    }

    /** A dialog asking for a line of text (at most maxLength long); the listener hears the text. */
    public static CustomInputDialog showInputDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            CharSequence hint, CharSequence text, int maxLength, CustomInputDialog.OnInputFinishListener listener) {
        CustomInputDialog dialog = new CustomInputDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtons(positive, negative);
        dialog.setInput(hint, text, maxLength);
        dialog.setOnInputFinishListener(listener);
        dialog.show();
        return dialog;
    }
}

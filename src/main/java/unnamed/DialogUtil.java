package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.wework.common.views.SingleSelectItem;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import cn.crec.wxwork.R;

/**
 * The app's dialogs: a message with a title, an optional icon and up to two buttons (positive and
 * negative; a button without text is left out), whose clicks go to the listener with
 * {@link DialogInterface#BUTTON_POSITIVE} or {@link DialogInterface#BUTTON_NEGATIVE}; lists of
 * action-sheet entries; and the progress dialog a screen shows while it waits.
 */
public final class DialogUtil {
    private static final Map<Context, Dialog> PROGRESS = new WeakHashMap<>();

    private DialogUtil() {
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, boolean cancelable) {
        return build(context, icon, title, message, maxLines, positive, negative, cancelable, true, null, null);
    }

    public static AlertDialog showAlert(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showAlert(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showMessageDialog(Context context, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, maxLines, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showMessageDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, boolean cancelable, boolean cancelOnTouchOutside, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        return build(context, icon, title, message, maxLines, positive, negative, cancelable, cancelOnTouchOutside, listener, cancelListener);
    }

    public static AlertDialog showMessageDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, icon, title, message, maxLines, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showConfirmDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, boolean cancelable, DialogInterface.OnClickListener listener) {
        return build(context, icon, title, message, maxLines, positive, negative, cancelable, true, listener, null);
    }

    /** Shows the app upgrade's dialog (title, tips, download progress); its buttons leave it open for the listener. */
    public static com.tencent.wework.common.views.DownloadAppDialog createDownloadDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        com.tencent.wework.common.views.DownloadAppDialog dialog = new com.tencent.wework.common.views.DownloadAppDialog(context, title, message, positive, negative, listener);
        dialog.show();
        return dialog;
    }

    public static AlertDialog showAlertDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showAlertDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showConfirm(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showMessage(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showTipsDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog show(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showNoCancel(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, false, false, listener, null);
    }

    public static AlertDialog create(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showSimpleDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative) {
        return build(context, null, title, message, 0, positive, negative, true, true, null, null);
    }

    public static AlertDialog showTipDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, maxLines, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showDialogWithButtons(Context context, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, maxLines, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, boolean cancelable, DialogInterface.OnClickListener listener) {
        return build(context, icon, title, message, maxLines, positive, negative, cancelable, true, listener, null);
    }

    public static AlertDialog showAlert(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, boolean cancelable, DialogInterface.OnClickListener listener) {
        return build(context, icon, title, message, maxLines, positive, negative, cancelable, true, listener, null);
    }

    public static AlertDialog showConfirmDialog(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, icon, title, message, maxLines, positive, negative, true, true, listener, null);
    }

    public static AlertDialog showActionDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, true, true, listener, null);
    }

    /** A dialog that Back and a touch outside close only when cancelable; onCancel hears that. */
    public static AlertDialog showOptionsDialog(Context context, CharSequence title, CharSequence message, CharSequence positive, CharSequence negative,
            DialogInterface.OnCancelListener onCancel, boolean cancelable, DialogInterface.OnClickListener listener) {
        return build(context, null, title, message, 0, positive, negative, cancelable, cancelable, listener, onCancel);
    }

    /** Asks to confirm the organisation a server belongs to: its agency, short and full names, one a line. */
    public static AlertDialog showCorpConfirmDialog(Context context, CharSequence title, CharSequence positive, CharSequence negative,
            CharSequence agencyName, CharSequence corpName, CharSequence corpFullName, DialogInterface.OnClickListener listener) {
        StringBuilder message = new StringBuilder();
        for (CharSequence name : new CharSequence[] {agencyName, corpName, corpFullName}) {
            if (!TextUtils.isEmpty(name)) {
                message.append(message.length() == 0 ? "" : "\n").append(name);
            }
        }
        return build(context, null, title, message, 0, positive, negative, false, false, listener, null);
    }

    // ---- single choice ----

    /** The row picked last in a single-choice dialog; the dialog starts it at its checked row, the row listener moves it. */
    public static int getSelectedIndex() {
        return ListDialogHelper.getSelectedIndex();
    }

    public static void setSelectedIndex(int index) {
        ListDialogHelper.setSelectedIndex(index);
    }

    /**
     * The entries under the title, one row each with a radio button (id RadioCheck) that shows the
     * selected index; checked is selected first. A row tap goes to rowListener, the buttons to
     * listener, Back to cancelListener.
     */
    public static AlertDialog showSingleChoiceDialog(Context context, CharSequence title, List<SingleSelectItem> items, int checked,
            CharSequence positive, CharSequence negative, DialogInterface.OnClickListener listener,
            AdapterView.OnItemClickListener rowListener, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()) || items == null) {
            return null;
        }
        setSelectedIndex(checked);
        ListView list = new ListView(context);
        ArrayAdapter<SingleSelectItem> adapter = new ArrayAdapter<SingleSelectItem>(context, R.layout.single_choice_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.single_choice_item, parent, false);
                ((TextView) row.findViewById(R.id.single_choice_title)).setText(getItem(position).getmTitle());
                ((RadioButton) row.findViewById(R.id.RadioCheck)).setChecked(position == getSelectedIndex());
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (rowListener != null) {
                rowListener.onItemClick(parent, view, position, id);
            }
            adapter.notifyDataSetChanged();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(list).setCancelable(cancelable)
                .setOnCancelListener(cancelListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener);
        }
        return builder.show();
    }

    // ---- lists ----

    /** A list of plain entries under the title; a tap closes it and hands the entry's index to the listener. */
    public static AlertDialog showListDialog(Context context, CharSequence title, List<String> items,
            DialogInterface.OnClickListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()) || items == null) {
            return null;
        }
        return new AlertDialog.Builder(context).setTitle(title).setItems(items.toArray(new String[0]), listener).show();
    }

    /** The menu's actions under the title; a tap closes it and runs the action. */
    public static AlertDialog showActionMenu(Context context, CharSequence title, ActionMenu menu) {
        return showListDialog(context, title, menu.titles, (dialog, which) -> menu.actions.get(which).run());
    }

    /** A list of entries under the title; a tap closes it and hands the entry to the listener. */
    public static CustomListDialog showListDialog(Context context, CharSequence title, List<? extends ActionSheetItem> items, ListDialog.OnListItemClickListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        CustomListDialog dialog = new CustomListDialog(context, title, items, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                if (listener != null) {
                    listener.onListItemClick((ActionSheetItem) item);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /** A menu of entries that each run their own action when tapped. */
    public static CustomListDialog showCustomDialog(Context context, CharSequence title, com.tencent.wework.common.views.dialog.CustomDialog.Builder builder) {
        return builder.show(context, title);
    }

    public static CustomListDialog showMenuDialog(Context context, CharSequence title, com.tencent.wework.common.views.dialog.CustomDialog.Builder builder) {
        return builder.show(context, title);
    }

    /** A list of entries under the title; the dismiss listener hears when it closes. */
    public static CustomListDialog showListDialog(Context context, CharSequence title, List<? extends DialogItem> items,
            CustomListDialog.OnListItemClickListener listener, DialogInterface.OnDismissListener onDismiss) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    /** A list of entries under the title, not shown yet; Back or a touch outside goes to cancelListener. */
    public static CustomListDialog create(Context context, CharSequence title, List<? extends DialogItem> items,
            CustomListDialog.OnListItemClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        CustomListDialog dialog = new CustomListDialog(context, title, items, listener);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }

    public static CustomListDialog show(Context context, CharSequence title, List<? extends DialogItem> items,
            CustomListDialog.OnListItemClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        CustomListDialog dialog = create(context, title, items, listener, cancelListener);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public static CustomListDialog showDialog(Context context, CharSequence title, List<? extends ActionSheetItem> items, ListDialog.OnListItemClickListener listener) {
        return showListDialog(context, title, items, listener);
    }

    public static CustomListDialog showActionSheet(Context context, CharSequence title, List<? extends ActionSheetItem> items, ListDialog.OnListItemClickListener listener) {
        return showListDialog(context, title, items, listener);
    }

    /** A plain list of texts under the title; the listener hears the index of the text tapped. */
    public static AlertDialog showList(Context context, CharSequence title, List<String> items, DialogInterface.OnClickListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(items.toArray(new CharSequence[0]), listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** The entries' titles as an action sheet; the listener hears the index of the entry tapped. */
    public static AlertDialog showActionSheet(Context context, CharSequence title, List<DialogItem> items, DialogInterface.OnClickListener listener) {
        List<String> titles = new java.util.ArrayList<>(items.size());
        for (DialogItem item : items) {
            titles.add(item.title);
        }
        return showList(context, title, titles, listener);
    }

    /** The builder's entries as an action sheet; a tap runs the entry's action. */
    public static CustomListDialog showActionSheet(Context context, CharSequence title, ListDialogHelper.ActionSheetItemBuilder builder) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        CustomListDialog dialog = new CustomListDialog(context, title, builder.getItems(), new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                builder.onItemClick(item.id);
            }
        });
        dialog.show();
        return dialog;
    }

    // ---- text input ----

    /** Asks for a line of text under the hint; the int is the input's line count, one line here. */
    public static CustomInputDialog showInputDialog(Context context, CharSequence title, CharSequence message, CharSequence positive,
            CharSequence negative, CharSequence hint, int lines, CustomInputDialog.OnInputFinishListener listener) {
        return ListDialogHelper.showInputDialog(context, title, message, positive, negative, hint, null, 0, listener);
    }

    /** As above with the first text, shown selected; maxLength bounds the text (the input keeps one line). */
    public static CustomInputDialog showInputDialog(Context context, CharSequence title, CharSequence message, CharSequence positive,
            CharSequence negative, CharSequence hint, CharSequence text, int minLines, int maxLines, int maxLength, boolean cancelable,
            CustomInputDialog.OnInputFinishListener listener) {
        CustomInputDialog dialog = ListDialogHelper.showInputDialog(context, title, message, positive, negative, hint, text, maxLength, listener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Asks to edit the text, shown selected. */
    public static CustomInputDialog showEditDialog(Context context, CharSequence title, CharSequence message, CharSequence positive,
            CharSequence negative, CharSequence hint, CharSequence text, int lines, CustomInputDialog.OnInputFinishListener listener) {
        return ListDialogHelper.showInputDialog(context, title, message, positive, negative, hint, text, 0, listener);
    }

    private static AlertDialog build(Context context, Drawable icon, CharSequence title, CharSequence message, int maxLines,
            CharSequence positive, CharSequence negative, boolean cancelable, boolean cancelOnTouchOutside,
            DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (icon != null) {
            builder.setIcon(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener);
        }
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        dialog.show();
        if (maxLines > 0) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (text != null) {
                text.setMaxLines(maxLines);
            }
        }
        return dialog;
    }

    // ---- progress ----

    public static Dialog createProgressDialog(Context context) {
        return createProgressDialog(context, null);
    }

    public static Dialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows the screen's progress dialog with the message (one per screen). */
    public static Dialog showLoadingDialog(Context context, String message) {
        dismissProgress(context);
        Dialog dialog = createProgressDialog(context, message);
        PROGRESS.put(context, dialog);
        dialog.show();
        return dialog;
    }

    public static void showProgress(Context context, CharSequence message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismissProgress(context);
        Dialog dialog = createProgressDialog(context, message == null ? null : message.toString());
        PROGRESS.put(context, dialog);
        dialog.show();
    }

    public static void showProgressDialog(Context context, CharSequence message) {
        showProgress(context, message);
    }

    public static void showLoading(Context context, CharSequence message) {
        showProgress(context, message);
    }

    public static void dismissProgress(Context context) {
        Dialog dialog = PROGRESS.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Dismisses every progress dialog shown. */
    public static void dismissProgress() {
        for (Context context : PROGRESS.keySet().toArray(new Context[0])) {
            dismissProgress(context);
        }
    }

    public static void dismissProgressDialog(Context context) {
        dismissProgress(context);
    }

    public static void dismissLoading(Context context) {
        dismissProgress(context);
    }
}

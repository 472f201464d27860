package com.tencent.qqmail.qmui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.mailplugin.R;

import unnamed.BaseDialogBuilder;

/** The mail plug-in's dialog: a plain dialog whose builders put the title, content and actions in. */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A dialog with a text input and an image button at the input's right end. */
    public static class EditInputDialog extends QMUIDialog {
        protected final EditText editInput;
        protected final ImageView rightImageView;
        protected int rightImagePadding;

        public EditInputDialog(Context context) {
            super(context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            editInput = new EditText(context);
            row.addView(editInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            rightImageView = new ImageView(context);
            row.addView(rightImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            setContentView(row);
        }
    }

    /** Builds a dialog with a title, a message and actions. */
    public static class MessageDialogBuilder extends BaseDialogBuilder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(int resId) {
            message = context.getString(resId);
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public QMUIDialog create() {
            return createDialogWithDefaultTheme();
        }

        @Override
        public void addCustomContent(QMUIDialog dialog, ViewGroup container) {
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.mailplugin_qmui_dialog_padding_horizontal);
                messageView.setPadding(padding, padding, padding, padding);
                container.addView(messageView);
            }
        }
    }
}

package com.tencent.wework.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog that asks for one line of text: a title, a message, the field (with a hint, a first
 * text and a length limit) and two buttons. The listener hears the text on the positive button
 * and a cancel on the other; it returns true to close the dialog.
 */
public class CustomInputDialog extends Dialog {

    /** Told the text entered; canceled is true for the negative button. True closes the dialog. */
    public interface OnInputFinishListener {
        boolean onInputFinish(boolean canceled, String input);
    }

    public interface InputFinishCallback extends OnInputFinishListener {
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final EditText mEditText;
    private final Button mPositive;
    private final Button mNegative;
    private OnInputFinishListener mListener;

    public CustomInputDialog(Context context) {
        super(context);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        root.addView(mTitle);
        mMessage = new TextView(context);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setTextColor(Color.GRAY);
        root.addView(mMessage);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        root.addView(mEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mNegative = new Button(context);
        mPositive = new Button(context);
        buttons.addView(mNegative);
        buttons.addView(mPositive);
        root.addView(buttons);
        setContentView(root);
        mPositive.setOnClickListener(v -> finish(false));
        mNegative.setOnClickListener(v -> finish(true));
    }

    private void finish(boolean canceled) {
        String input = mEditText.getText() == null ? "" : mEditText.getText().toString();
        if (mListener == null || mListener.onInputFinish(canceled, input) || canceled) {
            dismiss();
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setButtons(CharSequence positive, CharSequence negative) {
        mPositive.setText(positive);
        mPositive.setVisibility(TextUtils.isEmpty(positive) ? View.GONE : View.VISIBLE);
        mNegative.setText(negative);
        mNegative.setVisibility(TextUtils.isEmpty(negative) ? View.GONE : View.VISIBLE);
    }

    public void setMessageColor(int color) {
        mMessage.setTextColor(color);
    }

    /** The hint, the first text (selected) and the longest text allowed (0 for no limit). */
    public void setInput(CharSequence hint, CharSequence text, int maxLength) {
        mEditText.setHint(hint);
        if (maxLength > 0) {
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        mEditText.setText(text);
        mEditText.selectAll();
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        mListener = listener;
    }
}

package com.tencent.wework.enterprisemgr.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * A verification code's input line with its "get code" action beside it, which can be taken while the screen
 * enables it (a valid number); once a code was asked for, the action offers to send it again until the screen
 * resets it.
 */
public class VerifyInputLayout extends LinearLayout {
    public interface ActionListener {
        void onGetVerifyCode();
    }

    private final EditText inputView;
    private final TextView getCodeView;
    private boolean enabled;
    private boolean requested;
    private ActionListener actionListener;

    public VerifyInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inputView = new EditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputView.setHint(R.string.verify_input_hint);
        getCodeView = new TextView(context);
        getCodeView.setText(R.string.verify_input_get_code);
        getCodeView.setOnClickListener(v -> {
            requested = true;
            refresh();
            if (actionListener != null) {
                actionListener.onGetVerifyCode();
            }
        });
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(getCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setGetVerityCodeEnable(boolean enable) {
        enabled = enable;
        refresh();
    }

    public void resetGetVerifyCode() {
        requested = false;
        refresh();
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    private void refresh() {
        getCodeView.setEnabled(enabled);
        getCodeView.setText(requested ? R.string.verify_input_send_again : R.string.verify_input_get_code);
    }
}

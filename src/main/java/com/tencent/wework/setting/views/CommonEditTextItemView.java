package com.tencent.wework.setting.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row that edits one value: a label on the left (from android:text in a layout, or set
 * by code), the value's input on the right, and a divider below.
 */
public class CommonEditTextItemView extends LinearLayout {
    private final TextView mLabelView;
    private final EditText mContentEditText;
    private final View mDivider;

    public CommonEditTextItemView(Context context) {
        this(context, null);
    }

    public CommonEditTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, 0, pad, 0);
        row.setMinimumHeight((int) (52 * density));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mLabelView.setTextColor(Color.BLACK);
        row.addView(mLabelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mContentEditText = new EditText(context);
        mContentEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentEditText.setSingleLine(true);
        mContentEditText.setBackground(null);
        row.addView(mContentEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.parseColor("#FFE5E5E5"));
        LayoutParams dividerLp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density)));
        dividerLp.leftMargin = pad;
        addView(mDivider, dividerLp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence label = a.getText(0);
            a.recycle();
            if (label != null) {
                setLabel(label);
            }
        }
    }

    public void setLabel(CharSequence label) {
        mLabelView.setText(label);
    }

    public void setLabelWidth(int width) {
        LayoutParams lp = (LayoutParams) mLabelView.getLayoutParams();
        lp.width = width;
        mLabelView.setLayoutParams(lp);
    }

    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public EditText getContentEditTextView() {
        return mContentEditText;
    }

    public String getContentEditText() {
        return mContentEditText.getText().toString();
    }

    public void setContentEditText(CharSequence text) {
        mContentEditText.setText(text);
    }

    public void setContentEditTextHint(CharSequence hint) {
        mContentEditText.setHint(hint);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mContentEditText.addTextChangedListener(watcher);
    }

    public void setOnContentEditorFocusChangeListener(View.OnFocusChangeListener listener) {
        mContentEditText.setOnFocusChangeListener(listener);
    }

    public void setOnContentEditorActionListener(TextView.OnEditorActionListener listener) {
        mContentEditText.setOnEditorActionListener(listener);
    }
}

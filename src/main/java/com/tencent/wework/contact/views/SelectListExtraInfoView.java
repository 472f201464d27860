package com.tencent.wework.contact.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringResIds;

/**
 * The panel under a picker's list that offers an extra choice with the selection (adding members:
 * sharing the chat's history with them): a check box, a title with the main and sub content of the
 * choice, and the panel's own confirm button. A tap on the title or the panel asks the callback;
 * a tap on the box checks it as the callback answers.
 */
public class SelectListExtraInfoView extends LinearLayout {
    private final CheckBox mCheckBox;
    private final TextView mMainContent;
    private final TextView mSubContent;
    private final Button mConfirmButton;
    private Callbacks.ActionCallback mCallback;

    /** What the panel asks its host. */
    public interface Callbacks {
        interface ActionCallback {
            /** The box was tapped while isChecked; the answer is whether it is checked now. */
            boolean onCheckClicked(boolean isChecked);

            void onTitleClicked();
        }
    }

    public SelectListExtraInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCheckBox = new CheckBox(context);
        mCheckBox.setOnClickListener(v -> {
            // The tap already toggled the box: the callback is asked with the state before it.
            boolean wasChecked = !mCheckBox.isChecked();
            mCheckBox.setChecked(mCallback != null ? mCallback.onCheckClicked(wasChecked) : !wasChecked);
        });
        addView(mCheckBox);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(StringResIds.add_member_share_message);
        texts.addView(title);
        mMainContent = new TextView(context);
        texts.addView(mMainContent);
        mSubContent = new TextView(context);
        texts.addView(mSubContent);
        texts.setOnClickListener(v -> performClick());
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mConfirmButton = new Button(context);
        addView(mConfirmButton);
    }

    public Button getConfirmButton() {
        return mConfirmButton;
    }

    public void setMainContent(CharSequence content) {
        mMainContent.setText(content);
    }

    public void setSubContent(CharSequence content) {
        mSubContent.setText(content);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    /** The callback also answers a tap on the panel, which counts as a tap on its title. */
    public void setCallback(Callbacks.ActionCallback callback) {
        mCallback = callback;
        setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onTitleClicked();
            }
        });
    }
}

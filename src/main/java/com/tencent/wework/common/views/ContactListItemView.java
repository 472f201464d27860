package com.tencent.wework.common.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A contact's row: a check box (checked when the row is picked), the name, and an indicator icon on the right. */
public class ContactListItemView extends LinearLayout {
    private final CheckBox mCheckBox;
    private final TextView mName;
    private final ImageView mRightIndicator;

    public ContactListItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mCheckBox = new CheckBox(context);
        mCheckBox.setClickable(false);
        mName = new TextView(context);
        mRightIndicator = new ImageView(context);
        addView(mCheckBox);
        addView(mName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRightIndicator);
    }

    public void setName(CharSequence name) {
        mName.setText(name);
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setRightIndicatorIcon(int resId) {
        mRightIndicator.setImageResource(resId);
    }
}

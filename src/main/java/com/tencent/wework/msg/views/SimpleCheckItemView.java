/*
 * A horizontal, vertically centred row holding a checkbox and a text label inflated from a layout.
 * Both constructors run init, which must inflate before findViews can locate the children. The
 * checkbox is made non-clickable, so taps on it do nothing by themselves; its state is driven by
 * the owner through toggle and setChecked, and read with isChecked.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class SimpleCheckItemView extends LinearLayout {

    public TextView textView;
    public CheckBox checkBox;

    public final void findViews() {
        checkBox = (CheckBox) findViewById(ViewIds.check_item_checkbox);
        textView = (TextView) findViewById(ViewIds.check_item_text);
    }

    public final void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates straight into this LinearLayout, so the orientation and gravity set above apply
        // to the inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.simple_check_item_view, this);
        findViews();
        // Without this, a tap on the box would flip it independently of the owner's handling of
        // the row.
        checkBox.setClickable(false);
    }

    public SimpleCheckItemView(Context context) {
        super(context);
        init(context);
    }

    public SimpleCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void toggle() {
        checkBox.setChecked(!checkBox.isChecked());
    }

    public void setChecked(boolean cheked) {
        checkBox.setChecked(cheked);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}

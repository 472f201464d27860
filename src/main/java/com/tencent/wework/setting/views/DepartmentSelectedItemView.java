package com.tencent.wework.setting.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A picked department in the bar of picked entries: its name on one line. */
public class DepartmentSelectedItemView extends AppCompatTextView {
    public DepartmentSelectedItemView(Context context) {
        super(context);
        setSingleLine();
    }

    public DepartmentSelectedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void setItemName(String name) {
        setText(name);
    }
}

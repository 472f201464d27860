package com.tencent.qqmail.utilities.ui;

import android.content.Context;
import android.widget.ProgressBar;

/** The mail screens' loading spinner; SIZE_DEFAULT keeps the platform's own spinner size. */
public class QMLoading extends ProgressBar {
    public static final int SIZE_DEFAULT = 0;

    public QMLoading(Context context, int size) {
        super(context);
        setIndeterminate(true);
        if (size > SIZE_DEFAULT) {
            setMinimumWidth(size);
            setMinimumHeight(size);
        }
    }
}

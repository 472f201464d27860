/*
 * A row of the battery use list: the kind, the time, whether it ran in the background, and the
 * first line of the stack that started it.
 */
package com.tencent.wework.apm.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BatteryUseListItem extends LinearLayout {
    private final TextView typeView;
    private final TextView timeView;
    private final TextView backgroundView;
    private final TextView stacktraceView;

    public BatteryUseListItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        typeView = addText(context);
        timeView = addText(context);
        backgroundView = addText(context);
        stacktraceView = addText(context);
        stacktraceView.setMaxLines(1);
    }

    private TextView addText(Context context) {
        TextView view = new TextView(context);
        addView(view);
        return view;
    }

    public void setType(String type) {
        typeView.setText(type);
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    public void setBackgroundRun(boolean backgroundRun) {
        backgroundView.setText(backgroundRun ? "background" : "foreground");
    }

    public void setStacktrace(String stacktrace) {
        stacktraceView.setText(stacktrace);
    }
}

package com.tencent.wework.enterprise.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The rich text editor of a calendar event's or a meeting note's remark: a web view that shows and edits the text. */
public class CalendarRichEditor extends WebView {

    public CalendarRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

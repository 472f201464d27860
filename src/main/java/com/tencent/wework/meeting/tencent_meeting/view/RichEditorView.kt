/*
 * A vertical-capable LinearLayout that inflates the meeting note editor layout into itself and
 * exposes its "more" button and its rich editor view to callers.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor
import com.tencent.wework.meeting.R

class RichEditorView :LinearLayout{
    constructor(context: Context) : this(context,null)

    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.meeting_note_richeditor_view, this)
    }

    /**
     * Looks the view up on every call; the result is non-null only if the inflated layout has this
     * id.
     */
    fun getMoreBtn():ConfigurableTextView{
        return findViewById(R.id.calendar_richeditor_more)
    }

    /**
     * Same lookup pattern, returning the rich editor.
     */
    fun getWebView():CalendarRichEditor{
        return findViewById(R.id.webview)
    }
}

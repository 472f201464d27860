package com.tencent.wework.enterprise.todo.richeditor

import android.webkit.JavascriptInterface
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor
import unnamed.MainHandler
import unnamed.RichEditorFormatState

/**
 * What the rich editor's page calls: focus, content and format state. The calls come on
 * the web view's script thread and are handed to the editor on the main thread.
 */
class RicherEditorJsApiHolder(private val editor: CalendarRichEditor) {

    @JavascriptInterface
    fun onFocusChanged(focused: Boolean) {
        MainHandler.runOnMainThread { editor.onEditorFocusChanged(focused) }
    }

    @JavascriptInterface
    fun onContentChanged(html: String?) {
        MainHandler.runOnMainThread { editor.onContentChanged(html) }
    }

    @JavascriptInterface
    fun onFormatState(bold: Boolean, orderedList: Boolean, unorderedList: Boolean) {
        MainHandler.runOnMainThread { editor.onFormatStateChanged(RichEditorFormatState(bold, orderedList, unorderedList)) }
    }
}

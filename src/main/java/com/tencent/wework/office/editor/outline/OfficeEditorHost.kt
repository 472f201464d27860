package com.tencent.wework.office.editor.outline

import com.tencent.smtt.sdk.WebView

/** The screen that shows the office editor's page: the web view its JS APIs answer on. */
interface OfficeEditorHost {
    fun getWebView(): WebView?
}

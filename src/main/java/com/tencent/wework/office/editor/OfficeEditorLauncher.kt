package com.tencent.wework.office.editor

import android.app.Activity
import android.content.Context
import unnamed.DocOpenManager

/** Opens an online document by its address in the office editor, the app's web page for documents. */
object OfficeEditorLauncher {
  @JvmStatic
  fun openUrl(context: Context, url: String): Boolean =
    DocOpenManager.getInstance().openDoc(url, 0, context as? Activity)
}

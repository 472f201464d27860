/* Stand-in for the meeting engine's file provider (com.tencent.wemeet.sdk layer, not available): a file's Uri to hand to other apps. */
package com.tencent.wemeet.sdk.fileprovider

import android.content.Context
import android.net.Uri
import java.io.File

object WeMeetFileProvider {
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = Uri.fromFile(file)
}

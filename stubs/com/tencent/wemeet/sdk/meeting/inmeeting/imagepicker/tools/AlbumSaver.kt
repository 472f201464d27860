/* Stand-in for the meeting engine's album saver (com.tencent.wemeet.sdk layer, not available): copies an image file into the device's picture collection. */
package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.tools

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

class AlbumSaver {
    /** The saved image's Uri, or null when the file could not be stored. */
    fun save(context: Context, path: String): android.net.Uri? {
        val file = File(path)
        if (!file.isFile) return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
}

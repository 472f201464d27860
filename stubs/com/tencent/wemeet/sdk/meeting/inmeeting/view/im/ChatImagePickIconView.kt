/*
 * Stand-ins for the meeting engine's chat input icons that pick an image to send (com.tencent.wemeet.sdk
 * layer, not available): a tap, or onIconClicked, opens the system camera or the system image picker
 * from the activity that holds the icon.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.MediaStore
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class ChatImagePickIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    protected abstract fun pickIntent(): Intent

    init {
        setOnClickListener { onIconClicked() }
    }

    fun onIconClicked() {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        (c as? Activity)?.startActivityForResult(pickIntent(), REQUEST_PICK_IMAGE)
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 0x3a1
    }
}

class ChatTakePictureIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChatImagePickIconView(context, attrs) {
    override fun pickIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
}

class ChatChooseAlbumIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChatImagePickIconView(context, attrs) {
    override fun pickIntent() = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
}

/*
 * Loads the picture of an image bullet: the file is decoded off the main thread, then shown in
 * both sender image views (the one beside the name and the one used when the name is too long).
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun imageSenderBlock(imagePath: String, imageViewTwo: ImageView, imageView: ImageView): suspend CoroutineScope.() -> Unit = {
    val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(imagePath) }
    if (bitmap != null) {
        imageView.setImageBitmap(bitmap)
        imageViewTwo.setImageBitmap(bitmap)
    }
}

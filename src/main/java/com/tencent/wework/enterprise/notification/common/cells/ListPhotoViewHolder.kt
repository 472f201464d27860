package com.tencent.wework.enterprise.notification.common.cells

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import cn.crec.wxwork.R

/** One photo row of a notice's detail: it loads the photo at the given address into the row's image. */
class ListPhotoViewHolder(val itemView: View) {

    fun bind(photo: String) {
        val image = itemView.findViewById<ImageView>(R.id.list_photo_image) ?: return
        Glide.with(image).load(photo).into(image)
    }
}

package com.tencent.wework.common.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.wework.common.utils.WwUtil
import unnamed.CommonListItemData

/** A floating menu entry that shows only its icon, centred. */
class CommonFloatMenuImageItemView(context: Context) : CommonFloatMenuBaseItemView(context) {
    var imageView: ImageView? = null

    override fun createView(inflater: LayoutInflater?): View? {
        val image = ImageView(context)
        val size = WwUtil.dp2px(24f)
        addView(image, RelativeLayout.LayoutParams(size, size).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        imageView = image
        return this
    }

    override fun setData(commonListItemData: CommonListItemData?) {
        commonListItemData?.let {
            imageView?.setImageResource(it.iconRes)
            imageView?.contentDescription = it.title
        }
    }
}

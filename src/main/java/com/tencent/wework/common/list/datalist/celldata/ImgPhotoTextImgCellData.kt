/*
 * A data-list row of an icon, a text taking the rest of the row and a second icon at its end;
 * a missing part is hidden.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.ImageParams
import unnamed.ItemViewHolder
import unnamed.TextCellDataParams

open class ImgPhotoTextImgCellData(
    dataId: String,
    var img1Data: ImageParams? = null,
    var midTextData: TextCellDataParams? = null,
    var img2Data: ImageParams? = null,
) : BaseCellData(dataId)

class ImgPhotoTextImgCell(data: ImgPhotoTextImgCellData) : BaseDataCell<ImgPhotoTextImgCellData>(data) {

    override fun createContentView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(ImageView(context), LinearLayout.LayoutParams(wrap, wrap))
        addView(TextView(context), LinearLayout.LayoutParams(0, wrap, 1f))
        addView(ImageView(context), LinearLayout.LayoutParams(wrap, wrap))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val row = contentView(viewHolder) as ViewGroup
        bindImage(row.getChildAt(0) as ImageView, data.img1Data)
        val text = row.getChildAt(1) as TextView
        text.visibility = if (data.midTextData == null) View.INVISIBLE else View.VISIBLE
        data.midTextData?.bindView(text)
        bindImage(row.getChildAt(2) as ImageView, data.img2Data)
    }

    private fun bindImage(view: ImageView, image: ImageParams?) {
        view.visibility = if (image == null) View.GONE else View.VISIBLE
        image?.bindView(view)
    }
}

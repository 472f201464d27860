/*
 * The row of a PhotoTextCellData: the avatar at the left, the main text with the sub and third
 * texts under it, and the right and far-right texts at the row's end. A missing or hidden text
 * and a missing avatar take no room.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import unnamed.ItemViewHolder
import unnamed.TextItemData

class PhotoTextCell(data: PhotoTextCellData) : BaseDataCell<PhotoTextCellData>(data) {

    override fun createContentView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(ImageView(context), LinearLayout.LayoutParams(wrap, wrap))
        addView(column(3), LinearLayout.LayoutParams(0, wrap, 1f))
        addView(column(2).apply { gravity = Gravity.END }, LinearLayout.LayoutParams(wrap, wrap))
    }

    private fun LinearLayout.column(count: Int) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        repeat(count) {
            addView(TextView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val row = contentView(viewHolder) as ViewGroup
        val avatar = row.getChildAt(0) as ImageView
        avatar.visibility = if (data.avatar == null) View.GONE else View.VISIBLE
        data.avatar?.bindView(avatar)
        val left = row.getChildAt(1) as ViewGroup
        bindText(left.getChildAt(0), data.leftText, false)
        bindText(left.getChildAt(1), data.subText, data.subTextHidden)
        bindText(left.getChildAt(2), data.thirdText, false)
        val right = row.getChildAt(2) as ViewGroup
        bindText(right.getChildAt(0), data.rightText, data.rightTextHidden)
        bindText(right.getChildAt(1), data.farRightText, false)
    }

    private fun bindText(view: View, text: TextItemData?, hidden: Boolean) {
        view.visibility = if (text == null || hidden) View.GONE else View.VISIBLE
        text?.bindView(view as TextView)
    }
}

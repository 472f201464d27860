/*
 * A data-list row of texts packed from the left: the first text, a second text right after it, and
 * an icon at the row's right end (a caller can put it right after the first text instead, by its
 * constraints). A missing text or icon is hidden. Texts are on one line unless singleLine is off.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wework.basemodel.R
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.ImageParams
import unnamed.ItemViewHolder
import unnamed.TextCellDataParams

open class MultiTextPackedCellData(
    dataId: String,
    var midText1Data: TextCellDataParams? = null,
    var midText2Data: TextCellDataParams? = null,
    right1ImageData: ImageParams? = null,
    var singleLine: Boolean = true,
) : BaseCellData(dataId) {
    /** The icon at the row's end; null: none. */
    var rightImage: ImageParams? = right1ImageData
        private set

    fun setRight1ImageData(data: ImageParams?) {
        rightImage = data
    }
}

class MultiTextPackedCell(data: MultiTextPackedCellData) : BaseDataCell<MultiTextPackedCellData>(data) {

    override fun createContentView(parent: ViewGroup): View {
        val layout = ConstraintLayout(parent.context)
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val text1 = TextView(parent.context).apply { id = R.id.right1Txt }
        layout.addView(text1, ConstraintLayout.LayoutParams(wrap, wrap).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            constrainedWidth = true
        })
        layout.addView(TextView(parent.context), ConstraintLayout.LayoutParams(wrap, wrap).apply {
            leftToRight = R.id.right1Txt
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        layout.addView(ImageView(parent.context), ConstraintLayout.LayoutParams(wrap, wrap).apply {
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        return layout
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val layout = contentView(viewHolder) as ViewGroup
        bindText(layout.getChildAt(0) as TextView, data.midText1Data)
        bindText(layout.getChildAt(1) as TextView, data.midText2Data)
        val image = layout.getChildAt(2) as ImageView
        val imageData = data.rightImage
        image.visibility = if (imageData == null) View.GONE else View.VISIBLE
        imageData?.bindView(image)
    }

    private fun bindText(view: TextView, text: TextCellDataParams?) {
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        view.isSingleLine = data.singleLine
        text?.bindView(view)
    }
}

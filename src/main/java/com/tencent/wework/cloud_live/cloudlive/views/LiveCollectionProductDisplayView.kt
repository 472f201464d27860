/*
 * Shows one product row of a collection, with an image, a line of text and an optional divider.
 * The text color depends on a color mode. The secondary constructor stores the mode and recolors
 * the text at once. When the view is inflated from XML, the mode stays DEFAULT and the text is not
 * recolored until refreshTextColor is called. Child views are looked up by id on every access.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView

import unnamed.LiveCollectionColorMode
import unnamed.ResUtil
import unnamed.ViewUtils

open class LiveCollectionProductDisplayView(context: Context?, attrs: AttributeSet?) :
    BaseRelativeLayout(context, attrs) {

    /**
     * Changing this value alone does not recolor the text; call refreshTextColor afterwards.
     */
    var colorMode: Int = LiveCollectionColorMode.DEFAULT.value

    val imageView: PhotoImageView
        get() = findViewById(R.id.live_collection_display_image_view)

    val line1TextView: TextView
        get() = findViewById<ConfigurableTextView>(R.id.live_collection_display_line_text_view)

    val dividerView: View
        get() = findViewById(R.id.live_collection_divider_view)

    constructor(
        context: Context?,
        colorMode: Int = LiveCollectionColorMode.DEFAULT.value
    ) : this(context, null) {
        this.colorMode = colorMode
        // The delegated constructor has already finished, so this lookup depends on the layout
        // being inflated by then.
        refreshTextColor()
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        return inflater?.inflate(R.layout.live_collection_product_display_layout, this)
    }

    override fun initView() {
        super.initView()
        // Only the right edge gets padding (8dp), and the corners are rounded at a smaller 3dp
        // than the card views.
        setPadding(0, 0, ResUtil.dp(8f), 0)
        setClipType(5, false)
        setRoundCornerRadius(ResUtil.dp(3f))
    }

    fun refreshTextColor() {
        // Any mode other than DEFAULT gets the dark-mode description color, so an unrecognised
        // value is treated as dark.
        if (this.colorMode == LiveCollectionColorMode.DEFAULT.value) {
          findViewById<ConfigurableTextView>(R.id.live_collection_display_line_text_view)
              .setTextColor(resources.getColor(R.color.color_80000000_alpha_50))
        } else {
            findViewById<ConfigurableTextView>(R.id.live_collection_display_line_text_view)
                .setTextColor(resources.getColor(R.color.cloud_live_sales_list_dark_mode_desc))
        }
    }

    fun setDividerStatus(show: Boolean) {
      ViewUtils.setVisible(dividerView, show)
    }


    fun setBackGround(resid: Int) {
        setBackgroundResource(resid)
    }
}

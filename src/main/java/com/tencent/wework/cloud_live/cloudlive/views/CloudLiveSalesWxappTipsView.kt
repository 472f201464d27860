/*
 * A horizontal card, 114 dp wide and wrap-content high, that shows one of two containers plus
 * shared description, image and product fields. showProductView makes wxapp_container visible and
 * hides product_container, and showWxappView does the reverse. Setters look up their child view by
 * id on every call, so they can be called in any order after construction.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.crec.wxwork.R
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import unnamed.ResUtil
import unnamed.ViewUtils

class CloudLiveSalesWxappTipsView : LinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.cloud_live_sales_wxapp_tips_view, this)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and the 114 dp width is converted to pixels.
        layoutParams = ViewGroup.LayoutParams(ResUtil.dip2px(114.0f), -2)
        // 0 is LinearLayout.HORIZONTAL.
        orientation = 0
    }

    fun showProductView() {
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.product_container), false)
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.wxapp_container), true)
    }

    fun showWxappView() {
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.product_container), true)
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.wxapp_container), false)
    }

    fun setDesc(cs: CharSequence) {
        findViewById<ConfigurableTextView>(R.id.tv_desc).setText(cs)
    }

    fun setImage(url: String) {
        findViewById<PhotoImageView>(R.id.iv_photo).setContact(url)
    }

    /**
     * Exposed so callers can load images into the view directly.
     */
    fun getPhotoImageView(): PhotoImageView {
        val photoImageView = findViewById<PhotoImageView>(R.id.iv_photo)
        return photoImageView
    }

    fun setHasDetail(hasDetail: Boolean) {
        // The first row follows hasDetail and the second follows !hasDetail. The first only switches
        // between visible and invisible, so it keeps its space in the layout.
        ViewUtils.setVisibleOrInvisible(findViewById<LinearLayout>(R.id.product_content_has_detail), hasDetail)
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.product_content_has_not_detail), !hasDetail)
    }

    /**
     * Written to both price views, so whichever row is shown has the price.
     */
    fun setProductPrice(cs: CharSequence) {
        findViewById<ConfigurableTextView>(R.id.product_price).setText(cs)
        findViewById<ConfigurableTextView>(R.id.product_price2).setText(cs)
    }

    /**
     * Mirrors setProductPrice, with both description views kept in step.
     */
    fun setProductDesc(cs: CharSequence) {
        findViewById<ConfigurableTextView>(R.id.product_desc).setText(cs)
        findViewById<ConfigurableTextView>(R.id.product_desc2).setText(cs)
    }

    fun setProductImage(url: String) {
        findViewById<PhotoImageView>(R.id.product_img).setContact(url)
    }

    fun setProductItemDesc(cs: CharSequence) {
        findViewById<ConfigurableTextView>(R.id.product_item_desc).setText(cs)
    }

    fun setPayBtnShow(visibility: Boolean) {
        ViewUtils.setVisible(findViewById<LinearLayout>(R.id.btn_container), visibility)
    }

    /**
     * Gives callers direct access to the product image, as getPhotoImageView does for the main
     * photo.
     */
    fun getProductPhotoImageView(): PhotoImageView {
        val photoImageView = findViewById<PhotoImageView>(R.id.product_img)
        return photoImageView
    }
}

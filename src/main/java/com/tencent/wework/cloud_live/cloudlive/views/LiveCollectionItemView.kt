/*
 * A rounded white card for a collection entry. It inflates its own layout into itself and exposes
 * the money text, the tips text and a product container by id. Each getter calls findViewById on
 * every access instead of caching the view.
 */
package com.tencent.wework.cloud_live.cloudlive.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView

import unnamed.ResUtil

class LiveCollectionItemView(context: Context?, attrs: AttributeSet?) :
    BaseRelativeLayout(context, attrs) {

    val collectionMoney: TextView
        get() = findViewById<ConfigurableTextView>(R.id.live_collection_money)

    val collectionTips: TextView
        get() = findViewById<ConfigurableTextView>(R.id.live_collection_tips)

    val productContainer: LinearLayout
    get() = findViewById(R.id.live_collection_product_container)

    constructor(context: Context?) : this(context, null)

    override fun initLayout(inflater: LayoutInflater?): View? {

        return inflater?.inflate(R.layout.live_collection_item_layout, this)
    }

    override fun initView() {
        super.initView()
        setBackgroundResource(R.color.color_ffffffff)
        // The same 15dp inset is used on all four sides, and the corners are rounded at 8dp.
        var padding = ResUtil.dp(15f)
        setPadding(padding, padding, padding, padding)
        setClipType(5, false)
        setRoundCornerRadius(ResUtil.dp(8f))
    }

    /**
     * This replaces the white background set in initView; the padding and corner rounding set
     * there stay in place.
     */
    fun setBackGround(resid: Int) {
        setBackgroundResource(resid)
    }


}

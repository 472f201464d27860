/*
 * Grid variant of the web feature item. It inflates the grid layout into itself and looks up the
 * title, web and webWindscreen views by id on every access. After the base wiring it marks the
 * title row as grid.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.crec.wxwork.R

class EnterpriseAppFeatureWebGridItemView : EnterpriseAppFeatureWebBaseItemView {

    override val webItem: EnterpriseAppFeatureWebItem
        get() = findViewById(R.id.feature_web)

    override val titleViewItem: EnterpriseAppFeatureTitleItem
        get() = findViewById(R.id.feature_title)

    override val webWindscreen: View
        get() = findViewById(R.id.feature_web_windscreen)

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    override fun initLayout(inflater: LayoutInflater?): View {
        // Inflating with this item as root attaches the layout directly under it, which is what
        // lets the findViewById getters resolve.
        return inflater!!.inflate(R.layout.enterprise_app_feature_web_grid_warp, this)
    }

    override fun initView() {
        super.initView()

        titleViewItem.setIsGrid(true)
    }
}

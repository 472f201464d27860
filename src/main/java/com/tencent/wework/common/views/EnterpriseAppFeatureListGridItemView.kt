/*
 * Grid variant of the feature card. It inflates the grid wrapper layout into itself and, after the
 * base wiring in initView, puts the title and list into grid mode, which sets their divider
 * colours and makes the title use the next icon as its edit control. Both child views are looked
 * up through findViewById on every call.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.crec.wxwork.R

class EnterpriseAppFeatureListGridItemView : EnterpriseAppFeatureListBaseItemView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.enterprise_app_feature_list_grid_warp, this)
    }

    override fun initView() {
        super.initView()
        getTitleViewItem().setIsGrid(true)
        getListItem().setIsGrid(true)
    }

    override fun getListItem(): EnterpriseAppFeatureListItem {
        return findViewById<View>(R.id.feature_list) as EnterpriseAppFeatureListItem
    }

    override fun getTitleViewItem(): EnterpriseAppFeatureTitleItem {
        return findViewById<View>(R.id.feature_title) as EnterpriseAppFeatureTitleItem
    }
}

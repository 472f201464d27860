/*
 * List variant of the feature card. It inflates the list wrapper layout into itself and, after the
 * base wiring in initView, turns grid mode off on the title and list, so the dividers take
 * color_ffe5e5e5 and the title's edit control becomes the right-hand text. Both child views are
 * looked up through findViewById on every call.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.crec.wxwork.R

class EnterpriseAppFeatureListListItemView : EnterpriseAppFeatureListBaseItemView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.enterprise_app_feature_list_list_warp, this)
    }

    override fun initView() {
        super.initView()
        getTitleViewItem().setIsGrid(false)
        getListItem().setIsGrid(false)
    }

    override fun getListItem(): EnterpriseAppFeatureListItem {
        return findViewById<View>(R.id.feature_list) as EnterpriseAppFeatureListItem
    }

    override fun getTitleViewItem(): EnterpriseAppFeatureTitleItem {
        return findViewById<View>(R.id.feature_title) as EnterpriseAppFeatureTitleItem
    }
}

/*
 * Business card list screen that inflates its layout and, after the base view setup, makes the
 * header's left button close the activity by finishing it.
 */
package com.tencent.wemeet.module.account.activity.businesscard

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class BusinessCardListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_business_card_list
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.businessCardListHeaderView).apply {
            setLeftClickListener { finish() }
        }
    }
}

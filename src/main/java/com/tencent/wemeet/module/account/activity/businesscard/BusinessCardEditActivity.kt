/*
 * Business card edit screen that inflates its layout and, once the base view setup has run, makes
 * the header's left button finish the activity.
 */
package com.tencent.wemeet.module.account.activity.businesscard

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class BusinessCardEditActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_business_card_edit
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.businessCardEditHeaderView).apply {
            setLeftClickListener { finish() }
        }
    }
}

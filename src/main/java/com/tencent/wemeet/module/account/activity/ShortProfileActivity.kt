/*
 * Shows the short profile screen from its layout and gives its header view the default action for
 * this activity, with nothing else configured.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ShortProfileActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_short_profile
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.shortProfileHeaderView).setDefaultAction(this)
    }
}

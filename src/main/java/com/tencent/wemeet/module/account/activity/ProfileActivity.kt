/*
 * Shows the profile screen layout and gives its header view the default action for this activity;
 * nothing else is set up here.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_account_layout_profile
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.profileHeaderView).setDefaultAction(this)
    }
}

/*
 * Shows the profile email screen from its layout and gives its header the default action for this
 * activity, with no other setup.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileEmailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_account_email

    override fun initView() {
        super.initView()
        val accountHeaderView = findViewById<HeaderView>(R.id.profileEmailHeaderView)
        accountHeaderView.setDefaultAction(this)
    }

}

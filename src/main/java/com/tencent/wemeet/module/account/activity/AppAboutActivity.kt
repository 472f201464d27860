/*
 * Shows the about screen layout and gives its header the default action for this activity.
 * AppAboutsView checks whether its context is this class, and if so uses it to show and dismiss a
 * loading indicator while logs are shared.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class AppAboutActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_abouts
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.aboutHeaderView).setDefaultAction(this)
    }
}

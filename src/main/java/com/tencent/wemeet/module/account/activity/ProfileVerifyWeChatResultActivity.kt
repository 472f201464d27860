/*
 * Shows the verification result screen and gives the header view its default action for this
 * activity; nothing else is set up.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileVerifyWeChatResultActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_profile_verify_wechat_result
    }

    override fun initView() {
        super.initView()
        findViewById<HeaderView>(R.id.headerView).setDefaultAction(this)
    }
}

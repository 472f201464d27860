/*
 * Shows the profile nickname screen layout and finishes the activity when the header's left button
 * is tapped. closeActivity does not use its view argument.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileNickNameActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_account_name

    override fun initView() {
        super.initView()
        val accountHeaderView = findViewById<HeaderView>(R.id.profileNickNameHeaderView)
        accountHeaderView.setLeftClickListener {
            closeActivity(it)
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }
}

/*
 * Shows the account info screen from its layout and closes it when the header's left button is
 * tapped. closeActivity ignores the clicked view it receives and only calls finish().
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class AccountInfoActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_account_info

    override fun initView() {
        super.initView()
        val accountHeaderView = findViewById<HeaderView>(R.id.accountInfoHeaderView)
        accountHeaderView.setLeftClickListener {
            closeActivity(it)
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }
}

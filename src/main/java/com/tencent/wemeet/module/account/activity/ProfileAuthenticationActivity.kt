/*
 * Shows the profile authentication screen and finishes the activity when the header's left button
 * is tapped. closeActivity ignores the clicked view it receives and only calls finish().
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileAuthenticationActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_profile_authentication

    override fun initView() {
        super.initView()
        val accountHeaderView = findViewById<HeaderView>(R.id.profileAuthHeaderView)
        accountHeaderView.setLeftClickListener {
            closeActivity(it)
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }
}

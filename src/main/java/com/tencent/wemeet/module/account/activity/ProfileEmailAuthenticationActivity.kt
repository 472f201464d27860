/*
 * Shows the email authentication screen, using the profileAuthHeaderView id for its header, and
 * finishes the activity when that header's left button is tapped. The view passed to closeActivity
 * is unused.
 */
package com.tencent.wemeet.module.account.activity

import android.view.View
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

class ProfileEmailAuthenticationActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_profile_email_authentication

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

/*
 * Supplies only its layout resource to BaseActivity; all other behaviour comes from the base class
 * and that layout.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class MeetingEnrollAccountCardActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.wm_activity_meeting_enroll_account_card
}

/*
 * Shows the log upload screen and, on back press, passes the event to its UploadLogView.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.view.UploadLogView
import com.tencent.wemeet.sdk.base.BaseActivity

class UploadLogActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_account_activity_upload_log
    }

    override fun onBackPressed() {
        // super runs first, so the view is told only after the default back handling, which may
        // already be finishing the activity.
        super.onBackPressed()
        val uploadView = findViewById<UploadLogView>(R.id.uploadLogView)
        uploadView.onBackPressed()
    }
}

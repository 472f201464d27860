/*
 * Declares the alert settings screen, supplying only its layout as layoutId.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SettingAlertActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_alert
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}

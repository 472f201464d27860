/*
 * Opens the network detector screen with the default blue system style and picks its night mode
 * from the launching intent's extras. When launched from the in-meeting settings it is forced
 * dark; otherwise it follows the system.
 */
package com.tencent.wemeet.module.settings.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.BaseActivity

class SettingNetworkDetectorActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_setting_network_detector
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    override fun applyActivitySystemUIStyle() {
        super.applyActivitySystemUIStyle()
        systemUI.useDefaultBlueStyle()
    }

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        super.beforeSuperOnCreate(savedInstanceState)
        val intent = getIntent()
        val param = intent?.extras?.toVariant()
        // Without an intent or extras, param is null and the night mode is left untouched; a
        // missing from value falls into the follow-system branch.
        param?.let {
            val fromWhere = param.getString("from")
            val mode = if (fromWhere == "inmeeting_setting") {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            /*
            * 从会中设置进入时使用深色模式
            */
            delegate.setLocalNightMode(mode)
        }
    }
}

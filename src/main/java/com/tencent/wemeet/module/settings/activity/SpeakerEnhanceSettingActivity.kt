/*
 * Declares the speaker enhancement settings screen, supplying only its layout resource as
 * layoutId.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class SpeakerEnhanceSettingActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_speaker_enhance_setting
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}

/*
 * Shows the lab settings screen by inflating its layout through view binding and setting up a
 * header with a title and a back button that closes the activity.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity
import unnamed.WmSettingsActivityLabSettingBinding
import com.tencent.wemeet.module.base.R as BaseR

class LabSettingActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_lab_setting
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    private lateinit var binding: WmSettingsActivityLabSettingBinding

    override var useViewBindingInflate: Boolean = true

    override fun initViewBinding() {
        super.initViewBinding()
        // binding is lateinit, so initView throws if it reads the header before this assignment
        // has run.
        binding = WmSettingsActivityLabSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.headerView.run {
            setMiddleText(R.string.wm_meeting_lab_setting_title)
            setLeftImage(
                BaseR.drawable.wm_back_normal,
                BaseR.string.wm_abt_common_back
            )
            setLeftClickListener { finish() }
        }
    }
}

/*
 * Shows the language selection screen by inflating its layout through view binding and setting up
 * a text-only header, where the title and the cancel label share one text size and cancel closes
 * the activity.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.DimenUtil
import unnamed.WmSettingsActivityLanguageSelectListBinding
import com.tencent.wemeet.module.base.R as BaseR

class LanguageSelectListActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_language_select_list
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    private lateinit var binding: WmSettingsActivityLanguageSelectListBinding

    override var useViewBindingInflate: Boolean = true

    override fun initViewBinding() {
        super.initViewBinding()
        // binding is lateinit, so setupHeader throws if it runs before this assignment.
        binding = WmSettingsActivityLanguageSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setupHeader()
    }

    fun setupHeader() {
        val context = binding.headerView.context
        // One converted size is applied to both the title and the cancel text so they match, while
        // space shifts the cancel text sideways.
        val textSize =
            context.resources.getDimensionPixelSize(BaseR.dimen.wm_schedule_common_text_size).toFloat()
        val space = context.resources.getDimensionPixelSize(BaseR.dimen.wm_schedule_common_space)

        binding.headerView.run {
            setMiddleText(getString(R.string.wm_language_select_list_activity_select_language))
            setMiddleTextSize(textSize)
            setLeftOnlyText(context.getString(BaseR.string.wm_cancel))
            setLeftOnlyTextSize(textSize)
            setLeftOnlyTextXOffset(space)
            setLeftClickListener { finish() }
        }
    }
}

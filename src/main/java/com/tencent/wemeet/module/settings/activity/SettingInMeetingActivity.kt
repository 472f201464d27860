/*
 * Shows the in-meeting settings screen in forced dark mode. The night mode is set before the base
 * creation step runs, then the view-binding layout is inflated and installed, and the header and
 * list are configured. The status bar gets a navigation-bar colour once creation finishes. The
 * settings list is notified through onHostResume on every resume.
 */
package com.tencent.wemeet.module.settings.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.DimenUtil
import unnamed.ColorResolver
import unnamed.SettingInMeetingBinding

class SettingInMeetingActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_setting_in_meeting
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    override var useViewBindingInflate: Boolean = true

    private lateinit var binding: SettingInMeetingBinding

    /**
     * Inflates the binding and makes its root the content view; binding is lateinit, so initView
     * and onResume depend on this having run first.
     */
    override fun initViewBinding() {
        super.initViewBinding()

        binding = SettingInMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        /**
         * 初始化View
         */
        binding.headerView.setLeftImage(R.drawable.wm_top_bar_back_normal)
        binding.headerView.setMiddleText(R.string.wm_meeting_setting_title)
        binding.headerView.setMiddleTextColor(ColorResolver.getColor(this, R.color.day_night_color_base_white_100))
        binding.headerView.setMiddleTextSize(DimenUtil.dp2px(17f))
        binding.headerView.setLeftClickListener(::onBackClicked)
        binding.settingList.apply {
            // A LinearLayoutManager subclass that always reports vertical scrolling as possible.
            layoutManager = object : LinearLayoutManager(this@SettingInMeetingActivity) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        }
    }

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        /*
        * 暗黑模式
        */
        delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Night mode is forced before delegating to the base class, so the dark setting is in
        // place ahead of its creation work.
        super.beforeSuperOnCreate(savedInstanceState)
    }


    override fun applyActivitySystemUIStyle() {
        systemUI.useMeetingBlackStyle()
    }

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)

        // statusBarColor exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ColorResolver.getColor(this, R.color.day_night_color_sp_bg_nav_bar_blue_0)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.settingList.onHostResume()
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}

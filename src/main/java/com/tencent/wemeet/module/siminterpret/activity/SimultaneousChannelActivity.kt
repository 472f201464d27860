/*
 * Shows the simultaneous-channel layout under the black meeting system UI, passing MODE_NIGHT_YES
 * to delegate.H before the base class's pre-onCreate work runs.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * The layout defaults to the simultaneous-channel layout, and getLayoutId returns whatever value
 * was given.
 */
class SimultaneousChannelActivity(private val layoutId: Int = R.layout.wm_activity_simulateneou_channel) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun applyActivitySystemUIStyle() {
        systemUI.useMeetingBlackStyle()
    }

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        delegate.setLocalNightMode(MODE_NIGHT_YES)
        super.beforeSuperOnCreate(savedInstanceState)
    }
}

package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The settings screen's network detection row (SettingActivityBinding's layoutSettingNetworkDetector).
 */
class SettingNetworkDetectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

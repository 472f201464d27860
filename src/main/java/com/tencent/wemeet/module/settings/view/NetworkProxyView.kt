package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The settings screen's network proxy row (SettingActivityBinding's layoutNetworkProxy).
 */
class NetworkProxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

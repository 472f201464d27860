package com.tencent.wemeet.module.proxy.activity

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The network proxy screen: the switch, the proxy type and protocol rows, the address, port, user and
 * password inputs and the button that turns the proxy on (NetworkProxyBinding binds them).
 */
class NetworkProxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)

package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The live player's video area: the frame its video view and the state over it sit in. */
class LivePlayerVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

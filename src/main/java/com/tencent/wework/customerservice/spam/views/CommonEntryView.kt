package com.tencent.wework.customerservice.spam.views

import android.content.Context
import android.widget.FrameLayout

/** One entry of the anti-spam entry grid. */
class CommonEntryView(context: Context) : FrameLayout(context)

package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The voice-print recording screen: its header, the record button's background and the recording and
 * finished blocks (VoicePrintRecordViewBinding binds them).
 */
class VoicePrintRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)

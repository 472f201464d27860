/*
 * Stand-in for the meeting engine's update-check row (com.tencent.wemeet.sdk.meeting, not available): a
 * plain row; no update is ever looked for here.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CheckUpdateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

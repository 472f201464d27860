/*
 * Stand-in for the meeting engine's linked layout (com.tencent.wemeet.sdk layer, not available):
 * the live player's state row (an icon and its text); a plain horizontal layout here.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LinkedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

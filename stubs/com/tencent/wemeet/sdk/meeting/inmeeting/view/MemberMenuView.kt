/*
 * Stand-in for the meeting engine's member action list (com.tencent.wemeet.sdk layer, not
 * available): the rows of actions on one member, which the engine's view model fills; a plain
 * vertical layout here.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MemberMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}

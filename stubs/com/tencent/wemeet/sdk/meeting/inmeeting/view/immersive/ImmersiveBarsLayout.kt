/*
 * Stand-in for the meeting engine's immersive bars layout (com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive,
 * not available): the in-meeting screen's layout that lays its bars out around the content; a bar is handed to it
 * as a ChildProxy (its bar id, its height and whether relayout can skip it).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ImmersiveBarsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface ChildProxy {
        fun onResolveBarId(): Int
        fun onResolveLayoutHeight(aboveIds: Int): Int
        fun onSkipRelayout(): Boolean
    }
}

/*
 * Stand-in for the meeting UI kit's push button (com.tencent.wemeet.uikit, not available): a plain Button.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class WMPushButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Button(context, attrs)

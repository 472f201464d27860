/*
 * Stand-in for the meeting UI kit's table row (com.tencent.wemeet.uikit, not available): a plain LinearLayout.
 */
package com.tencent.wemeet.uikit.widget.table

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class WMTableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

/*
 * Stand-in for the meeting UI kit's form input row (com.tencent.wemeet.sdk.uikit.input, not available): a plain LinearLayout.
 */
package com.tencent.wemeet.sdk.uikit.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class WmFormInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

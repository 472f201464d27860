/*
 * Stand-in for the meeting UI kit's text field (com.tencent.wemeet.uikit, not available): a plain EditText.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class WMTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditText(context, attrs)

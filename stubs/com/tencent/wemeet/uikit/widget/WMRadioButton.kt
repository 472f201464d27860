/*
 * Stand-in for the meeting UI kit's radio button (com.tencent.wemeet.uikit.widget, not available): a plain RadioButton.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

class WMRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioButton(context, attrs)

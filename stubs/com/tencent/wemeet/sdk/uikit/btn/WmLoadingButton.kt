/*
 * Stand-in for the meeting UI kit's button that shows it is loading (com.tencent.wemeet.sdk.uikit.btn, not available): a plain Button.
 */
package com.tencent.wemeet.sdk.uikit.btn

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class WmLoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Button(context, attrs)
